/*
 * Binds a filter screen whose toolbar and three included filter rows mirror a history-filter view
 * model. Setting the view model, or an emission from one of its observed LiveData, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, reads only the LiveData whose mask matches, pushes the values into the rows and the
 * toolbar, and finally runs each included row's own bindings. Toolbar clicks come back through two
 * ClickListener objects to onClick, which forwards them to the current view model. mDirtyFlags is
 * the shared state, and it is guarded by synchronizing on this.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickListener;
import com.selvetia.belote.R;
import com.selvetia.belote.architecture.globalgraph.payment.general.history.filter.TimePeriod;
import com.selvetia.belote.base.BaseHistoryFilterViewModel;
import com.selvetia.belote.base.BaseViewModel;
import com.selvetia.belote.bindingadapters.ToolbarBindingAdapterKt;
import com.selvetia.belote.view.DigiToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Acts as its own ClickHandler, so the two listeners built in the constructor route clicks back to
 * onClick with source id 1 or 2.
 */
public final class HistoryFilterBinding2 extends HistoryFilterBinding
    implements ClickListener.ClickHandler

{
    /**
     * Shared by all instances and filled once in the static block; mapBindings uses it to tell
     * which child views are included layouts rather than plain views.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to a slot in the bindings array, so
     * mapBindings still finds them; here the only entry is R.id.filter, at slot 6.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    /* flag mapping
        flag 0 (0x1L): dateFromFilter
        flag 1 (0x2L): viewModel.endDate
        flag 2 (0x4L): dateToFilter
        flag 3 (0x8L): viewModel.isResetEnabled
        flag 4 (0x10L): viewModel.periodOfTime
        flag 5 (0x20L): viewModel.startDate
        flag 6 (0x40L): statusFilter
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): constant bindings
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Built in the constructor with source id 1 and handed to the toolbar icon, so its clicks
     * reach onClick case 1.
     */
    @androidx.annotation.NonNull
    public final ClickListener mCallback1;
    /**
     * Built with source id 2 and handed to the toolbar text button, so its clicks reach onClick
     * case 2.
     */
    @androidx.annotation.NonNull
    public final ClickListener mCallback2;

    static {
        // Seven slots in all: slot 0 is the root layout, slots 1 and 2 are tagged views, slots 3
        // to 5 are the included rows and slot 6 is the id-only button.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The three rows are included under the view at slot 2. The parallel arrays give each
        // row's layout name, its slot (3, 4, 5) and its layout resource, so they must keep the
        // same length and order.
        sIncludes.setIncludes(2, new String[]{"item_history_filter_row", "item_history_filter_row", "item_history_filter_row"}, new int[]{3, 4, 5}, new int[]{R.layout.item_history_filter_row, R.layout.item_history_filter_row, R.layout.item_history_filter_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter, 6);
    }

    /**
     * mapBindings fills the seven-slot array that the private constructor then unpacks by index.
     */
    public HistoryFilterBinding2(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HistoryFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ButtonTextBinding) bindings[5]
            , (MaterialButton) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (ButtonTextBinding) bindings[3]
            , (ButtonTextBinding) bindings[4]
            , (DigiToolbar) bindings[1]
            );
        // Makes this binding the parent of the included row, so the row's pending work and rebinds
        // run through this binding (see hasPendingBindings and executeBindings).
        setContainedBinding(this.statusFilter);
        // The tag only served to locate the view during mapBindings, so it is cleared afterwards.
        this.filterContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.dateFromFilter);
        setContainedBinding(this.dateToFilter);
        this.toolbar.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Both listeners must exist before the first executeBindings, because the
        // constant-bindings pass hands them to the toolbar.
        mCallback2 = new ClickListener(this, 2);
        // Replaces the all-ones value from the field initializer with the constant-bindings bit
        // and starts the first full bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Setting only 0x100 is enough to refresh everything, because every mask in
        // executeBindings (0x182, 0x188, 0x190, 0x1a0) contains that bit. The plain assignment
        // replaces any finer bits that were already pending.
        synchronized(this) {
                mDirtyFlags = 256L;
        }
        // Each included row keeps its own flags, so each one is invalidated separately before the
        // single rebind request.
        dateFromFilter.invalidateAll();
        dateToFilter.invalidateAll();
        statusFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked under the lock, and the rows are asked outside it; the first one
        // with work makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dateFromFilter.hasPendingBindings()) {
            return true;
        }
        if (dateToFilter.hasPendingBindings()) {
            return true;
        }
        if (statusFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Id 81 is the same id that setViewModel reports through notifyPropertyChanged; any
            // other id returns false, which tells the caller the variable was not taken here.
            if (81 == variableId) {
                setViewModel((BaseHistoryFilterViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setViewModel(@androidx.annotation.Nullable BaseHistoryFilterViewModel ViewModel) {
        // Bit 0x80 is part of all four LiveData masks, so a new view model re-reads and
        // re-registers every one of them. A null view model leaves the rows' third texts null and
        // passes null to setBtnEnabled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 6 match the flag bits of the same number (bit n is 1L << n). Ids 1, 3, 4
        // and 5 must equal the ids passed to updateLiveDataRegistration in executeBindings.
        // Returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDateFromFilter((ButtonTextBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEndDate((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeDateToFilter((ButtonTextBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsResetEnabled((MediatorLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPeriodOfTime((MutableLiveData<TimePeriod>) object, fieldId);
            case 5 :
                return onChangeViewModelStartDate((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeStatusFilter((ButtonTextBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for all properties of the changed object
    private boolean onChangeDateFromFilter(ButtonTextBinding DateFromFilter, int fieldId) {
        // Any other fieldId, meaning a single property, is ignored. No mask in executeBindings
        // tests the row bits 0x1, 0x4 or 0x40; setting them keeps hasPendingBindings true until
        // the next pass clears mDirtyFlags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: an emission sets 0x10, which only the 0x190 group matches, so just the period label
     * is recomputed.
     */
    private boolean onChangeViewModelPeriodOfTime(MutableLiveData<TimePeriod> ViewModelPeriodOfTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateToFilter(ButtonTextBinding DateToFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: an emission sets 0x8, which only the 0x188 group matches, so setBtnEnabled runs and
     * no row text changes.
     */
    private boolean onChangeViewModelIsResetEnabled(MediatorLiveData<Boolean> ViewModelIsResetEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDate(LiveData<String> ViewModelStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndDate(LiveData<String> ViewModelEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusFilter(ButtonTextBinding StatusFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseHistoryFilterViewModel viewModel = this.mViewModel;
        String stringGetViewModelStartDateGetValue = null;
        String viewModelPeriodOfTimeGetResIdGetStringResource = null;
        Boolean viewModelIsResetEnabledGetValue = null;
        String viewModelEndDateGetValue = null;
        TimePeriod viewModelPeriodOfTimeGetValue = null;
        // Stays null unless the period group runs, since it is loaded under exactly the same 0x190
        // mask as that group.
        Resources resources = null;

        if ((dirtyFlags & 0x190L) != 0) {
            // read resources
            resources = getRoot().getContext().getResources();
        }
        // 0x1ba is the union of the four LiveData masks, so all reads are skipped when only row
        // bits are dirty.
        if ((dirtyFlags & 0x1baL) != 0) {
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<String> viewModelEndDate = null;
                if (viewModel != null) {
                    // read viewModel.endDate
                    viewModelEndDate = viewModel.getEndDate();
                }
                // Re-registering on every read moves the observer to whatever LiveData the current
                // view model returns, under local id 1 so onFieldChange routes it to the endDate
                // bit.
                updateLiveDataRegistration(1, viewModelEndDate);
                if (viewModelEndDate != null) {
                    viewModelEndDateGetValue = viewModelEndDate.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData viewModelIsResetEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isResetEnabled
                    viewModelIsResetEnabled = viewModel.isResetEnabled();
                }
                updateLiveDataRegistration(3, viewModelIsResetEnabled);
                if (viewModelIsResetEnabled != null) {
                    viewModelIsResetEnabledGetValue = (Boolean) viewModelIsResetEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData viewModelPeriodOfTime = null;
                if (viewModel != null) {
                    // read viewModel.periodOfTime
                    viewModelPeriodOfTime = viewModel.getPeriodOfTime();
                }
                updateLiveDataRegistration(4, viewModelPeriodOfTime);
                if (viewModelPeriodOfTime != null) {
                    viewModelPeriodOfTimeGetValue = (TimePeriod) viewModelPeriodOfTime.getValue();
                }
                // read viewModel.periodOfTime.resId
                int viewModelPeriodOfTimeGetResId = viewModelPeriodOfTimeGetValue != null ? viewModelPeriodOfTimeGetValue.getResId() : 0;
                if(resources != null && viewModelPeriodOfTimeGetResId != 0) {
                    // read resources.getString(viewModel.periodOfTime.resId)
                    viewModelPeriodOfTimeGetResIdGetStringResource = resources.getString(viewModelPeriodOfTimeGetResId);
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<String> viewModelStartDate = null;
                if (viewModel != null) {
                    // read viewModel.startDate
                    viewModelStartDate = viewModel.getStartDate();
                }
                updateLiveDataRegistration(5, viewModelStartDate);
                if (viewModelStartDate != null) {
                    stringGetViewModelStartDateGetValue = viewModelStartDate.getValue();
                }
            }
        }
        // Labels and toolbar listeners are applied only on a full invalidate, never on
        // single-LiveData updates.
        if ((dirtyFlags & 0x100L) != 0) {
                statusFilter.setSecondText(getRoot().getResources().getString(R.string.end_date));
                dateFromFilter.setFirstText(getRoot().getResources().getString(R.string.period_of_time));
                dateFromFilter.setSecondText(getRoot().getResources().getString(R.string.period_of_time));
                dateToFilter.setFirstText(getRoot().getResources().getString(R.string.date));
                dateToFilter.setSecondText(getRoot().getResources().getString(R.string.start_date));
                ToolbarBindingAdapterKt.setIconClickListener(this.toolbar, mCallback1);
                ToolbarBindingAdapterKt.setTextButtonClickListener(this.toolbar, mCallback2);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                // statusFilter shows endDate here, while dateToFilter shows startDate and
                // dateFromFilter shows the period label.
                statusFilter.setThirdText(viewModelEndDateGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                dateFromFilter.setThirdText(viewModelPeriodOfTimeGetResIdGetStringResource);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                dateToFilter.setThirdText(stringGetViewModelStartDateGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                // A null Boolean is passed through unchanged when the view model or its value is
                // missing.
                ToolbarBindingAdapterKt.setBtnEnabled(this.toolbar, viewModelIsResetEnabledGetValue);
        }
        // Rows bind last, after their texts were set above, so they render the new values in this
        // same pass.
        executeBindingsOn(dateFromFilter);
        executeBindingsOn(dateToFilter);
        executeBindingsOn(statusFilter);
    }

    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // The view model is copied to a local first, so a concurrent setViewModel cannot swap it
        // between the null check and the call. With no view model the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.navigateUp();
                }
                break;
            }
            // Source id 2 is the toolbar text button, which resets the filter through the view
            // model.
            case 2: {
                // localize variables for thread safety
                BaseHistoryFilterViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.reset();
                }
                break;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets each included row observe its own LiveData with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.dateFromFilter.setLifecycleOwner(lifecycleOwner);
        this.dateToFilter.setLifecycleOwner(lifecycleOwner);
        this.statusFilter.setLifecycleOwner(lifecycleOwner);
    }
}
