/*
 * Binds one tournament player row with two variables, players info and position. Each setter
 * records a dirty bit, notifies listeners and schedules a rebind. executeBindings then reads and
 * clears the bits under the lock and updates only the views whose inputs changed. Players info
 * drives the nickname, the divider, the status text and the win count, while position drives the
 * position text. A full invalidate sets a bit that both groups test, so every view is refreshed.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.belote.R;
import com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.response.tournament.details.TournamentPlayersInfo;
import com.google.android.material.textview.MaterialTextView;

public final class TournamentPlayerItemBinding extends TournamentPlayersBinding2 {

    // bit 1: playersInfo changed, bit 2: position changed, bit 4: full rebind
    public long dirtyFlags = -1L;
    /**
     * Filled from slot 4 of the bindings array and assigned here rather than in the base class.
     */
    public final MaterialTextView statusText;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls in both masks used by executeBindings (5 and 6), so one full rebind
            // refreshes both view groups.
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public TournamentPlayerItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // No id table is passed, so all six slots come from the layout's tagged views; slot 0 is
        // read as the ConstraintLayout and slot 5 as the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private TournamentPlayerItemBinding(final DataBindingComponent bindingComponent, final View root,
                                        final Object[] bindings) {
        super(bindingComponent, root, (View) bindings[5], (MaterialTextView) bindings[2],
                (ConstraintLayout) bindings[0], (MaterialTextView) bindings[1], (MaterialTextView) bindings[3]);
        this.divider.setTag(null);
        this.statusText = (MaterialTextView) bindings[4];
        this.statusText.setTag(null);
        this.playerOneText.setTag(null);
        this.playersLayout.setTag(null);
        this.playerTwoText.setTag(null);
        this.playerThreeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setPlayersInfo(final TournamentPlayersInfo playersInfo) {
        this.playersInfo = playersInfo;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 36 is the id that setVariable routes to setPlayersInfo, so listeners see the same id
        // that the binding accepts.
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setPosition(final Integer position) {
        this.mPosition = position;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        TournamentPlayersInfo currentPlayersInfo;
        Integer currentPosition;
        Boolean inTournament = null;
        String player = null;
        String positionText = null;
        // The flags are copied and zeroed under the lock, so a setter that runs meanwhile adds its
        // bit for the next pass instead of having it lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        currentPlayersInfo = playersInfo;
        currentPosition = mPosition;

        Integer winsCount = null;
        String statusTextValue = null, winCount = null;
        long winCountFlag = flags & 5;
        if (winCountFlag != 0L) {
            if (currentPlayersInfo != null) {
                winsCount = currentPlayersInfo.getWinsCount();
                inTournament = currentPlayersInfo.getInTournament();
                player = currentPlayersInfo.getPlayerNickname();
            }

            // This still runs when players info is null; winsCount then stays null and the string
            // is formatted with a null argument.
            winCount = playerThreeText.getResources().getString(R.string.tournament_player_win_count, winsCount);
            // safeUnbox turns a null inTournament into false, so missing info shows the finished
            // status.
            boolean isInTournamentValue = safeUnbox(inTournament);
            if (winCountFlag != 0L) {
                if (isInTournamentValue) {
                    flags |= 16L;
                } else {
                    flags |= 8L;
                }
            }
            int androidString = isInTournamentValue ? R.string.in_the_game : R.string.tournament_status_finished;
            statusTextValue = statusText.getResources().getString(androidString);
        }

        // Example: after setPosition(3) alone, flags is 2; 2 & 5 is 0, so the info views are
        // skipped, and 2 & 6 is 2, so playerTwoText shows "3".
        if ((flags & 6) != 0L && currentPosition != null) {
            positionText = currentPosition.toString();
        }

        // When players info is null, both custom adapters still receive a null nickname.
        if ((flags & 5) != 0L) {
            ViewBindingAdaptersKt.playerNicknameOrMeLine(this.divider, player);
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
            TextViewBindingAdaptersKt.playerNicknameOrMe(this.playerOneText, player);
            TextViewBindingAdapter.setText(this.playerThreeText, winCount);
        }

        if ((flags & 6) != 0L) {
            TextViewBindingAdapter.setText(this.playerTwoText, positionText);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            setPlayersInfo((TournamentPlayersInfo) variable);
        }
        else if (55 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
