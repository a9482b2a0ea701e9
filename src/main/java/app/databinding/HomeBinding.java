/*
 * Binds a HomeParentViewModel onto the home screen's bottom navigation and toolbar. setViewModel
 * or invalidateAll mark the binding dirty. executeBindings then reads the view model's two
 * LiveData objects, registers them as observed local fields 0 and 1, and passes their current
 * values to the show and bindState adapters. Later LiveData emissions arrive through
 * onFieldChange, which sets the matching dirty bit so the next pass refreshes only the affected
 * view. Bit 1 marks hideBnv changed, 2 toolbarState changed, 4 a new view model and 8 a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.HomeParentViewModel;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.enums.ToolbarState;
import com.selvetia.belote.view.DigiBottomNavigationView;
import com.selvetia.belote.view.MainToolbar;

public final class HomeBinding extends HomeParentBinding {

    /**
     * Children without binding expressions sit in slots 3 to 6; slot 0 is the root layout, and
     * slots 1 and 2 hold the toolbar and bottom navigation.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_nav_host_fragment, 3);
        sViewsWithIds.put(R.id.gameHolder, 4);
        sViewsWithIds.put(R.id.notification_holder, 5);
        sViewsWithIds.put(R.id.info_notification_holder, 6);
    }

    public long mDirtyFlags = -1L;

    public HomeBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private HomeBinding(final DataBindingComponent bindingComponent, final View root, final Object[] p0) {
        super(bindingComponent, root, (DigiBottomNavigationView) p0[2], (MainToolbar) p0[1]);
        this.bnv.setTag(null);
        this.toolbar.setTag(null);
        ((ConstraintLayout) p0[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning bit 8 replaces pending bits, and since 8 is in both masks 0xd and 0xe,
            // both views are rebound.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId follows the slot numbers passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeVmHideBnv((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeVmToolbarState((LiveData<ToolbarState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmHideBnv(LiveData<Boolean> VmHideBnv, int fieldId) {
        // A field id of 0 is treated as a whole-value change; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmToolbarState(LiveData<ToolbarState> VmToolbarState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(final HomeParentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both masks, so a new view model refreshes both the navigation and the
            // toolbar and re-registers their LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveData<ToolbarState> vmToolbarState = null;
        LiveData<Boolean> vmHideBnv = null;
        HomeParentViewModel viewModel = this.mViewModel;
        ToolbarState state = null;
        Boolean boolean1 = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers hideBnv changed, a new view model or invalidation; 0xe is the same with
            // toolbarState in place of hideBnv.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    vmHideBnv = viewModel.getHideBnv();
                }
                // Registering even a null LiveData replaces what slot 0 observed, so after a view
                // model swap changes from the previous LiveData no longer arrive.
                updateLiveDataRegistration(0, vmHideBnv);
                if (vmHideBnv != null) {
                    boolean1 = vmHideBnv.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    vmToolbarState = viewModel.getToolbarState();
                }
                updateLiveDataRegistration(1, vmToolbarState);
                if (vmToolbarState != null) {
                    state = vmToolbarState.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A missing view model or LiveData leaves boolean1 null, which is still handed to the
            // adapter.
            ViewBindingAdaptersKt.show(this.bnv, boolean1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdaptersKt.bindState(this.toolbar, state);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 81 is the view model id that setViewModel also passes to notifyPropertyChanged; other
        // ids return false.
        if (81 == variableId) {
            setViewModel((HomeParentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
