/*
 * Shows a loader driven by a view model's loading LiveData above a RecyclerView, plus a ViewStub
 * placeholder whose inflated binding is executed in the same pass. The bits are 0x1 when the
 * loading LiveData changes, 0x2 when a view model is set and 0x4 for a full refresh, so mask 7
 * redoes the loader after any of them.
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
import com.selvetia.belote.base.BaseViewModel;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.view.LoaderView;

public final class TournamentEventsBinding extends ListBinding {
  public final LoaderView loader;

  public static final SparseIntArray sViewIds;
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.rvTEvent, 1);
    // rvTEvent goes to slot 1 and stub to slot 2; the loader sits at index 0.
    sViewIds.put(R.id.stub, 2);
  }

  public long mDirtyFlags = -1L;

  public TournamentEventsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
  }

  private TournamentEventsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Wrapping the ViewStub in ViewStubProxy lets the placeholder be inflated later and its
    // binding fetched through getBinding.
    super(bindingComponent, root, (RecyclerView) bindings[1], new ViewStubProxy((ViewStub) bindings[2]));
    this.loader = (LoaderView) bindings[0];
    this.loader.setTag(null);
    // Links the proxy to this binding, so a layout inflated from the stub is bound with this
    // binding's DataBindingComponent.
    this.placeholder.setContainingBinding(this);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    BaseViewModel viewModel = mViewModel;
    LiveData<Boolean> viewModelLoading = null;
    Boolean viewModelLoadingGetValue = null;

    if ((dirtyFlags & 7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
        // Runs even with a null view model, so slot 0 drops the old LiveData's observer and
        // watches the current one. A later loading value then reaches onFieldChange with
        // localFieldId 0, but only while a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, viewModelLoading);

        if (viewModelLoading != null) {
            // read viewModel.loading.getValue()
            viewModelLoadingGetValue = viewModelLoading.getValue();
        }
    }
    if ((dirtyFlags & 7L) != 0) {
        // The value may be null when there is no view model or no value yet, and showLoading
        // receives it as is.
        ViewBindingAdaptersKt.showLoading(this.loader, viewModelLoadingGetValue);
    }
    // This runs on every pass, whatever the dirty bits, so a placeholder that has been inflated
    // has its own pending bindings run too.
    ViewDataBinding placeholderBinding = placeholder.getBinding();
    if (placeholderBinding != null) {
        executeBindingsOn(placeholderBinding);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
    // field id 0 stands for a change of the whole observable
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(BaseViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 81 is the view model's variable id.
    notifyPropertyChanged(81);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
