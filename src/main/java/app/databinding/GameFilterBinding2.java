/*
 * Binds a filter form to a GameFilterViewModel. Six included chip rows show the current filter
 * values, three switches edit boolean filters in both directions, and the toolbar and one chip
 * send clicks back to the view model. setViewModel or invalidateAll sets bits in dirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears those bits, reads and re-subscribes
 * only the LiveData whose bits are set, and writes the results into the views. onFieldChange turns
 * a change on a subscribed LiveData into its bit, so one value change refreshes only the views
 * that depend on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickListener;
import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.lobby.filter.GameFilterViewModel;
import com.selvetia.belote.base.BaseViewModel;
import com.selvetia.belote.bindingadapters.ToolbarBindingAdapterKt;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.view.DigiToolbar;
import com.selvetia.belote.view.LoaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class GameFilterBinding2 extends GameFilterBinding implements ClickListener.ClickHandler {

    /**
     * Describes 19 bound view slots. The static block registers six copies of the item_filter
     * layout inside slot 2, filling slots 8 to 13, which the constructor casts to
     * CardButtonBinding.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(19);
    /**
     * Maps view ids to binding slots 14 to 18, so mapBindings finds these views by id rather than
     * by a layout tag.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Write-back for the open-tables switch: reads the switch state and stores it in the view
     * model's onlyOpenTables LiveData. It does nothing when no view model is set or the LiveData
     * is null, so a toggle before setViewModel stays only in the switch. Once field 4 is
     * subscribed, the stored value comes back through onFieldChange, and the rebind's setChecked
     * finds the switch already in that state.
     */
    public InverseBindingListener openTableandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = openTableSwitch.isChecked();
            GameFilterViewModel viewModel = mFilterViewModel;
            if ((viewModel != null)) {
                MutableLiveData<Boolean> data = viewModel.getOnlyOpenTables();
                if ((data != null)) {
                    data.setValue(checked);
                }
            }
        }
    };
    /**
     * Same write-back as the open-tables listener, for the double-stake switch into
     * getDoubleStake, whose change returns as field 16.
     */
    public InverseBindingListener doubleStakeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = doubleStakeSwitch.isChecked();
            GameFilterViewModel viewModel = mFilterViewModel;
            if ((viewModel != null)) {
                MutableLiveData<Boolean> data = viewModel.getDoubleStake();
                if ((data != null)) {
                    data.setValue(checked);
                }
            }
        }
    };
    /**
     * Same write-back, for the change-cards switch into getChangeCards, whose change returns as
     * field 12.
     */
    public InverseBindingListener changeCardsandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = changeCardsSwitch.isChecked();
            GameFilterViewModel viewModel = mFilterViewModel;
            if ((viewModel != null)) {
                MutableLiveData<Boolean> data = viewModel.getChangeCards();
                if ((data != null)) {
                    data.setValue(checked);
                }
            }
        }
    };
    /**
     * Bitmask of pending work. Bits 0x1 to 0x20000 are local field ids 0 to 17 (bit = 1 << id, so
     * field 9 is 0x200). 0x40000 marks a new view model and 0x80000 a full rebind. Every read and
     * write of this field is done under synchronized(this). The constructor's invalidateAll
     * replaces the initial -1 with 0x80000.
     */
    public long dirtyFlags = -1L;
    public final LoaderView loaderView;
    public final SwitchMaterial openTableSwitch;
    public final SwitchMaterial doubleStakeSwitch;
    public final SwitchMaterial changeCardsSwitch;
    /**
     * Built once in the constructor and attached only in the full-rebind block of executeBindings.
     * Each reads mFilterViewModel at click time, so replacing the view model needs no
     * re-attachment.
     */
    public final ClickListener resetListener;
    public final ClickListener stakeListener;
    public final ClickListener navigateUpListener;

    static {
        // Slot 2 is the ConstraintLayout holding the six item_filter includes. The int array
        // gives, in layout order, the binding slot that each include fills.
        includes.setIncludes(2, new String[]{"item_filter", "item_filter", "item_filter", "item_filter", "item_filter", "item_filter"},
                new int[]{8, 9, 10, 11, 12, 13},
                new int[]{R.layout.item_filter, R.layout.item_filter, R.layout.item_filter, R.layout.item_filter,
                R.layout.item_filter, R.layout.item_filter});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tablesTV, 14);
        viewsWithIds.put(R.id.openTableSwitch, 15);
        viewsWithIds.put(R.id.doubleStakeSwitch, 16);
        viewsWithIds.put(R.id.generalInfo, 17);
        viewsWithIds.put(R.id.filter, 18);
    }

    public GameFilterBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    /**
     * The superclass receives slots 5, 18, 13, 11, 8, 9, 10, 12, 7 and 1. This class keeps the
     * loader (slot 0), the container (slot 2) and the three switches (slots 3, 4 and 6).
     */
    private GameFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MaterialCardView) bindings[5]
                , (MaterialButton) bindings[18]
                , (CardButtonBinding) bindings[13]
                , (CardButtonBinding) bindings[11]
                , (CardButtonBinding) bindings[8]
                , (CardButtonBinding) bindings[9]
                , (CardButtonBinding) bindings[10]
                , (CardButtonBinding) bindings[12]
                , (TextView) bindings[7]
                , (DigiToolbar) bindings[1]
        );
        // Clearing each tag removes the marker that mapBindings used to locate the view, now that
        // the view is held in a field.
        this.cardView.setTag(null);
        // Makes this binding the container of each chip binding, so a rebind requested by a chip
        // is routed through this one.
        setContainedBinding(chipOne);
        setContainedBinding(chipTwo);
        setContainedBinding(chipThree);
        setContainedBinding(chipFour);
        setContainedBinding(chipFive);
        setContainedBinding(chipSix);
        this.loaderView = (LoaderView) bindings[0];
        this.loaderView.setTag(null);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[2];
        mboundView0.setTag(null);
        this.openTableSwitch = (SwitchMaterial) bindings[3];
        this.openTableSwitch.setTag(null);
        this.doubleStakeSwitch = (SwitchMaterial) bindings[4];
        this.doubleStakeSwitch.setTag(null);
        this.changeCardsSwitch = (SwitchMaterial) bindings[6];
        this.changeCardsSwitch.setTag(null);
        titleText.setTag(null);
        toolbar.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // Each listener has a distinct id that onClick switches on: 2 resets, 3 handles the stake
        // chip and 1 navigates up.
        this.resetListener = new ClickListener(this, 2);
        this.stakeListener = new ClickListener(this, 3);
        this.navigateUpListener = new ClickListener(this, 1);
        // Schedules the first pass with only the full-rebind bit set. That pass writes the titles,
        // attaches the listeners and reads every value.
        invalidateAll();
    }

    /**
     * Sets only 0x40000. Every LiveData mask in executeBindings contains that bit, so the next
     * pass re-reads and re-subscribes all values from the new model. The titles-and-listeners
     * block keyed on 0x80000 alone is skipped. notifyPropertyChanged uses the same variable id,
     * 81, that setVariable accepts.
     */
    @Override
    public final void setViewModel(GameFilterViewModel ViewModel) {
        this.mFilterViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    /**
     * Dispatches on the listener id: 1 navigates up, 2 resets the filters and 3 handles the stake
     * chip. When no view model is set, a click is ignored.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        if(sourceId==1){

            BaseViewModel viewModel=this.mFilterViewModel;
            if((viewModel!=null)){
                viewModel.navigateUp();
            }

        }else if(sourceId==2){

            GameFilterViewModel viewModel=this.mFilterViewModel;
            if((viewModel!=null)){
                viewModel.reset();
            }

        }else if(sourceId==3){

            GameFilterViewModel viewModel=this.mFilterViewModel;
            if((viewModel!=null)){
                viewModel.onStakeClick();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the field in one locked step. Bits set while this pass runs stay
        // pending for the next pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GameFilterViewModel viewModel = mFilterViewModel;
        boolean showChangeCardToggle;
        boolean showNetwork;
        String stepTimeValue;
        boolean stepTimeNotNull;
        String startTimeValue;
        boolean startTimeNotNull;
        boolean onlyOpenTables;
        Boolean loading;
        String networkValue;
        boolean networkNotNull;
        String stakeValue;
        String conventionsValue;
        boolean conventionsNotNull;
        boolean changeCards;
        Boolean resetEnabled;
        boolean doubleStake;
        String scoreValue;
        boolean scoreNotNull;
        // This mask covers every subscribed LiveData bit plus the view-model and full-rebind bits,
        // but none of the chip bits (0x4, 0x20, 0x80, 0x100, 0x4000, 0x8000). If none of its bits
        // is set, the defaults in the else branch apply and no view of this layout is written;
        // only the chips' own pending work runs at the end.
        if ((dirtyFlags & 0xf3e5bL) != 0L) {
            // showChangeCardToggle is a plain getter, not LiveData. It is read only when the view
            // model is replaced or a full rebind runs, so a later change inside the view model is
            // not shown until then.
            if ((dirtyFlags & 0xc0000L) != 0L && viewModel != null) {
                showChangeCardToggle = viewModel.getShowChangeCardToggle();
            } else {
                showChangeCardToggle = false;
            }
            if ((dirtyFlags & 0xc0001L) != 0L) {
                // safeUnbox turns a null Boolean into false. With no view model, or no value yet,
                // showNetwork therefore comes out true and the network chip is shown.
                LiveData hasOneNetworkData = viewModel != null ? viewModel.getHasOneNetwork() : null;
                // Points local field 0 at the current LiveData and drops any earlier one from a
                // previous view model; passing null only unsubscribes.
                updateLiveDataRegistration(0, hasOneNetworkData);
                // the network chip and label are shown only when there is more than one network
                showNetwork = !ViewDataBinding.safeUnbox(hasOneNetworkData != null ? (Boolean) hasOneNetworkData.getValue() : null);
            } else {
                showNetwork = false;
            }
            // Field 1 (0x2) plus the view-model and full-rebind bits. The same mask is tested
            // again below to decide whether chipSix's subtitle is written.
            long stepTimeDirty = dirtyFlags & 0xc0002L;
            if (stepTimeDirty != 0L) {
                LiveData stepTimeData = viewModel != null ? viewModel.getStepTimeValues() : null;
                updateLiveDataRegistration(1, stepTimeData);
                stepTimeValue = stepTimeData != null ? (String) stepTimeData.getValue() : null;
                stepTimeNotNull = stepTimeValue != null;
                if (stepTimeDirty != 0L) {
                    // Records in the local snapshot only, never in the field, whether the value
                    // was present (0x8000000) or missing (0x4000000).
                    dirtyFlags |= stepTimeNotNull ? 0x8000000L : 0x4000000L;
                }
            } else {
                stepTimeValue = null;
                stepTimeNotNull = false;
            }
            long startTimeDirty = dirtyFlags & 0xc0008L;
            if (startTimeDirty != 0L) {
                LiveData startTimeData = viewModel != null ? viewModel.getStartTimeValues() : null;
                updateLiveDataRegistration(3, startTimeData);
                startTimeValue = startTimeData != null ? (String) startTimeData.getValue() : null;
                startTimeNotNull = startTimeValue != null;
                if (startTimeDirty != 0L) {
                    // Same present/missing marker for start time, using 0x2000000 and 0x1000000.
                    dirtyFlags |= startTimeNotNull ? 0x2000000L : 0x1000000L;
                }
            } else {
                startTimeValue = null;
                startTimeNotNull = false;
            }
            if ((dirtyFlags & 0xc0010L) != 0L) {
                LiveData onlyOpenTablesData = viewModel != null ? viewModel.getOnlyOpenTables() : null;
                updateLiveDataRegistration(4, onlyOpenTablesData);
                // A null Boolean unboxes to false, so an unset onlyOpenTables shows the switch
                // off.
                onlyOpenTables = ViewDataBinding.safeUnbox(onlyOpenTablesData != null ? (Boolean) onlyOpenTablesData.getValue() : null);
            } else {
                onlyOpenTables = false;
            }
            if ((dirtyFlags & 0xc0040L) != 0L) {
                LiveData<Boolean> loadingData = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(6, loadingData);
                // loading stays boxed, so a missing value reaches showLoading as null rather than
                // false.
                loading = loadingData != null ? loadingData.getValue() : null;
            } else {
                loading = null;
            }
            long networkDirty = dirtyFlags & 0xc0200L;
            if (networkDirty != 0L) {
                LiveData networkData = viewModel != null ? viewModel.getNetworkValues() : null;
                updateLiveDataRegistration(9, networkData);
                networkValue = networkData != null ? (String) networkData.getValue() : null;
                networkNotNull = networkValue != null;
                if (networkDirty != 0L) {
                    // Same present/missing marker for network, using 0x800000 and 0x400000.
                    dirtyFlags |= networkNotNull ? 0x800000L : 0x400000L;
                }
            } else {
                networkValue = null;
                networkNotNull = false;
            }
            // Stake has no fallback below. A null value goes to chipFive as null, while the other
            // chip subtitles fall back to R.string.all.
            if ((dirtyFlags & 0xc0400L) != 0L) {
                LiveData stakeData = viewModel != null ? viewModel.getStakeValues() : null;
                updateLiveDataRegistration(10, stakeData);
                stakeValue = stakeData != null ? (String) stakeData.getValue() : null;
            } else {
                stakeValue = null;
            }
            long conventionsDirty = dirtyFlags & 0xc0800L;
            if (conventionsDirty != 0L) {
                LiveData conventionsData = viewModel != null ? viewModel.getConventionsValues() : null;
                updateLiveDataRegistration(11, conventionsData);
                conventionsValue = conventionsData != null ? (String) conventionsData.getValue() : null;
                conventionsNotNull = conventionsValue != null;
                if (conventionsDirty != 0L) {
                    dirtyFlags |= conventionsNotNull ? 0x20000000L : 0x10000000L;
                }
            } else {
                conventionsValue = null;
                conventionsNotNull = false;
            }
            if ((dirtyFlags & 0xc1000L) != 0L) {
                LiveData changeCardsData = viewModel != null ? viewModel.getChangeCards() : null;
                updateLiveDataRegistration(12, changeCardsData);
                changeCards = ViewDataBinding.safeUnbox(changeCardsData != null ? (Boolean) changeCardsData.getValue() : null);
            } else {
                changeCards = false;
            }
            if ((dirtyFlags & 0xc2000L) != 0L) {
                // resetEnabled also stays boxed and can reach setBtnEnabled as null.
                LiveData resetEnabledData = viewModel != null ? viewModel.isResetEnabled() : null;
                updateLiveDataRegistration(13, resetEnabledData);
                resetEnabled = resetEnabledData != null ? (Boolean) resetEnabledData.getValue() : null;
            } else {
                resetEnabled = null;
            }
            // Field 16 maps to 1 << 16 = 0x10000, so the mask is 0x80000 | 0x40000 | 0x10000 =
            // 0xd0000.
            if ((dirtyFlags & 0xd0000L) != 0L) {
                LiveData doubleStakeData = viewModel != null ? viewModel.getDoubleStake() : null;
                updateLiveDataRegistration(16, doubleStakeData);
                doubleStake = ViewDataBinding.safeUnbox(doubleStakeData != null ? (Boolean) doubleStakeData.getValue() : null);
            } else {
                doubleStake = false;
            }
            // Field 17 gives 0x20000, so the mask is 0xe0000. The same value is reused below to
            // build scoreText.
            long scoreDirty = dirtyFlags & 0xe0000L;
            if (scoreDirty != 0L) {
                LiveData scoreData = viewModel != null ? viewModel.getScoreValues() : null;
                updateLiveDataRegistration(17, scoreData);
                scoreValue = scoreData != null ? (String) scoreData.getValue() : null;
                scoreNotNull = scoreValue != null;
                if (scoreDirty != 0L) {
                    dirtyFlags |= scoreNotNull ? 0x200000L : 0x100000L;
                }
            } else {
                scoreNotNull = false;
                scoreValue = null;
            }
        } else {
            // Defaults used when nothing relevant is dirty. No view receives them, because every
            // write below is guarded by a mask that lies inside the outer one.
            onlyOpenTables = false;
            resetEnabled = null;
            stakeValue = null;
            stepTimeValue = null;
            startTimeValue = null;
            networkValue = null;
            networkNotNull = false;
            changeCards = false;
            loading = null;
            scoreNotNull = false;
            doubleStake = false;
            startTimeNotNull = false;
            conventionsNotNull = false;
            showChangeCardToggle = false;
            stepTimeNotNull = false;
            scoreValue = null;
            showNetwork = false;
            conventionsValue = null;
        }
        // a missing value is shown as "all"
        long scoreChanged = dirtyFlags & 0xe0000L;
        // Traced case: a score LiveData holding null with 0x20000 set gives scoreNotNull false, so
        // scoreText is R.string.all. With none of 0xe0000 set, scoreText is null, but chipFour's
        // subtitle is then not written.
        String scoreText = scoreChanged != 0L ? !scoreNotNull ? getRoot().getResources().getString(R.string.all) : scoreValue : null;
        // Network, start time and step time reuse their own locals instead of a separate text
        // variable. When their bits are clear, the locals are nulled but the matching setSubtitle
        // is skipped.
        long networkChanged = dirtyFlags & 0xc0200L;
        if (networkChanged != 0L) {
            if (!networkNotNull) {
                networkValue = getRoot().getResources().getString(R.string.all);
            }
        } else {
            networkValue = null;
        }
        long startTimeChanged = dirtyFlags & 0xc0008L;
        if (startTimeChanged != 0L) {
            if (!startTimeNotNull) {
                startTimeValue = getRoot().getResources().getString(R.string.all);
            }
        } else {
            startTimeValue = null;
        }
        long stepTimeChanged = dirtyFlags & 0xc0002L;
        if (stepTimeChanged != 0L) {
            if (!stepTimeNotNull) {
                stepTimeValue = getRoot().getResources().getString(R.string.all);
            }
        } else {
            stepTimeValue = null;
        }
        long conventionsChanged = dirtyFlags & 0xc0800L;
        String conventionsText = conventionsChanged != 0L ? !conventionsNotNull ? getRoot().getResources().getString(R.string.all) : conventionsValue : null;
        // cardView visibility follows showChangeCardToggle only on view-model or full rebinds,
        // which are the same times that getter is read.
        if ((dirtyFlags & 0xc0000L) != 0L) {
            ViewBindingAdaptersKt.show(this.cardView, showChangeCardToggle);
        }
        // Runs only after invalidateAll, the one place 0x80000 is set. Titles, the stake chip's
        // listener, the switch write-back listeners and the toolbar listeners are attached once
        // and are not redone on setViewModel.
        if ((dirtyFlags & 0x80000L) != 0L) {
            this.chipOne.setTitle(getRoot().getResources().getString(R.string.conventions));
            this.chipTwo.setTitle(getRoot().getResources().getString(R.string.game_time));
            this.chipThree.setTitle(getRoot().getResources().getString(R.string.network));
            this.chipFour.setTitle(getRoot().getResources().getString(R.string.score));
            this.chipFive.setClickListener(stakeListener);
            this.chipFive.setTitle(getRoot().getResources().getString(R.string.stake));
            this.chipSix.setTitle(getRoot().getResources().getString(R.string.step_time));
            // setListeners installs a checked-change listener that calls the write-back on each
            // toggle, with no extra user callback. It also fires when setChecked below changes the
            // state; the write-back then stores the value the switch was just given.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.openTableSwitch, null, openTableandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.doubleStakeSwitch, null, doubleStakeandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.changeCardsSwitch, null, changeCardsandroidCheckedAttrChanged);
            // The toolbar icon uses listener id 1 (navigate up) and the text button uses id 2
            // (reset).
            ToolbarBindingAdapterKt.setIconClickListener(this.toolbar, navigateUpListener);
            ToolbarBindingAdapterKt.setTextButtonClickListener(this.toolbar, resetListener);
        }
        if (conventionsChanged != 0L) {
            this.chipOne.setSubtitle(conventionsText);
        }
        if (startTimeChanged != 0L) {
            this.chipTwo.setSubtitle(startTimeValue);
        }
        // The network chip and titleText share one visibility, derived from hasOneNetwork.
        if ((dirtyFlags & 0xc0001L) != 0L) {
            ViewBindingAdaptersKt.show(this.chipThree.getRoot(), showNetwork);
            ViewBindingAdaptersKt.show(this.titleText, showNetwork);
        }
        if (networkChanged != 0L) {
            this.chipThree.setSubtitle(networkValue);
        }
        if (scoreChanged != 0L) {
            this.chipFour.setSubtitle(scoreText);
        }
        // Stake's subtitle is passed through as read, without the R.string.all fallback.
        if ((dirtyFlags & 0xc0400L) != 0L) {
            this.chipFive.setSubtitle(stakeValue);
        }
        if (stepTimeChanged != 0L) {
            this.chipSix.setSubtitle(stepTimeValue);
        }
        // Updated whenever field 6 changes, so the loader follows the view model's loading
        // LiveData directly.
        if ((dirtyFlags & 0xc0040L) != 0L) {
            ViewBindingAdaptersKt.showLoading(this.loaderView, loading);
        }
        if ((dirtyFlags & 0xc0010L) != 0L) {
            // setChecked changes the switch only when its state differs. A value that round-trips
            // through the write-back listener therefore does not toggle the switch again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.openTableSwitch, onlyOpenTables);
        }
        if ((dirtyFlags & 0xd0000L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.doubleStakeSwitch, doubleStake);
        }
        if ((dirtyFlags & 0xc1000L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.changeCardsSwitch, changeCards);
        }
        if ((dirtyFlags & 0xc2000L) != 0L) {
            // Enables or disables the toolbar's reset button from the view model's resetEnabled
            // value.
            ToolbarBindingAdapterKt.setBtnEnabled(this.toolbar, resetEnabled);
        }
        // Runs each chip's pending bindings now, so the titles and subtitles set above appear in
        // this same pass.
        executeBindingsOn(chipThree);
        executeBindingsOn(chipFour);
        executeBindingsOn(chipFive);
        executeBindingsOn(chipTwo);
        executeBindingsOn(chipSix);
        executeBindingsOn(chipOne);
    }

    /**
     * Passes the same owner to every chip, so their LiveData follows this layout's lifecycle.
     * Without an owner, LiveData is read during a pass but not observed, so later value changes
     * would not refresh the views.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        chipThree.setLifecycleOwner(lifecycleOwner);
        chipFour.setLifecycleOwner(lifecycleOwner);
        chipFive.setLifecycleOwner(lifecycleOwner);
        chipTwo.setLifecycleOwner(lifecycleOwner);
        chipSix.setLifecycleOwner(lifecycleOwner);
        chipOne.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Assigns rather than ORs. 0x80000 is in every mask tested in executeBindings, so this one bit
     * runs every block and covers any bits it overwrites. Each chip is invalidated too before the
     * rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80000L;
        }
        chipThree.invalidateAll();
        chipFour.invalidateAll();
        chipFive.invalidateAll();
        chipTwo.invalidateAll();
        chipSix.invalidateAll();
        chipOne.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this layout has any dirty bit or any chip has pending bindings. The
     * lock covers only the read of this binding's own flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (chipThree.hasPendingBindings()) {
            return true;
        }
        if (chipFour.hasPendingBindings()) {
            return true;
        }
        if (chipFive.hasPendingBindings()) {
            return true;
        }
        if (chipTwo.hasPendingBindings()) {
            return true;
        }
        if (chipSix.hasPendingBindings()) {
            return true;
        }
        if (chipOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Receives the local field id given to updateLiveDataRegistration. fieldId 0 is the data
     * binding id for a whole-value change, which is what a LiveData update reports. Each accepted
     * case sets bit 1 << localFieldId (for example field 13 sets 0x2000) and returns true, which
     * asks for a rebind. Any other fieldId, or an unknown local id, returns false and schedules
     * nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                MutableLiveData hasOneNetwork = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                MediatorLiveData stepTimeValues = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Ids 2, 5, 7, 8, 14 and 15 are typed as CardButtonBinding. Their bits lie outside
            // every mask executeBindings tests, so a pass started only by them writes nothing in
            // this layout itself.
            case 2: {
                CardButtonBinding cardButton = (CardButtonBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                MediatorLiveData startTimeValues = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                MutableLiveData onlyOpenTables = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                CardButtonBinding cardButton = (CardButtonBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                LiveData loading = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                CardButtonBinding cardButton = (CardButtonBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 8: {
                CardButtonBinding cardButton = (CardButtonBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 9: {
                MediatorLiveData networkValues = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 10: {
                MediatorLiveData stakeValues = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 11: {
                MediatorLiveData conventionsValues = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 12: {
                MutableLiveData changeCards = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 13: {
                MediatorLiveData resetEnabled = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 14: {
                CardButtonBinding cardButton = (CardButtonBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 15: {
                CardButtonBinding cardButton = (CardButtonBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 16: {
                MutableLiveData doubleStake = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 17: {
                MediatorLiveData scoreValues = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            default:
                return false;
        }
    }

    /**
     * Accepts only variable id 81 and routes it through setViewModel. Any other id returns false
     * and changes nothing. A non-null value that is not a GameFilterViewModel throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (81 == variableId) {
            setViewModel((GameFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
