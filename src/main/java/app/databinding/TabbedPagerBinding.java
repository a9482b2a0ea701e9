/*
 * Binds a toolbar-and-tabs screen. A title string and a BaseViewModel supply the toolbar title and
 * subtitle, the toolbar icon click calls the view model's navigateUp, and a ViewStub holds
 * optional content whose binding is run along with this one once it is inflated. The subtitle
 * follows the view model's balance LiveData, which is observed under local field id 0, so each new
 * value sets bit 0x1 through onFieldChange and leads to a rebind. The dirty bits are 0x1 for
 * balance, 0x2 for view model, 0x4 for title and 0x8 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.selvetia.belote.R;
import com.selvetia.belote.base.BaseViewModel;
import com.selvetia.belote.bindingadapters.ToolbarBindingAdapterKt;
import com.selvetia.belote.view.DigiToolbar;
import com.google.android.material.tabs.TabLayout;

public final class TabbedPagerBinding extends ToolbarTabsBinding implements callback.ClickListener.ClickHandler {

    /**
     * IDs of views found by ID, placed in slots 2 to 4 after the ConstraintLayout in slot 0 and
     * the toolbar in slot 1, which gives 5 slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;
    public final callback.ClickListener navigateUpClickHandler;

    static {
        viewIdMap.put(R.id.tabs, 2);
        viewIdMap.put(R.id.viewPager, 3);
        viewIdMap.put(R.id.authenticate, 4);
    }

    public TabbedPagerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private TabbedPagerBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The stub is wrapped in a ViewStubProxy so its layout can be inflated later, and the next
        // line marks this as the proxy's containing binding.
        super(bindingComponent, view, new ViewStubProxy((ViewStub) objects[4]), (DigiToolbar) objects[1],
                (TabLayout) objects[2], (ViewPager2) objects[3]);
        this.contentLayout.setContainingBinding(this);
        this.toolbar.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Only this one click source exists, so onClick does not look at its id.
        navigateUpClickHandler = new callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final void setViewModel(BaseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time, and the click is dropped while none is set.
        BaseViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.navigateUp();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModel viewModel = this.mViewModel;
        String title = this.mTitle;
        String tBalanceString = null;

        // Mask 0xb covers a balance change, a view model change or a full rebind; in each case the
        // LiveData or its value may be new, so it is read and registered again.
        if ((dirtyFlags & 0xbL) != 0L) {
            LiveData<String> tBalance;
            if (viewModel != null) {
                // read vm.balance
                tBalance = viewModel.getBalance();
            } else {
                tBalance = null;
            }
            // Observes the current balance LiveData under local field id 0 and drops any earlier
            // one, while null leaves nothing observed. LiveData is observed only after a lifecycle
            // owner has been set on this binding.
            updateLiveDataRegistration(0, tBalance);

            if (tBalance != null) {
                // read vm.balance.getValue()
                tBalanceString = tBalance.getValue();
            }
        }
        // The icon listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0L) {
            ToolbarBindingAdapterKt.setIconClickListener(this.toolbar, this.navigateUpClickHandler);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            // Without a view model, or while the LiveData holds no value, the subtitle is null.
            ToolbarBindingAdapterKt.updateSubTitleText(this.toolbar, tBalanceString);
        }
        // Mask 0xc covers a title change or a full rebind.
        if ((dirtyFlags & 0xcL) != 0L) {
            ToolbarBindingAdapterKt.updateTitleText(this.toolbar, title);
        }
        // The stub's binding exists only after inflation, so until then there is nothing to run.
        ViewDataBinding contentBinding = this.contentLayout.getBinding();
        if (contentBinding != null) {
            executeBindingsOn(contentBinding);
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
            // 0x8 falls inside every mask executeBindings tests, so the next pass sets the
            // listener, subtitle and title again.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field id 0 is the balance LiveData registered in executeBindings.
                return onChangeViewModelBalance((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBalance(LiveData viewModelBalance, int fieldId) {
        // A LiveData value change arrives as field id 0. Bit 0x1 falls only inside mask 0xb, so
        // the next pass refreshes only the subtitle.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 74 and 81 match the ones that setTitle and setViewModel pass to
        // notifyPropertyChanged.
        if (74 == variableId) {
            setTitle((String) variable);
        }
        else if (81 == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
