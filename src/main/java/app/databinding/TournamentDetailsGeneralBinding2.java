/*
 * Fills a tournament details screen from two sources: a view model's two LiveData values, loading
 * state and general info, and a game type helper and chip count set directly. LiveData changes
 * arrive through onFieldChange and setters through their own bits. executeBindings masks a
 * snapshot of those bits so each change recomputes only the texts that depend on it. Four included
 * StringPairBinding children show label and value pairs; their labels are written only on a full
 * rebind, their values on matching changes. Every pass ends by flushing the children's pending
 * bindings, and invalidation, pending checks and the lifecycle owner are all passed on to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.tournament.details.general.TournamentDetailsGeneralViewModel;
import com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.enums.GameType;
import com.selvetia.belote.data.model.response.tournament.details.Conventions;
import com.selvetia.belote.data.model.response.tournament.details.TournamentGeneralInfo;
import com.selvetia.belote.view.CircleLoading;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import app.util.AmountFormatter;

public final class TournamentDetailsGeneralBinding2 extends TournamentDetailsGeneralBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray ID_INDEX_MAP;
    public final StringPairBinding filterTypeLines;
    public final StringPairBinding filterBuyInLines;
    public final StringPairBinding filterParticipantsLines;
    public final StringPairBinding filterScoreLines;
    public final CircleLoading loadingView;
    public final MaterialTextView nameText;
    public final MaterialTextView statusText;
    public final MaterialTextView registerDateText;
    public final MaterialTextView startDateText;
    public final MaterialTextView rebuyPriceText;
    public final MaterialTextView rebuyInfoText;
    // Bits: 1 loading, 2 tournament info, 4 game type, 8 chip count, 16 view model, 32 full rebind
    public long dirtyFlags = -1L;

    static {
        // Slot 2, the LinearLayout, includes four copies of lobby_filter_info_lines whose bindings
        // land in slots 9 to 12.
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES.setIncludes(
                2,
                new String[]{"lobby_filter_info_lines", "lobby_filter_info_lines", "lobby_filter_info_lines", "lobby_filter_info_lines"},
                new int[]{9, 10, 11, 12},
                new int[]{R.layout.lobby_filter_info_lines, R.layout.lobby_filter_info_lines, R.layout.lobby_filter_info_lines, R.layout.lobby_filter_info_lines}
        );
        ID_INDEX_MAP = new SparseIntArray();
        // conventions and convention_group take slots 13 and 14, the last of the 15, and the
        // constructor passes them to the superclass as the text view and the chip group.
        ID_INDEX_MAP.put(R.id.conventions, 13);
        ID_INDEX_MAP.put(R.id.convention_group, 14);
    }


    public TournamentDetailsGeneralBinding2(DataBindingComponent bindingComponent, View view) {
        // Fifteen slots: 0 is the root scroll view, 1 the loading view, 2 the layout holding the
        // includes, 3 to 8 the six texts, 9 to 12 the included bindings, and 13 and 14 the IDs
        // mapped above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, INCLUDES, ID_INDEX_MAP));
    }

    private TournamentDetailsGeneralBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (ChipGroup) objects[14], (MaterialTextView) objects[13]);
        ((NestedScrollView) objects[0]).setTag(null);
        this.loadingView = (CircleLoading) objects[1];
        this.loadingView.setTag(null);
        ((LinearLayout) objects[2]).setTag(null);
        this.filterTypeLines = (StringPairBinding) objects[9];
        // The null checks guard only setContainedBinding; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings call the children directly, so all four includes
        // must be present in the layout.
        if (this.filterTypeLines != null) {
            setContainedBinding(this.filterTypeLines);
        }
        this.filterBuyInLines = (StringPairBinding) objects[10];
        if (this.filterBuyInLines != null) {
            setContainedBinding(this.filterBuyInLines);
        }
        this.filterParticipantsLines = (StringPairBinding) objects[11];
        if (this.filterParticipantsLines != null) {
            setContainedBinding(this.filterParticipantsLines);
        }
        this.filterScoreLines = (StringPairBinding) objects[12];
        if (this.filterScoreLines != null) {
            setContainedBinding(this.filterScoreLines);
        }
        this.nameText = (MaterialTextView) objects[3];
        this.nameText.setTag(null);
        this.statusText = (MaterialTextView) objects[4];
        this.statusText.setTag(null);
        this.registerDateText = (MaterialTextView) objects[5];
        this.registerDateText.setTag(null);
        this.startDateText = (MaterialTextView) objects[6];
        this.startDateText.setTag(null);
        this.rebuyPriceText = (MaterialTextView) objects[7];
        this.rebuyPriceText.setTag(null);
        this.rebuyInfoText = (MaterialTextView) objects[8];
        this.rebuyInfoText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask executeBindings uses, so the next pass recomputes all texts
            // and writes the fixed labels behind the 0x20 check; the children are invalidated as
            // well so their own views are rewritten.
            dirtyFlags = 32L;
        }
        this.filterTypeLines.invalidateAll();
        this.filterBuyInLines.invalidateAll();
        this.filterParticipantsLines.invalidateAll();
        this.filterScoreLines.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if this binding or any of the four included ones still has
        // bits set, checked in that order.
        if (this.filterTypeLines.hasPendingBindings()) {
            return true;
        }
        if (this.filterBuyInLines.hasPendingBindings()) {
            return true;
        }
        if (this.filterParticipantsLines.hasPendingBindings()) {
            return true;
        }
        if (this.filterScoreLines.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 are the ids executeBindings passes to updateLiveDataRegistration
        // for the loading and general info LiveData, so each change reaches the matching handler.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelTournamentGeneralInfo((LiveData<TournamentGeneralInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 sets bit 1 and returns true, and a true result is what makes the data
        // binding library schedule a rebind for this change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTournamentGeneralInfo(LiveData<TournamentGeneralInfo> ViewModelTournamentGeneralInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 is in the 0x3e, 0x36, 0x3a and 0x32 masks, so a new general info value
                // recomputes the type, participants and every info-derived text, but not the
                // loading view.
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner as this one, so their LiveData-backed bindings
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.filterTypeLines.setLifecycleOwner(lifecycleOwner);
        this.filterBuyInLines.setLifecycleOwner(lifecycleOwner);
        this.filterParticipantsLines.setLifecycleOwner(lifecycleOwner);
        this.filterScoreLines.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setGameType(GameType.Companion GameType) {
        this.mGameType = GameType;
        synchronized (this) {
            // Bit 4 lies only in the 0x36 type mask among the inner checks, so a new game type
            // rebuilds just the type line's value.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void setChipCount(Integer chipCount) {
        this.mChipCount = chipCount;
        synchronized (this) {
            // Bit 8 matches only the 0x3a participants mask among the inner checks, so
            // setChipCount re-reads the info LiveData but rebuilds only the participants text.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final void setViewModel(TournamentDetailsGeneralViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 16 is in every mask except the 0x20 label check, so a new view model moves both
            // LiveData registrations and recomputes every value text.
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GameType.Companion gameType = this.mGameType;
        Integer chipCount = this.mChipCount;
        TournamentDetailsGeneralViewModel viewModel = this.mViewModel;
        // 0x36 is bits 2, 4, 16 and 32, so the type line depends on general info, game type, view
        // model and full invalidation; 0x3a swaps game type bit 4 for chip count bit 8 for the
        // participants line.
        long typeDirtyFlags = dirtyFlags & 0x36L;
        long participantsDirtyFlags = dirtyFlags & 0x3aL;
        int tournamentStatus = 0;
        Boolean loadingGetValue = null;
        String participantsCountText = null;
        Integer tournamentGeneralInfoGetMaxRebuyToursQuantity = null;
        Double tournamentGeneralInfoRebuy = null;
        Double tournamentGeneralInfoStartInMilliseconds = null;
        String tournamentGeneralInfoName = null;
        String gamePointsText = null;
        String formattedFee = null;
        String typeByText = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering on every matching pass points observer slot 0 at the current view
                // model's LiveData; a null view model leaves the slot with no LiveData to observe.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // loadingGetValue stays null when there is no view model or LiveData, and that
                    // null is what showLoading receives.
                    loadingGetValue = viewModelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x3eL) != 0) {
                LiveData<TournamentGeneralInfo> viewModelTournamentGeneralInfo = null;
                if (viewModel != null) {
                    viewModelTournamentGeneralInfo = viewModel.getTournamentGeneralInfo();
                }
                updateLiveDataRegistration(1, viewModelTournamentGeneralInfo);

                TournamentGeneralInfo tournamentGeneralInfo = null;
                if (viewModelTournamentGeneralInfo != null) {
                    // getValue reads the value currently held, so info that has not arrived yet
                    // gives null and each field below falls back to its null or zero default.
                    tournamentGeneralInfo = viewModelTournamentGeneralInfo.getValue();
                }

                if (participantsDirtyFlags != 0) {
                    Integer tournamentGeneralInfoGetMaxPlayersQuantity = null;
                    Integer tournamentGeneralInfoGetMinPlayersQuantity = null;
                    if (tournamentGeneralInfo != null) {
                        tournamentGeneralInfoGetMaxPlayersQuantity = tournamentGeneralInfo.getMaxPlayersQuantity();
                        tournamentGeneralInfoGetMinPlayersQuantity = tournamentGeneralInfo.getMinPlayersQuantity();
                    }
                    // The three format arguments are the chip count and the minimum and maximum
                    // player counts, and any of them may be null here.
                    participantsCountText = getRoot().getResources().getString(R.string.tournament_participants_count, chipCount, tournamentGeneralInfoGetMinPlayersQuantity, tournamentGeneralInfoGetMaxPlayersQuantity);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    Conventions conventions = null;
                    Double tournamentGeneralInfoFee = null;
                    Integer tournamentGeneralInfoGetStatus = null;
                    if (tournamentGeneralInfo != null) {
                        tournamentGeneralInfoGetMaxRebuyToursQuantity = tournamentGeneralInfo.getMaxRebuyToursQuantity();
                        conventions = tournamentGeneralInfo.getConventions();
                        tournamentGeneralInfoRebuy = tournamentGeneralInfo.getRebuy();
                        tournamentGeneralInfoFee = tournamentGeneralInfo.getFee();
                        tournamentGeneralInfoGetStatus = tournamentGeneralInfo.getStatus();
                        tournamentGeneralInfoStartInMilliseconds = tournamentGeneralInfo.getStartInMilliseconds();
                        tournamentGeneralInfoName = tournamentGeneralInfo.getName();
                    }
                    Integer conventionsGamePoints = null;
                    if (conventions != null) {
                        conventionsGamePoints = conventions.getGamePoints();
                    }
                    // A missing fee or status unboxes to 0, so the fee text shows zero formatted
                    // by AmountFormatter and the status adapters receive 0.
                    double fee = ViewDataBinding.safeUnbox(tournamentGeneralInfoFee);
                    tournamentStatus = ViewDataBinding.safeUnbox(tournamentGeneralInfoGetStatus);
                    // A null game points value yields null text rather than a string form of null.
                    gamePointsText = conventionsGamePoints != null ? conventionsGamePoints.toString() : null;
                    formattedFee = AmountFormatter.formatDouble(fee);
                }
                if (typeDirtyFlags != 0) {
                    Integer tournamentGeneralInfoGetGameTypeId = tournamentGeneralInfo != null ? tournamentGeneralInfo.getGameTypeId() : null;
                    // Without a game type, the type line's value stays null even when info is
                    // present.
                    if (gameType != null) {
                        typeByText = gameType.getTypeByText(tournamentGeneralInfoGetGameTypeId, getRoot().getContext());
                    }
                }
            }
        }

        // Example: a loading LiveData change sets bit 1 only; 1 & 0x31 = 1 runs this update, while
        // 1 & 0x3e = 0 skipped all the info work above.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdaptersKt.showLoading(this.loadingView, loadingGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // These labels come from fixed resources, so they are written only on a full
            // invalidation, bit 32.
            this.filterTypeLines.setFirstText(getRoot().getResources().getString(R.string.type));
            this.filterBuyInLines.setFirstText(getRoot().getResources().getString(R.string.buy_in));
            this.filterParticipantsLines.setFirstText(getRoot().getResources().getString(R.string.participants));
            this.filterScoreLines.setFirstText(getRoot().getResources().getString(R.string.score));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerDateText, this.registerDateText.getResources().getString(R.string.register_date));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rebuyPriceText, this.rebuyPriceText.getResources().getString(R.string.rebuy_price_quantity));
        }
        if (typeDirtyFlags != 0) {
            this.filterTypeLines.setSecondText(typeByText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.filterBuyInLines.setSecondText(formattedFee);
            this.filterScoreLines.setSecondText(gamePointsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, tournamentGeneralInfoName);
            TextViewBindingAdaptersKt.tournamentTextStatus(this.statusText, tournamentStatus);
            // The status and start date adapters both receive the same unboxed status, which is 0
            // when info is missing.
            TextViewBindingAdaptersKt.setTournamentStartDate(this.startDateText, tournamentGeneralInfoStartInMilliseconds, tournamentStatus);
            TextViewBindingAdaptersKt.setTournamentRebuyInfo(this.rebuyInfoText, tournamentGeneralInfoRebuy, tournamentGeneralInfoGetMaxRebuyToursQuantity);
        }
        if (participantsDirtyFlags != 0) {
            this.filterParticipantsLines.setSecondText(participantsCountText);
        }
        // Flushing the children last applies the texts just set on them within this same pass
        // instead of waiting for their own scheduled rebind.
        executeBindingsOn(this.filterTypeLines);
        executeBindingsOn(this.filterBuyInLines);
        executeBindingsOn(this.filterParticipantsLines);
        executeBindingsOn(this.filterScoreLines);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 22, 54 and 81 match those the setters notify; any other id returns false.
        if (22 == variableId) {
            setGameType((GameType.Companion) variable);
        }
        else if (54 == variableId) {
            setChipCount((Integer) variable);
        }
        else if (81 == variableId) {
            setViewModel((TournamentDetailsGeneralViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
