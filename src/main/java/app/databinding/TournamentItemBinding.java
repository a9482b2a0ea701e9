/*
 * Binds one Tournament to a card row: name, score, prize, buy-in and state go to text views
 * through custom adapters, and whether the tour order is non-null is passed to show for the prize
 * view. setTournament stores the value, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets 0x2. executeBindings takes and clears the flags under the lock, derives every value in one
 * block and pushes all of them whenever either bit is set. Id 73 is the only variable setVariable
 * accepts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;
import com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.response.tournament.Tournament;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class TournamentItemBinding extends TournamentBinding {

    /**
     * Views without expressions take slots 7 to 10, after the tagged views in slots 0 to 6, giving
     * the eleven slots passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.amountView, 7);
        VIEW_IDS.put(R.id.main, 8);
        VIEW_IDS.put(R.id.date, 9);
        VIEW_IDS.put(R.id.layout_line, 10);
    }

    @NonNull
    public final MaterialTextView prizeView;
    public long dirtyFlags;

    public TournamentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private TournamentItemBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The superclass receives slots 7, 9 and 8 followed by five of the tagged text views;
        // tagged slot 6 becomes prizeView here.
        super(bindingComponent, root, (LinearLayout) bindings[7], (MaterialTextView) bindings[9], (MaterialCardView) bindings[8],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[2], (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[3], (MaterialTextView) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.prizeView = (MaterialTextView) bindings[6];
        this.prizeView.setTag(null);
        // Bound views have their binding tags cleared once the slots are mapped, as the root does.
        this.date.setTag(null);
        this.prizeText.setTag(null);
        this.statusText.setTag(null);
        this.playersText.setTag(null);
        this.feeText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void setTournament(@Nullable Tournament tournament) {
        this.mTournament = tournament;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String tournamentScore = null;
        boolean tournamentCurrentTourOrderNotNull = false;
        Integer tournamentPrize = null;
        // tournament.currentTourOrder != null
        boolean tournamentCurrentTourOrderNotNull1 = false;
        // tournament.prize unboxed, 0 when null
        int tournamentPrizeInt0 = 0;
        Integer tournamentCurrentTourOrder = null;
        Integer tournamentScore1 = null;
        // tournament
        Tournament tournament = this.mTournament;
        String tournamentName = null;

        // Every derived value below is computed even when tournament is null: name and score then
        // stay null, the prize unboxes to 0 and the tour-order check is false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (tournament != null) {
                    // read tournament.name
                    tournamentName = tournament.getName();
                    // read tournament.prize
                    tournamentPrize = tournament.getPrize();
                    // read tournament.currentTourOrder
                    tournamentCurrentTourOrder = tournament.getCurrentTourOrder();
                    // read tournament.score
                    tournamentScore1 = tournament.getScore();
                }

            // read ViewDataBinding.safeUnbox(tournament.prize)
            tournamentPrizeInt0 = ViewDataBinding.safeUnbox(tournamentPrize);
            // read tournament.currentTourOrder != null
            tournamentCurrentTourOrderNotNull1 = (tournamentCurrentTourOrder != null);
            // read tournament.score.toString()
            if (tournamentScore1 != null) {
                // Score becomes text only when present, so a null score leaves statusText with
                // null text, and a score of 42 becomes "42".
                tournamentScore = tournamentScore1.toString();
            }

            // Copies the null check unchanged; it is the value handed to show for prizeView.
            tournamentCurrentTourOrderNotNull = tournamentCurrentTourOrderNotNull1 ? true : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // show and tournamentState both act on prizeView, in this order; tournamentState gets
            // true for prizeView and false for date.
            ViewBindingAdaptersKt.show(this.prizeView, tournamentCurrentTourOrderNotNull);
            ViewBindingAdaptersKt.tournamentState(this.prizeView, tournament, true);
            ViewBindingAdaptersKt.tournamentState(this.date, tournament, false);
            TextViewBindingAdaptersKt.setTournamentBuyIn(this.prizeText, tournament);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, tournamentScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playersText, tournamentName);
            // Receives the unboxed prize, so a null prize is passed as 0 and a prize of 1500 as
            // 1500.
            TextViewBindingAdaptersKt.setFormattedNumberText(this.feeText, tournamentPrizeInt0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside the 0x3 mask, so a full invalidate rebinds everything from the
            // current tournament.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Same id 73 that setTournament notifies.
        if (73 == variableId) {
            setTournament((Tournament) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
