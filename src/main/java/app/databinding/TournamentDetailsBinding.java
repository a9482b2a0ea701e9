/*
 * Shows a Tournament's buy-in and prize on a LipView and sets the state of the tournament action
 * button from the same model. setTournament stores the model and sets bit 0x1, and invalidateAll
 * sets 0x2 for a full rebind. executeBindings formats both amounts and writes all three views
 * whenever either bit is set. The tab layout and view pager are only looked up by ID and passed to
 * the parent binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selvetia.belote.R;
import com.selvetia.belote.bindingadapters.LipViewBindingAdapterKt;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.response.tournament.Tournament;
import com.selvetia.belote.view.LipView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class TournamentDetailsBinding extends TournamentBinding2 {

    /**
     * IDs of the tab layout and the pager, placed in slots 3 and 4 after the root, the LipView and
     * the button in slots 0 to 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tabLayoutTournamentDetails, 3);
        viewIdMap.put(R.id.viewPagerTournamentDetails, 4);
    }

    public TournamentDetailsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private TournamentDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (TabLayout) objects[3], (LipView) objects[1], (MaterialButton) objects[2],
                (ViewPager2) objects[4]);
        ((LinearLayout) objects[0]).setTag(null);
        this.lipView.setTag(null);
        this.tournamentActionButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setTournament(Tournament tournament) {
        this.mTournament = tournament;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // These defaults stay in place when no tournament is set: a fee of 0.0 and a null prize
        // are still formatted and written.
        double tournamentFee = 0.0;
        Tournament tournament = this.mTournament;
        Integer tournamentPrize = null;
        String buyInText = null;
        String prizeText;

        // Mask 0x3 covers a tournament change or a full rebind; both need the same work, because
        // every value comes from the tournament.
        if ((dirtyFlags & 0x3L) != 0L) {

            if (tournament != null) {
                // read tournament.fee
                tournamentFee = tournament.getFee();
                // read tournament.prize
                tournamentPrize = tournament.getPrize();
            }

            // The formatted fee fills the buy_in_currency_amd format, giving the subtitle, and the
            // formatted prize fills amd_string, giving the title; both resources are read through
            // the LipView.
            String feeString = app.util.AmountFormatter.formatAmount(tournamentFee);
            String prizeString = app.util.AmountFormatter.formatAmount(tournamentPrize);
            // read @string/buy_in_currency_amd
            buyInText = this.lipView.getResources().getString(R.string.buy_in_currency_amd, feeString);
            // read @string/amd_string
            prizeText = this.lipView.getResources().getString(R.string.amd_string, prizeString);
        } else {
            prizeText = null;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            LipViewBindingAdapterKt.setSubTitle(this.lipView, buyInText);
            LipViewBindingAdapterKt.setTitle(this.lipView, prizeText);
            // The button state is worked out from the whole tournament, null included, with the
            // same false argument on every rebind.
            ViewBindingAdaptersKt.tournamentState(this.tournamentActionButton, tournament, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so the next pass writes all three views even when no
            // tournament has been set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 73 matches the one setTournament passes to notifyPropertyChanged.
        if (73 == variableId) {
            setTournament((Tournament) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
