/*
 * Binds a base view model's loading LiveData to a loader view, over a scrollable layout with
 * online and offline lists. setViewModel sets bit 2, invalidateAll sets bit 4, and a change in the
 * observed loading LiveData sets bit 1 through onFieldChange. executeBindings clears these flags
 * under the lock. When any of the three bits is set, it re-reads the loading value and passes it
 * to showLoading on the loader.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.R;
import com.selvetia.belote.base.BaseViewModel;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.view.LoaderView;
import com.google.android.material.textview.MaterialTextView;

public final class OnlineMethodsBindingImpl extends app.databinding.BaseViewListBinding {
    /**
     * Maps view ids that carry no binding expressions to their slots, so mapBindings places them
     * at positions 2 to 5 of the bindings array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Dirty bits: 1 loading LiveData changed, 2 view model replaced, 4 full refresh.
     */
    public long mDirtyFlags = -1;
    public final LoaderView loader;

    static {
        VIEW_IDS.put(R.id.tvOnlineMethods, 2);
        VIEW_IDS.put(R.id.onlineMethods, 3);
        VIEW_IDS.put(R.id.tvOffline, 4);
        VIEW_IDS.put(R.id.offlineMethods, 5);
    }

    public OnlineMethodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    // bindings holds the layout's views, indexed by binding position
    private OnlineMethodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[5], (RecyclerView) bindings[3], (MaterialTextView) bindings[4], (MaterialTextView) bindings[2]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Slot 1 holds the loader, kept as a field of this class; slot 0 is the scroll view that
        // is the root.
        this.loader = (LoaderView) bindings[1];
        this.loader.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(BaseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseViewModel viewModel = this.mViewModel;
        // Mask 7 (4|2|1) means any of the three changes refreshes the loader.
        long dirtyFlags2 = dirtyFlags & 7;
        Boolean loadingValue = null;
        if (dirtyFlags2 != 0) {
            LiveData<Boolean> loari = viewModel != null ? viewModel.getLoading() : null;
            // Ties observation slot 0 to the current view model's loading LiveData, so its later
            // changes reach onFieldChange with localFieldId 0.
            updateLiveDataRegistration(0, loari);
            if (loari != null) {
                loadingValue = loari.getValue();
            }
        }
        if (dirtyFlags2 != 0) {
            // A null view model, a null LiveData or a LiveData with no value all pass null to
            // showLoading.
            ViewBindingAdaptersKt.showLoading(this.loader, loadingValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by the full-refresh bit, which
            // the mask 7 in executeBindings includes.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observation; changes from any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLoading((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> liveData, int fieldId) {
        // Only field id 0 sets the bit. Returning true reports the change as relevant so a rebind
        // follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 81, the id setViewModel notifies with, is accepted; anything else returns false.
        if (81 == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
