/*
 * Binds a history screen's loader to the loading flag of a HistoryViewModel and forwards binding
 * passes to the layout later inflated from its empty-view stub. The list and the stub carry no
 * expressions and are found by id. Only the loader is updated, whenever the loading LiveData, the
 * view model or the whole binding is marked dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.game.history.HistoryViewModel;
import com.selvetia.belote.base.BaseViewModel;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.view.LoaderView;

public final class HistoryBinding2 extends HistoryBinding {
    /**
     * Maps view ids to array slots for views without a binding tag: the list goes to index 1 and
     * the stub to index 2, while index 0 is the tagged root loader.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 loading changed, 0x2 view model replaced, 0x4 full rebind; the mask 0x7 in
     * executeBindings reacts to any of them.
     */
    public long mDirtyFlags = -1L;
    public final LoaderView mboundView0;

    static {
        sViewsWithIds.put(R.id.historyRv, 1);
        sViewsWithIds.put(R.id.stub, 2);
    }

    public HistoryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[1],
                new ViewStubProxy((ViewStub) bindings[2]));
        this.mboundView0 = (LoaderView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the binding the stub will inflate to this one, so that child can be driven from
        // executeBindings below.
        this.emptyView.setContainingBinding(this);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public final void setViewModel(HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        BaseViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                        // read viewModel.loading
                        if (viewModel != null) {
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Observes loading under local id 0 so onFieldChange sets bit 0x1. A null
                        // argument drops the observer of an earlier view model.
                        updateLiveDataRegistration(0, viewModelLoading);

                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The loader receives the raw Boolean, which is null when there is no view model or no
            // value yet.
            ViewBindingAdaptersKt.showLoading(this.mboundView0, viewModelLoadingGetValue);
        }
        // run pending bindings of the layout inflated from the stub
        ViewDataBinding emptyViewBinding = this.emptyView.getBinding();
        // Null until the stub has been inflated, so the child pass is skipped before then.
        if (emptyViewBinding != null) {
            executeBindingsOn(emptyViewBinding);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 81, the view model, is accepted; other ids report false.
        if (81 == variableId) {
            setViewModel((HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
