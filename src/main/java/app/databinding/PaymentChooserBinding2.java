/*
 * Binds a payment chooser screen (toolbar, search view, loader and list) to a
 * PaymentChooserViewModel and a search text string. The search text becomes both the toolbar title
 * and the search hint, and the loader follows the view model's loading LiveData. Query edits go
 * through onQueryTextChange to the view model's onQueryTextChanged, and the toolbar navigation
 * click goes through onClick to navigateUp. Dirty bits in mDirtyFlags are set by the two setters,
 * onFieldChange and invalidateAll, and decide which views executeBindings refreshes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import callback.QueryTextListener;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment.chooser.PaymentChooserViewModel;
import com.selvetia.belote.base.BaseViewModel;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.view.LoaderView;
import com.google.android.material.appbar.MaterialToolbar;

public final class PaymentChooserBinding2 extends PaymentChooserBinding implements QueryTextListener.QueryTextHandler, ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 loading changed, 0x2 search text set, 0x4 view model set, 0x8 full rebind. For
     * example, 0xd is 0x1, 0x4 and 0x8 together and drives the loader, while 0xa is 0x2 and 0x8
     * and drives the title and hint.
     */
    public long mDirtyFlags = -1L;
    public final MaterialToolbar toolbar;
    public final LoaderView loaderView;
    public final QueryTextListener mCallback2;
    public final ClickListener mCallback1;

    static {
        // Only the list is located by id, at index 4; the root layout, toolbar, search view and
        // loader at indexes 0 to 3 come from binding tags.
        sViewsWithIds.put(R.id.chooserList, 4);
    }

    public PaymentChooserBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PaymentChooserBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[4],
                (SearchView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.toolbar = (MaterialToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.loaderView = (LoaderView) bindings[3];
        this.loaderView.setTag(null);
        this.searchView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Both callbacks route back into this class; each handler ignores its source id, since
        // there is only one callback of each kind.
        this.mCallback2 = new QueryTextListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 alone is part of every mask in executeBindings, so this one assignment schedules
            // a full refresh.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void setSearchText(java.lang.String SearchText) {
        // Sets bit 0x2 and notifies id 72, the id setVariable maps to this setter; the new text
        // reaches the views on the next pass.
        this.mSearchText = SearchText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        requestRebind();
    }
    @Override
    public final void setViewModel(PaymentChooserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String searchText = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        searchText = mSearchText;
        BaseViewModel viewModel = mViewModel;

        // The view model bit 0x4 is in this mask, so switching view models registers the new
        // loading LiveData under id 0 and drops the old observer.
        if ((dirtyFlags & 0xdL) != 0) {
                        // read viewModel.loading
                        if (viewModel != null) {
                            viewModelLoading = viewModel.getLoading();
                        }
                        updateLiveDataRegistration(0, viewModelLoading);

                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdaptersKt.bindNavigationItemClicked(this.toolbar, this.mCallback1);
            // Installed only on a full rebind; both callbacks look up mViewModel when they fire,
            // so a replaced view model needs no reinstall.
            ViewBindingAdaptersKt.bindQueryTextChange(this.searchView, null, this.mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdaptersKt.bindTitle(this.toolbar, searchText);
            // A null search text is passed as is to both the title adapter and the hint.
            this.searchView.setQueryHint(searchText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdaptersKt.showLoading(this.loaderView, viewModelLoadingGetValue);
        }
    }

    @Override
    public final boolean onQueryTextChange(java.lang.String query) {
        // localize variables for thread safety
        PaymentChooserViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onQueryTextChanged(query)
        boolean viewModelOnQueryTextChangedQueryResult = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The view model's answer is returned unchanged; with no view model the method returns
            // false.
            viewModelOnQueryTextChangedQueryResult = viewModel.onQueryTextChanged(query);
            return (((viewModelOnQueryTextChangedQueryResult) ? (true) : (false)));
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        BaseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // With no view model set, the navigation click is ignored.
            viewModel.navigateUp();
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 72 is the search text and 81 the view model; any other id returns false.
        if (72 == variableId) {
            setSearchText((java.lang.String) variable);
        }
        else if (81 == variableId) {
            setViewModel((PaymentChooserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
