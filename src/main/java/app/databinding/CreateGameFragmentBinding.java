/*
 * Binds the create-game screen's views to a CreateGameViewModel. Each LiveData the view model
 * exposes is observed in its own numbered slot, and a change sets the matching bit in a 64-bit
 * dirty mask. executeBindings later rereads only the values whose bits are set and pushes them
 * into the toolbar, the loader, the create button and eight included layouts. Clicks from the
 * toolbar, the stake card and the create button come back through onClick with a source id from 1
 * to 4 and are passed on to the view model. Setting the view model or calling invalidateAll marks
 * bits that force every value to be reread, and the eight included bindings receive invalidation,
 * lifecycle owner and execution from this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.lobby.game.CreateGameViewModel;
import com.selvetia.belote.base.BaseViewModel;
import com.selvetia.belote.bindingadapters.ToolbarBindingAdapterKt;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.view.DigiToolbar;
import com.selvetia.belote.view.LoaderView;
import com.google.android.material.button.MaterialButton;

import callback.ClickListener;

public final class CreateGameFragmentBinding extends CreateGameBinding implements ClickListener.ClickHandler {
    /**
     * Describes which slots of the 13-entry bindings array are filled by included layouts rather
     * than plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id instead of by tag; only nestedScrollView (slot 12) is listed, and
     * no field keeps it.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root view of the layout (slot 0), driven by the loading LiveData.
     */
    public final LoaderView mboundView0;
    /**
     * The four click callbacks each carry a fixed source id that onClick switches on; the field
     * numbers do not match those ids.
     */
    public final ClickListener mCallback10;
    public final ClickListener mCallback11;
    public final ClickListener mCallback12;
    public final ClickListener mCallback13;
    /**
     * Create button (slot 3); its enabled state follows isCreateGameEnabled and its click goes to
     * source id 4.
     */
    public final MaterialButton mboundView3;
    /**
     * Bits 0 to 20 are set by onFieldChange for the observed slot of the same number, bit 21 by
     * setViewModel and bit 22 by invalidateAll. The initial -1 is replaced by the constructor's
     * invalidateAll before any binding runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // 13 is the total count of bound views, so valid slot indices run from 0 to 12.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        sIncludes = includedLayouts;
        // The view in slot 2 hosts eight includes filling slots 4 to 11; seven share
        // item_game_specification and slot 11 uses item_change_card.
        includedLayouts.setIncludes(2, new String[]{"item_game_specification", "item_game_specification", "item_game_specification", "item_game_specification", "item_game_specification", "item_game_specification", "item_game_specification", "item_change_card"}, new int[]{4, 5, 6, 7, 8, 9, 10, 11}, new int[]{R.layout.item_game_specification, R.layout.item_game_specification, R.layout.item_game_specification, R.layout.item_game_specification, R.layout.item_game_specification, R.layout.item_game_specification, R.layout.item_game_specification, R.layout.item_change_card});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.nestedScrollView, 12);
    }

    public CreateGameFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns an array of 13 entries indexed by the
        // slot numbers set up in the static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private CreateGameFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // These indices fix which slot feeds each field of the base class: slot 11 is the switch
        // card, slots 4 to 10 the option cards and slot 1 the toolbar. A reordered layout needs
        // these indices changed, or a cast throws ClassCastException.
        super(bindingComponent, view, ((SwitchCardBindingBase) bindings[11]), ((OptionCardBindingBase) bindings[9]), ((OptionCardBindingBase) bindings[10]), ((OptionCardBindingBase) bindings[6]), ((OptionCardBindingBase) bindings[4]), ((OptionCardBindingBase) bindings[8]), ((OptionCardBindingBase) bindings[5]), ((OptionCardBindingBase) bindings[7]), ((DigiToolbar) bindings[1]));
        ViewDataBinding headerBarBinding = this.headerBar;
        // Registering each included binding as contained makes it a child of this binding; the
        // null check skips an include that mapBindings did not produce.
        if (headerBarBinding != null) {
            setContainedBinding(headerBarBinding);
        }
        ViewDataBinding trumpOptionBinding = this.trumpOption;
        if (trumpOptionBinding != null) {
            setContainedBinding(trumpOptionBinding);
        }
        ViewDataBinding pointsOptionBinding = this.pointsOption;
        if (pointsOptionBinding != null) {
            setContainedBinding(pointsOptionBinding);
        }
        ViewDataBinding bidOptionBinding = this.bidOption;
        if (bidOptionBinding != null) {
            setContainedBinding(bidOptionBinding);
        }
        LoaderView loaderView = (LoaderView) bindings[0];
        this.mboundView0 = loaderView;
        // The tag only served to locate this view while mapping; it is cleared once the view is
        // held in a field.
        loaderView.setTag(null);
        ((LinearLayoutCompat) bindings[2]).setTag(null);
        MaterialButton materialButton = (MaterialButton) bindings[3];
        this.mboundView3 = materialButton;
        materialButton.setTag(null);
        ViewDataBinding passOptionBinding = this.passOption;
        if (passOptionBinding != null) {
            setContainedBinding(passOptionBinding);
        }
        ViewDataBinding doubleOptionBinding = this.doubleOption;
        if (doubleOptionBinding != null) {
            setContainedBinding(doubleOptionBinding);
        }
        ViewDataBinding redoubleOptionBinding = this.redoubleOption;
        if (redoubleOptionBinding != null) {
            setContainedBinding(redoubleOptionBinding);
        }
        ViewDataBinding sessionOptionBinding = this.sessionOption;
        if (sessionOptionBinding != null) {
            setContainedBinding(sessionOptionBinding);
        }
        this.toolbar.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be found again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        // Source ids: 1 goes to navigateUp (toolbar icon), 2 to reset (toolbar text button), 3 to
        // onStakeClick (stake card) and 4 to createGame (create button).
        this.mCallback13 = new ClickListener(this, 1);
        this.mCallback10 = new ClickListener(this, 2);
        this.mCallback11 = new ClickListener(this, 3);
        this.mCallback12 = new ClickListener(this, 4);
        // Runs last so that every field, the callbacks included, is assigned before the first
        // rebind is scheduled; it also replaces the -1 mask with bit 22 alone.
        invalidateAll();
    }

    @Override
    public final void setViewModel(CreateGameViewModel viewModel) {
        // 2097152 is 1 << 21, and every per-value mask below contains bit 21 (for example
        // 0x600010), so all values are reread from the new model. During that pass
        // updateLiveDataRegistration moves each slot's observer onto the new model's LiveData.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2097152;
        }
        // 81 is the same variable id that setVariable accepts.
        notifyPropertyChanged(81);
        // Schedules executeBindings rather than running it now, so several setters before the next
        // frame share one pass.
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean z = false;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        CreateGameViewModel createGameViewModel = this.mViewModel;
                        if (createGameViewModel != null) {
                            z = true;
                        }
                        if (z) {
                            createGameViewModel.createGame();
                        }
                    }
                } else {
                    CreateGameViewModel createGameViewModel2 = this.mViewModel;
                    if (createGameViewModel2 != null) {
                        z = true;
                    }
                    if (z) {
                        createGameViewModel2.onStakeClick();
                    }
                }
            } else {
                CreateGameViewModel createGameViewModel3 = this.mViewModel;
                if (createGameViewModel3 != null) {
                    z = true;
                }
                if (z) {
                    createGameViewModel3.reset();
                }
            }
        } else {
            // Id 1 reaches navigateUp through the BaseViewModel type; the object is the same view
            // model held in mViewModel.
            BaseViewModel baseViewModel = this.mViewModel;
            if (baseViewModel != null) {
                z = true;
            }
            if (z) {
                baseViewModel.navigateUp();
            }
        }
    }

    /**
     * Applies pending changes: it takes and clears the dirty mask, reads from the view model only
     * the values whose bits are set, writes them to the views and then runs the included bindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the lock, so a change that arrives while binding sets a
        // fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CreateGameViewModel createGameViewModel = this.mViewModel;
        boolean showNetwork;
        boolean createGameEnabled;
        String score;
        String network;
        String stepTime;
        Boolean loading;
        String startTime;
        String conventionsValues;
        boolean showDoubleStake;
        String balance;
        boolean showChangeCardToggle;
        String stakeValue;
        String doubleStake;
        boolean changeCards;
        Boolean resetEnabled;
        // 0x6c7bb9 is the OR of every per-value mask tested below: bits 0, 3, 4, 5, 7, 8, 9, 11,
        // 12, 13, 14, 18 and 19, plus 21 and 22. A newly observed value needs its bit added here,
        // or it is never read.
        if ((dirtyFlags & 0x6c7bb9L) != 0) {
            // A plain getter, not a LiveData: it is reread only when bit 21 or 22 is set, so a
            // later change in the view model shows only after setViewModel or invalidateAll.
            showChangeCardToggle = (dirtyFlags & 0x600000L) != 0 && createGameViewModel != null ? createGameViewModel.getShowChangeCardToggle() : false;
            if ((dirtyFlags & 0x600001L) != 0) {
                LiveData hasOneNetworkData;
                if (createGameViewModel != null) {
                    hasOneNetworkData = createGameViewModel.getHasOneNetwork();
                } else {
                    hasOneNetworkData = null;
                }
                // The slot number passed here equals the bit index. The observer on this LiveData
                // calls onFieldChange with slot 0, which sets bit 1 << 0; passing null removes the
                // previous observer.
                updateLiveDataRegistration(0, hasOneNetworkData);
                // Inverted: the network card shows when there is not exactly one network. A value
                // of true gives false and hides it; a null value or null view model unboxes to
                // false and so shows the card.
                showNetwork = !safeUnbox(hasOneNetworkData != null ? (Boolean) hasOneNetworkData.getValue() : null);
            } else {
                showNetwork = false;
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                LiveData createGameEnabledData;
                if (createGameViewModel != null) {
                    createGameEnabledData = createGameViewModel.isCreateGameEnabled();
                } else {
                    createGameEnabledData = null;
                }
                updateLiveDataRegistration(3, createGameEnabledData);
                // A null value or null view model unboxes to false, which leaves the create button
                // disabled.
                createGameEnabled = safeUnbox(createGameEnabledData != null ? (Boolean) createGameEnabledData.getValue() : null);
            } else {
                createGameEnabled = false;
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                LiveData scoreData;
                if (createGameViewModel != null) {
                    scoreData = createGameViewModel.getScore();
                } else {
                    scoreData = null;
                }
                updateLiveDataRegistration(4, scoreData);
                // A null LiveData or null value leaves score null, and that null is passed to
                // setSubtitle as it is.
                if (scoreData != null) {
                    score = (String) scoreData.getValue();
                } else {
                    score = null;
                }
            } else {
                score = null;
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                LiveData networkData;
                if (createGameViewModel != null) {
                    networkData = createGameViewModel.getNetwork();
                } else {
                    networkData = null;
                }
                updateLiveDataRegistration(5, networkData);
                if (networkData != null) {
                    network = (String) networkData.getValue();
                } else {
                    network = null;
                }
            } else {
                network = null;
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                LiveData stepTimeData;
                if (createGameViewModel != null) {
                    stepTimeData = createGameViewModel.getStepTime();
                } else {
                    stepTimeData = null;
                }
                updateLiveDataRegistration(7, stepTimeData);
                if (stepTimeData != null) {
                    stepTime = (String) stepTimeData.getValue();
                } else {
                    stepTime = null;
                }
            } else {
                stepTime = null;
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                LiveData<Boolean> loadingData;
                if (createGameViewModel != null) {
                    loadingData = createGameViewModel.getLoading();
                } else {
                    loadingData = null;
                }
                // Kept boxed, so a null loading value reaches showLoading unchanged rather than
                // becoming false.
                updateLiveDataRegistration(8, loadingData);
                if (loadingData != null) {
                    loading = loadingData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                LiveData startTimeData;
                if (createGameViewModel != null) {
                    startTimeData = createGameViewModel.getStartTime();
                } else {
                    startTimeData = null;
                }
                updateLiveDataRegistration(9, startTimeData);
                if (startTimeData != null) {
                    startTime = (String) startTimeData.getValue();
                } else {
                    startTime = null;
                }
            } else {
                startTime = null;
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                LiveData conventionsValuesData;
                if (createGameViewModel != null) {
                    conventionsValuesData = createGameViewModel.getConventionsValues();
                } else {
                    conventionsValuesData = null;
                }
                updateLiveDataRegistration(11, conventionsValuesData);
                if (conventionsValuesData != null) {
                    conventionsValues = (String) conventionsValuesData.getValue();
                } else {
                    conventionsValues = null;
                }
            } else {
                conventionsValues = null;
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                LiveData changeCardsData;
                if (createGameViewModel != null) {
                    changeCardsData = createGameViewModel.getChangeCards();
                } else {
                    changeCardsData = null;
                }
                updateLiveDataRegistration(12, changeCardsData);
                // A missing value unboxes to false, so the header switch is set unchecked.
                changeCards = safeUnbox(changeCardsData != null ? (Boolean) changeCardsData.getValue() : null);
            } else {
                changeCards = false;
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                LiveData resetEnabledData;
                if (createGameViewModel != null) {
                    resetEnabledData = createGameViewModel.isResetEnabled();
                } else {
                    resetEnabledData = null;
                }
                updateLiveDataRegistration(13, resetEnabledData);
                // Kept boxed; setBtnEnabled receives null when there is no value.
                if (resetEnabledData != null) {
                    resetEnabled = (Boolean) resetEnabledData.getValue();
                } else {
                    resetEnabled = null;
                }
            } else {
                resetEnabled = null;
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                LiveData<String> balanceData;
                if (createGameViewModel != null) {
                    balanceData = createGameViewModel.getBalance();
                } else {
                    balanceData = null;
                }
                updateLiveDataRegistration(14, balanceData);
                if (balanceData != null) {
                    balance = balanceData.getValue();
                } else {
                    balance = null;
                }
            } else {
                balance = null;
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                LiveData stakeValueData;
                if (createGameViewModel != null) {
                    stakeValueData = createGameViewModel.getStakeValue();
                } else {
                    stakeValueData = null;
                }
                // Slot 18 pairs with bit 1 << 18 = 0x40000, which is why its mask is 0x640000.
                updateLiveDataRegistration(18, stakeValueData);
                if (stakeValueData != null) {
                    stakeValue = (String) stakeValueData.getValue();
                } else {
                    stakeValue = null;
                }
            } else {
                stakeValue = null;
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                LiveData doubleStakeData;
                if (createGameViewModel != null) {
                    doubleStakeData = createGameViewModel.getDoubleStake();
                } else {
                    doubleStakeData = null;
                }
                updateLiveDataRegistration(19, doubleStakeData);
                if (doubleStakeData != null) {
                    doubleStake = (String) doubleStakeData.getValue();
                } else {
                    doubleStake = null;
                }
                // The double-stake card is shown only when the value is non-null; an empty string
                // still shows it.
                if (doubleStake != null) {
                    showDoubleStake = true;
                } else {
                    showDoubleStake = false;
                }
            } else {
                doubleStake = null;
                showDoubleStake = false;
            }
        } else {
            // These defaults are never written to a view, because each guarded write below uses a
            // mask contained in 0x6c7bb9. They exist only so every local is definitely assigned.
            changeCards = false;
            doubleStake = null;
            resetEnabled = null;
            stakeValue = null;
            createGameEnabled = false;
            stepTime = null;
            loading = null;
            score = null;
            network = null;
            startTime = null;
            conventionsValues = null;
            showChangeCardToggle = false;
            showNetwork = false;
            showDoubleStake = false;
            balance = null;
        }
        // Header bar visibility follows the plain getter read above, so it updates only on bits 21
        // and 22.
        if ((dirtyFlags & 0x600000L) != 0) {
            ViewBindingAdaptersKt.show(this.headerBar.getRoot(), showChangeCardToggle);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            this.headerBar.setChecked(changeCards);
        }
        // 4194304 is bit 22, set only by invalidateAll. Icons, titles and click listeners are
        // therefore applied on a full invalidation, not when only the view model changes; titles
        // and drawables are resolved through the root view's context.
        if ((dirtyFlags & 4194304) != 0) {
            this.trumpOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_conventions_flat));
            this.trumpOption.setTitle(getRoot().getResources().getString(R.string.conventions));
            this.pointsOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_double_stake_flat));
            this.pointsOption.setTitle(getRoot().getResources().getString(R.string.double_stake));
            this.bidOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_time_flat));
            this.bidOption.setTitle(getRoot().getResources().getString(R.string.choose_game_time));
            // Create button dispatches to source id 4, which calls createGame.
            this.mboundView3.setOnClickListener(this.mCallback12);
            this.passOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_network_flat));
            this.passOption.setTitle(getRoot().getResources().getString(R.string.choose_network));
            this.doubleOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_score_flat));
            this.doubleOption.setTitle(getRoot().getResources().getString(R.string.score));
            // Stake card dispatches to source id 3, which calls onStakeClick.
            this.redoubleOption.setClickHandler(this.mCallback11);
            this.redoubleOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_stake_flat));
            this.redoubleOption.setTitle(getRoot().getResources().getString(R.string.stake));
            this.sessionOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_step_time_flat));
            this.sessionOption.setTitle(getRoot().getResources().getString(R.string.choose_step_time));
            // Toolbar icon uses id 1 (navigateUp) and the toolbar text button uses id 2 (reset).
            ToolbarBindingAdapterKt.setIconClickListener(this.toolbar, this.mCallback13);
            ToolbarBindingAdapterKt.setTextButtonClickListener(this.toolbar, this.mCallback10);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            this.trumpOption.setSubtitle(conventionsValues);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            // Visibility and subtitle share the 0x680000 mask, so they always change together from
            // the same doubleStake read.
            ViewBindingAdaptersKt.show(this.pointsOption.getRoot(), showDoubleStake);
            this.pointsOption.setSubtitle(doubleStake);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            this.bidOption.setSubtitle(startTime);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            // Loader visibility follows the boxed loading value read under bit 8.
            ViewBindingAdaptersKt.showLoading(this.mboundView0, loading);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            this.mboundView3.setEnabled(createGameEnabled);
        }
        // Network card visibility uses slot 0's bit and its subtitle uses slot 5's, so each
        // refreshes on its own LiveData.
        if ((dirtyFlags & 0x600001L) != 0) {
            ViewBindingAdaptersKt.show(this.passOption.getRoot(), showNetwork);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            this.passOption.setSubtitle(network);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            this.doubleOption.setSubtitle(score);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            this.redoubleOption.setSubtitle(stakeValue);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            this.sessionOption.setSubtitle(stepTime);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            // Reset button state follows slot 13, and the toolbar subtitle below follows slot 14.
            ToolbarBindingAdapterKt.setBtnEnabled(this.toolbar, resetEnabled);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            ToolbarBindingAdapterKt.updateSubTitleText(this.toolbar, balance);
        }
        // Children run after their variables are set above, so new titles and subtitles render in
        // this same pass.
        executeBindingsOn(this.passOption);
        executeBindingsOn(this.redoubleOption);
        executeBindingsOn(this.bidOption);
        executeBindingsOn(this.sessionOption);
        executeBindingsOn(this.doubleOption);
        executeBindingsOn(this.trumpOption);
        executeBindingsOn(this.pointsOption);
        executeBindingsOn(this.headerBar);
    }

    /**
     * True when this binding's own mask is non-zero or any of the eight included bindings still
     * has changes; the lock is held only for the own-mask check.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.passOption.hasPendingBindings() || this.redoubleOption.hasPendingBindings() || this.bidOption.hasPendingBindings() || this.sessionOption.hasPendingBindings() || this.doubleOption.hasPendingBindings() || this.trumpOption.hasPendingBindings() || this.pointsOption.hasPendingBindings() || this.headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: it leaves bit 22 alone, and bit 22 is part of every
            // guarded mask, so the next pass rereads all values and redoes the static setup.
            this.mDirtyFlags = 4194304;
        }
        // Included bindings are invalidated too, and then a single rebind is requested for this
        // binding.
        this.passOption.invalidateAll();
        this.redoubleOption.invalidateAll();
        this.bidOption.invalidateAll();
        this.sessionOption.invalidateAll();
        this.doubleOption.invalidateAll();
        this.trumpOption.invalidateAll();
        this.pointsOption.invalidateAll();
        this.headerBar.invalidateAll();
        requestRebind();
    }

    /**
     * Called by the observer registered for slot localFieldId. Only fieldId 0 is acted on; it sets
     * bit 1 << localFieldId and returns true so a rebind follows. For example, slot 18 sets 262144
     * (0x40000), which falls inside the stake-value mask 0x640000. Slots above 20 return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 8:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 9:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            case 10:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            case 11:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            case 12:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            case 13:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8192;
                }
                return true;
            case 14:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16384;
                }
                return true;
            case 15:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32768;
                }
                return true;
            case 16:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 65536;
                }
                return true;
            case 17:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 131072;
                }
                return true;
            case 18:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 262144;
                }
                return true;
            case 19:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 524288;
                }
                return true;
            case 20:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1048576;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The owner is set on this binding first and then on each included binding, so their LiveData
     * is observed under the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.passOption.setLifecycleOwner(lifecycleOwner);
        this.redoubleOption.setLifecycleOwner(lifecycleOwner);
        this.bidOption.setLifecycleOwner(lifecycleOwner);
        this.sessionOption.setLifecycleOwner(lifecycleOwner);
        this.doubleOption.setLifecycleOwner(lifecycleOwner);
        this.trumpOption.setLifecycleOwner(lifecycleOwner);
        this.pointsOption.setLifecycleOwner(lifecycleOwner);
        this.headerBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 81 is accepted, and its value is cast to CreateGameViewModel, which throws
     * ClassCastException for any other type. Any other id returns false so the caller knows
     * nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (81 == variableId) {
            setViewModel((CreateGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
