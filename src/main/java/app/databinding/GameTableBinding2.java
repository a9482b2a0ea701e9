/*
 * Binds a GameTable to a lobby table card. The card shows owner, opponent, score, points, time,
 * prize and bet, plus a row of convention icons whose visibility follows flags from the table and
 * its Conventions. setTable stores the table and sets a dirty bit. executeBindings reads and
 * clears the bits, derives every display value in one pass and then pushes all of them to the
 * views together. No observable fields are registered, so rebinding happens only after setTable or
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;
import com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.response.lobby.Conventions;
import com.selvetia.belote.data.model.response.lobby.GameTable;
import com.selvetia.belote.view.OpponentCustomView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import app.util.AmountFormatter;

public final class GameTableBinding2 extends GameTableBinding {

    /**
     * Views that carry ids but no binding expressions get slots 17, 18 and 19 of the 20-slot array
     * mapped in the constructor; slot 18 is passed on to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.amountView, 17);
        sViewsWithIds.put(R.id.main, 18);
        sViewsWithIds.put(R.id.layout_line, 19);
    }

    /**
     * Bit 0x1 means a new table and bit 0x2 a full invalidation; -1 marks everything dirty until
     * invalidateAll sets 0x2.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final AppCompatImageView conventionChangeCards;
    @NonNull
    public final AppCompatImageView conventionOnlyTierce;
    @NonNull
    public final AppCompatImageView conventionWithoutCombination;
    @NonNull
    public final AppCompatImageView conventionDoubleStake;
    @NonNull
    public final AppCompatImageView conventionQuanshSur;
    @Nullable
    public final MaterialTextView prizeText;
    @NonNull
    public final AppCompatImageView conventionGuestHidden;
    @NonNull
    public final AppCompatImageView conventionWithoutFourCards;
    @NonNull
    public final AppCompatImageView conventionBoy;
    @NonNull
    public final AppCompatImageView conventionDoubleScoreForKaput;

    public GameTableBinding2(@NonNull final DataBindingComponent component, @NonNull final View root) {
        this(component, root,
                ViewDataBinding.mapBindings(component, root,
                        20,
                        null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout.
    private GameTableBinding2(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(component, root,
                (ConstraintLayout) bindings[0],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[15],
                (MaterialTextView) bindings[16],
                (MaterialCardView) bindings[18],
                (OpponentCustomView) bindings[5],
                (MaterialTextView) bindings[1]);

        // Tags are cleared on each view taken from the bound slots so the mapping markers do not
        // remain on them.
        this.rootLayout.setTag(null);
        this.ownerNameView.setTag(null);
        this.gameScoreView.setTag(null);
        this.gamePointsView.setTag(null);
        this.timeView.setTag(null);
        this.conventionChangeCards = (AppCompatImageView) bindings[10];
        this.conventionChangeCards.setTag(null);
        this.conventionOnlyTierce = (AppCompatImageView) bindings[11];
        this.conventionOnlyTierce.setTag(null);
        this.conventionWithoutCombination = (AppCompatImageView) bindings[12];
        this.conventionWithoutCombination.setTag(null);
        this.conventionDoubleStake = (AppCompatImageView) bindings[13];
        this.conventionDoubleStake.setTag(null);
        this.conventionQuanshSur = (AppCompatImageView) bindings[14];
        this.conventionQuanshSur.setTag(null);
        this.prizeText = (MaterialTextView) bindings[2];
        this.prizeText.setTag(null);
        this.conventionGuestHidden = (AppCompatImageView) bindings[6];
        this.conventionGuestHidden.setTag(null);
        this.conventionWithoutFourCards = (AppCompatImageView) bindings[7];
        this.conventionWithoutFourCards.setTag(null);
        this.conventionBoy = (AppCompatImageView) bindings[8];
        this.conventionBoy.setTag(null);
        this.conventionDoubleScoreForKaput = (AppCompatImageView) bindings[9];
        this.conventionDoubleScoreForKaput.setTag(null);
        this.opponent.setTag(null);
        this.betView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full invalidation needs only this one bit, because executeBindings tests both bits
            // together against the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // No observable fields are registered, so no field change ever requires a rebind.
        return false;
    }

    @Override
    public final void setTable(@Nullable final GameTable table) {
        this.mTable = table;
        synchronized (this) {
            // 21 is the same variable id that setVariable routes here.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // These defaults stand whenever the table or its conventions are null: the Booleans stay
        // null, prize and bet stay 0.0 and maxStakeDoubling stays 0.
        Conventions conventions = null;
        Boolean doubleScoreForKaput = null;
        Integer points = null;
        Integer moveTime = null;
        Integer extraTime = null;
        Boolean onlyTierce = null;
        Boolean withoutCombination = null;
        double prize = 0.0d;
        int maxStakeDoubling = 0;
        Boolean boy = null;
        Boolean showToGuest = null;
        boolean withQuanshSur = false;
        boolean withChangeCards = false;
        double gameBet = 0.0d;
        String prizeAmount = null;
        Boolean withoutFourCards = null;
        boolean doubling = false;
        boolean guestVisibility = false;
        String timeText = null;
        String prizeBalance = null;
        String gamePoints = null;

        GameTable table = this.mTable;

        // The table bit and the invalidation bit trigger the same full recomputation; individual
        // fields are not tracked.
        long l = dirtyFlags & 0x3L;
        if (l != 0) {
            if (table != null) {
                withQuanshSur = table.isWithQuanshSur();
                withChangeCards = table.getWithChangeCards();
                gameBet = table.getGameBet();

                final Double win = table.getWin();
                // safeUnbox turns a null win into 0.0, so the prize text still formats a number.
                prize = ViewDataBinding.safeUnbox(win);
                conventions = table.getConventions();
                maxStakeDoubling = table.getMaxStakeDoubling();
            }

            // Only a limit above 1 marks the double-stake icon. Example: maxStakeDoubling 2 gives
            // true, while 1, or a null table (0), gives false.
            doubling = maxStakeDoubling > 1;

            if (conventions != null) {
                doubleScoreForKaput = conventions.getDoubleScoreForKaput();
                moveTime = conventions.getMoveTime();
                boy = conventions.getBoy();
                showToGuest = conventions.getShowToGuest();
                extraTime = conventions.getExtraTime();
                onlyTierce = conventions.getOnlyTierce();
                points = conventions.getGamePoints();
                withoutFourCards = conventions.getWithoutFourCards();
                withoutCombination = conventions.getWithoutCombination();
            }

            prizeAmount = AmountFormatter.formatDouble(prize);
            // The guest-hidden icon gets the inverse of showToGuest, and safeUnbox maps null to
            // false. Example: showToGuest true passes false; a null value or missing conventions
            // passes true.
            guestVisibility = !safeUnbox(showToGuest);
            // The time format receives extraTime first, then moveTime, and either may be null.
            timeText = this.timeView.getResources().getString(R.string.game_lobby_time, extraTime, moveTime);
            gamePoints = points != null ? points.toString() : null;
            // The prize is first formatted by AmountFormatter, and the resulting text is inserted
            // into the game_lobby_prize string.
            prizeBalance = prizeText.getResources().getString(R.string.game_lobby_prize, prizeAmount);
        }

        // Values are applied in a second pass under the same mask, so every view gets a consistent
        // set from a single read of the table.
        if (l != 0) {
            // The owner, score and opponent adapters receive the whole table, which may be null.
            ViewBindingAdaptersKt.ownerName(this.ownerNameView, table);
            ViewBindingAdaptersKt.gameScore(this.gameScoreView, table);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gamePointsView, gamePoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeText);
            // withChangeCards, doubling and withQuanshSur are primitives. The other convention
            // flags are nullable Booleans passed straight through.
            ViewBindingAdaptersKt.conventionVisibility(this.conventionChangeCards, withChangeCards);
            ViewBindingAdaptersKt.conventionVisibility(this.conventionOnlyTierce, onlyTierce);
            ViewBindingAdaptersKt.conventionVisibility(this.conventionWithoutCombination, withoutCombination);
            ViewBindingAdaptersKt.conventionVisibility(this.conventionDoubleStake, doubling);
            ViewBindingAdaptersKt.conventionVisibility(this.conventionQuanshSur, withQuanshSur);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prizeText, prizeBalance);
            ViewBindingAdaptersKt.conventionVisibility(this.conventionGuestHidden, guestVisibility);
            ViewBindingAdaptersKt.conventionVisibility(this.conventionWithoutFourCards, withoutFourCards);
            ViewBindingAdaptersKt.conventionVisibility(this.conventionBoy, boy);
            ViewBindingAdaptersKt.conventionVisibility(this.conventionDoubleScoreForKaput, doubleScoreForKaput);

            ViewBindingAdaptersKt.opponentName(this.opponent, table);
            // The bet goes to the number-formatting adapter as a raw double, unlike the prize,
            // which is already formatted into a string.
            TextViewBindingAdaptersKt.setFormattedNumberText(this.betView, gameBet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id returns false.
        if (21 == variableId) {
            setTable((GameTable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
