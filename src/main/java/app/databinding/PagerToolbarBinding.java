/*
 * Binds a BaseViewModel to a toolbar placed with a tab layout and a ViewPager2. The toolbar
 * subtitle follows the view model's balance LiveData, and its icon click calls navigateUp. Dirty
 * bits are 1 for a balance change reported through onFieldChange, 2 for setViewModel and 4 for
 * full invalidation. executeBindings registers the balance LiveData under local field id 0, so
 * later value changes come back through onFieldChange, set bit 1 and cause another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import callback.ClickListener;
import com.selvetia.belote.R;
import com.selvetia.belote.base.BaseViewModel;
import com.selvetia.belote.bindingadapters.ToolbarBindingAdapterKt;
import com.selvetia.belote.view.DigiToolbar;
import com.google.android.material.tabs.TabLayout;

public final class PagerToolbarBinding extends ViewPagerBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mboundView1androidTextAttrAndroidOnClickListener;
    public long mDirtyFlags;

    @Override
    public final void setViewModel(BaseViewModel baseViewModel) {
        this.mViewModel = baseViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tabLayout, 2);
        // The tab layout and pager are found by id (slots 2 and 3); the toolbar at slot 1 and the
        // root at slot 0 are found by binding tags.
        sparseIntArray.put(R.id.pager, 3);
    }

    public PagerToolbarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private PagerToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ViewPager2) bindings[3], (TabLayout) bindings[2], (DigiToolbar) bindings[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // One listener is created and reused for every bind. Source id 1 is passed back to
        // onClick.
        this.mboundView1androidTextAttrAndroidOnClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        BaseViewModel baseViewModel = this.mViewModel;
        // sourceId is not read; a click with no view model bound does nothing.
        if ((baseViewModel != null ? 1 : 0) != 0) {
            baseViewModel.navigateUp();
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseViewModel baseViewModel = this.mViewModel;
        String value = null;
        // Mask 7 is balance, view model or all. Setting a new view model re-registers slot 0, so
        // the previous view model's LiveData no longer drives this binding. With a null view
        // model, a null LiveData is registered and the subtitle gets null.
        long balanceDirty = 7 & dirty;
        if (balanceDirty != 0) {
            LiveData<String> balance;
            if (baseViewModel != null) {
                balance = baseViewModel.getBalance();
            } else {
                balance = null;
            }
            updateLiveDataRegistration(0, balance);
            if (balance != null) {
                value = balance.getValue();
            }
        }
        if ((dirty & 4) != 0) {
            // The listener object never changes, so it is attached only on a full invalidation and
            // not on every balance update.
            ToolbarBindingAdapterKt.setIconClickListener(this.toolbar, this.mboundView1androidTextAttrAndroidOnClickListener);
        }
        if (balanceDirty != 0) {
            ToolbarBindingAdapterKt.updateSubTitleText(this.toolbar, value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the balance LiveData, is observed, and only a whole-object change
        // (fieldId 0) marks bit 1. Returning true tells the framework to schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveData = (LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (81 == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
