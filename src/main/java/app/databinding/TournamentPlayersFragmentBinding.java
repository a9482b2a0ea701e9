/*
 * Binds the tournament players screen to a TournamentPlayersViewModel and a playerCount variable.
 * executeBindings reads three LiveData values: loading, general tournament info and the current
 * player. From them it sets the loader state, a participants line and three text lines for rating,
 * game state and wins. Stored bits in mDirtyFlags say which inputs changed. During a pass the
 * method also adds local bits 0x40 to 0x200 recording which branch a value took.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;


import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.tournament.details.players.TournamentPlayersViewModel;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.response.tournament.details.TournamentGeneralInfo;
import com.selvetia.belote.data.model.response.tournament.details.TournamentPlayersInfo;
import com.selvetia.belote.view.CircleLoading;
import com.google.android.material.textview.MaterialTextView;

public final class TournamentPlayersFragmentBinding extends TournamentPlayersBinding {

    /**
     * Slots 5 to 11 are found by view id; slots 7, 8 and 9 are handed to the superclass as the two
     * groups and the RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.user_id, 5);
        sViewsWithIds.put(R.id.bottom_line, 6);
        sViewsWithIds.put(R.id.current_player_group, 7);
        sViewsWithIds.put(R.id.recycleView, 8);
        sViewsWithIds.put(R.id.empty_group, 9);
        sViewsWithIds.put(R.id.empty_image, 10);
        sViewsWithIds.put(R.id.empty_text, 11);
    }

    /**
     * Stored bits: 0x1 loading, 0x2 general info, 0x4 current player, 0x8 playerCount, 0x10 view
     * model, 0x20 full rebind. Bits above 0x20 exist only in the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public TournamentPlayersFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private TournamentPlayersFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root,
                (Group) bindings[7],
                (Group) bindings[9],
                (CircleLoading) bindings[0],
                (MaterialTextView) bindings[4],
                (RecyclerView) bindings[8],
                (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[2]);

        loadingView.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        fourthText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setPlayerCount(@Nullable Integer playerCount) {
        this.mPlayerCount = playerCount;

        synchronized (this) {
            // 0x8 is only in the 0x3A mask, so a new count rebuilds just the participants text.
            mDirtyFlags |= 8L;
        }
        // Variable id 54, which setVariable maps back to this setter.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TournamentPlayersViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is in all three LiveData masks, so a new model re-reads and re-registers each
            // one.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Live Data values
        Boolean loading = null;
        Boolean isInGame = null;
        String playersCount = null;
        Integer maxPlayers = null;
        Integer minPlayers = null;
        Integer rating = null;
        Integer winCount = null;
        long dirtyFlags;
        // Swaps the bits out under the lock; changes arriving during the pass set fresh bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer playerCount = this.mPlayerCount;
        TournamentPlayersViewModel viewModel = this.mViewModel;
        // currentPlayer live data values
        TournamentPlayersInfo playersInfo = null;
        // general live data values
        LiveData<TournamentGeneralInfo> generalInfoLiveData = null;
        LiveData<TournamentPlayersInfo> currentPlayerLiveData = null;
        TournamentGeneralInfo info = null;
        LiveData<Boolean> loadingLiveData = null;
        Integer amountPlayers;
        boolean playersNotNumber = false;

        // 0x3F is any stored bit; each sub-mask below pairs one data bit with the model and
        // full-rebind bits.
        boolean dirtyFlagsMatchGeneralPlayersInfo = (dirtyFlags & 0x3FL) != 0L;
        if (dirtyFlagsMatchGeneralPlayersInfo) {
            if ((dirtyFlags & 0x31L) != 0L) {
                loadingLiveData = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(0, loadingLiveData);
                if (loadingLiveData != null) {
                    loading = loadingLiveData.getValue();
                }
            }

            // 0x3A also includes playerCount (0x8), because the participants text formats the
            // count together with this info.
            if ((dirtyFlags & 0x3AL) != 0L) {
                generalInfoLiveData = viewModel != null ? viewModel.getTournamentGeneralInfo() : null;
                updateLiveDataRegistration(1, generalInfoLiveData);
                info = generalInfoLiveData != null ? generalInfoLiveData.getValue() : null;
                amountPlayers = info != null ? info.getParticipantsQuantity() : null;
                // A null participants quantity, including one caused by a null info or model,
                // selects the empty text; otherwise bit 0x200 requests the formatted text.
                playersNotNumber = amountPlayers == null;

                if ((dirtyFlags & 0x3AL) != 0L) {
                    if (playersNotNumber) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }

            if ((dirtyFlags & 0x34L) != 0L) {
                currentPlayerLiveData = viewModel != null ? viewModel.getCurrentPlayer() : null;
                updateLiveDataRegistration(2, currentPlayerLiveData);
                playersInfo = currentPlayerLiveData != null ? currentPlayerLiveData.getValue() : null;
                isInGame = playersInfo != null ? playersInfo.getInTournament() : null;
                winCount = playersInfo != null ? playersInfo.getWinsCount() : null;
                rating = playersInfo != null ? playersInfo.getRating() : null;
                // safeUnbox maps a missing player or flag to false, so the game-state text then
                // shows tournament_status_finished.
                isInGame = safeUnbox(isInGame);

                if ((dirtyFlags & 0x34L) != 0L) {
                    if (isInGame) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
        }

        String participantsData = null;
        // 0x200 is set above only when info supplied a participants quantity, so info is non-null
        // here. Example: playerCount 5 with min 2 and max 8 passes (5, 2, 8) to the format string.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (info != null) {
                maxPlayers = info.getMaxPlayersQuantity();
                minPlayers = info.getMinPlayersQuantity();
            }
            participantsData = firstText.getResources().getString(R.string.tournament_participants_count_players, playerCount, minPlayers, maxPlayers);
        }

        String participantsContent = null;
        // Same mask as the branch that set playersNotNumber, so the flag is always fresh whenever
        // this runs.
        if ((dirtyFlags & 0x3AL) != 0L) {
            if (playersNotNumber) {
                participantsContent = firstText.getResources().getString(R.string.empty_string);
            } else {
                participantsContent = participantsData;
            }
        }

        String ratingText = null;
        if ((dirtyFlags & 0x34L) != 0L) {
            // A null rating leaves the second text set to null.
            if (rating != null) {
                ratingText = rating.toString();
            }
        }

        String gameStateText = null;
        if ((dirtyFlags & 0x34L) != 0L) {
            // isInGame was boxed back from safeUnbox under the same mask, so unboxing it here
            // cannot meet null.
            if (isInGame) {
                gameStateText = thirdText.getResources().getString(R.string.in_the_game);
            } else {
                gameStateText = thirdText.getResources().getString(R.string.tournament_status_finished);
            }
        }

        String winCountText = null;
        if ((dirtyFlags & 0x34L) != 0L) {
            // winCount is null when no player data is present, and it is passed to the format
            // string as is.
            winCountText = fourthText.getResources().getString(R.string.tournament_player_win_count, winCount);
        }

        if ((dirtyFlags & 0x31L) != 0L) {
            ViewBindingAdaptersKt.showLoading(loadingView, loading);
        }

        if ((dirtyFlags & 0x3AL) != 0L) {
            firstText.setText(participantsContent);
        }

        if ((dirtyFlags & 0x34L) != 0L) {
            // The three player texts share the 0x34 mask, so they always update together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondText, ratingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(thirdText, gameStateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(fourthText, winCountText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask, so the first pass computes every text.
            mDirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 loading, 1 general info, 2 current
        // player. Other slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeGeneralInfo((MutableLiveData<TournamentGeneralInfo>) object, fieldId);
            case 2:
                return onChangeCurrentPlayer((LiveData<TournamentPlayersInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(LiveData<Boolean> liveData, int fieldId) {
        // Only fieldId 0 counts as a change; returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCurrentPlayer(LiveData<TournamentPlayersInfo> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGeneralInfo(MutableLiveData<TournamentGeneralInfo> generalInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (54 == variableId) {
            setPlayerCount((Integer) variable);
        }
        else if (81 == variableId) {
            setViewModel((TournamentPlayersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
