/*
 * Binds a transactions screen: a loader view receives the view model's loading LiveData value, and
 * two toolbar click callbacks route to navigateUp and onFilterClick. A ViewStub-backed pager is
 * rebound along with this binding once inflated. Dirty bits are 0x1 for a loading change, 0x2 for
 * setViewModel and 0x4 for invalidateAll. executeBindings reads and reregisters the loading
 * LiveData when any of these is set, but wires the toolbar listeners only on 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.globalgraph.transactions.TransactionsViewModel;
import com.selvetia.belote.base.BaseViewModel;
import com.selvetia.belote.bindingadapters.ToolbarBindingAdapterKt;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.view.DigiToolbar;
import com.selvetia.belote.view.LoaderView;

public final class TransactionsBinding2 extends TransactionsBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 2 and 3 are id-only views; slot 0 is the root loader and slot 1 the tagged
        // toolbar.
        VIEW_IDS.put(R.id.transactionsRV, 2);
        VIEW_IDS.put(R.id.stub, 3);
    }

    @NonNull
    public final LoaderView loader;
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback2;
    public long dirtyFlags;

    public TransactionsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private TransactionsBinding2(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The ViewStub is wrapped in a ViewStubProxy so its layout can be inflated later and still
        // take part in binding.
        super(bindingComponent, root, new ViewStubProxy((ViewStub) bindings[3]),
                (DigiToolbar) bindings[1], (RecyclerView) bindings[2]);
        this.dirtyFlags = -1;
        this.loader = (LoaderView) bindings[0];
        this.loader.setTag(null);
        // Links the stub to this binding, so a binding created on inflation is reachable through
        // pager.getBinding and run by executeBindings.
        this.pager.setContainingBinding(this);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Created with keys 1 and 2, the values onClick switches on; they are built once and never
        // replaced, so wiring them only on a full invalidate is enough.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable TransactionsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final void onClick(int key, @NonNull View view) {
        boolean viewModelNotNull1;
        // mViewModel is read at click time, so clicks follow the latest setViewModel; a null view
        // model makes either click a no-op, and other keys are ignored.
        switch (key) {
            case 1: {
                // viewModel
                TransactionsViewModel ViewModel = this.mViewModel;
                // viewModel != null
                viewModelNotNull1 = (ViewModel != null);
                if (viewModelNotNull1) {
                    ((BaseViewModel) ViewModel).navigateUp();
                }
                break;
            }
            case 2: {
                // viewModel
                TransactionsViewModel ViewModel = this.mViewModel;
                // viewModel != null
                viewModelNotNull1 = (ViewModel != null);
                if (viewModelNotNull1) {
                    ViewModel.onFilterClick();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and reset under the lock; a change arriving mid-bind sets its bit again for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean loadingValue = null;
        LiveData<Boolean> loadingGetValue = null;
        // viewModel
        BaseViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    loadingGetValue = viewModel.getLoading();
                }
                // Registers the LiveData in slot 0, or drops the registration when it is null, so
                // a replaced view model stops feeding the old value; updates arrive through
                // onFieldChange and need a lifecycle owner on the binding.
                updateLiveDataRegistration(0, loadingGetValue);

                if (loadingGetValue != null) {
                    // read viewModel.loading.getValue()
                    loadingValue = loadingGetValue.getValue();
                }
        }
        // Example: setViewModel alone gives 0x2; 0x2 & 0x7 is non-zero, so loading is shown, while
        // 0x2 & 0x4 is zero, so the toolbar listeners are left as they were.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdaptersKt.showLoading(this.loader, loadingValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ToolbarBindingAdapterKt.setIconClickListener(this.toolbar, this.mCallback1);
            ToolbarBindingAdapterKt.setTextButtonClickListener(this.toolbar, this.mCallback2);
        }
        // Null until the stub has been inflated.
        if (this.pager.getBinding() != null) {
            executeBindingsOn(this.pager.getBinding());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole LiveData value changed; setting 0x1 and returning true makes the
     * binding schedule a rebind.
     */
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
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
        if (81 == variableId) {
            setViewModel((TransactionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
