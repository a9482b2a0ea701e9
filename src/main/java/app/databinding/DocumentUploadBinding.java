/*
 * Binds the document upload screen to an UploadViewModel. Three LiveData values from the view
 * model (loading, upload enabled, browse enabled) are observed in slots 0 to 2. A change reaches
 * onFieldChange, which sets one bit in mDirtyFlags and asks for a rebind. executeBindings then
 * reads and clears those bits and refreshes only the views they cover. Bit 0x8 marks a new view
 * model and bit 0x10 a full invalidation; each of the three value masks includes both, so either
 * one refreshes every value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;


import com.selvetia.belote.R;
import com.selvetia.belote.architecture.globalgraph.profile.document.UploadViewModel;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.view.LoaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class DocumentUploadBinding extends UploadDocumentBinding {

  /**
   * Maps view ids that carry no binding tag to their slots in the array built by mapBindings, here
   * slots 4 to 7.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.scroll, 4);
    viewIdMap.put(R.id.document_type_input_layout, 5);
    viewIdMap.put(R.id.documents_rv, 6);
    viewIdMap.put(R.id.document_status_rv, 7);
  }

  /**
   * Starts with every bit set and is replaced by 0x10 when the constructor calls invalidateAll;
   * every later read and write holds this object's lock.
   */
  public long mDirtyFlags = -1;

  public final LoaderView loader;

  public DocumentUploadBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree and returns an 8-slot array of the views it finds; the
    // private constructor casts them by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }

  private DocumentUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass: upload 3, browse 2, documentStatusList 7, input 1,
    // documentsList 6.
    super(bindingComponent, root,
        (MaterialButton) bindings[3],
        (MaterialButton) bindings[2],
        (RecyclerView) bindings[7],
        (TextInputEditText) bindings[1],
        (RecyclerView) bindings[6]);
    // The bound views' tags are cleared once lookup is done.
    this.buttonUpload.setTag(null);
    this.documentImage.setTag(null);
    this.documentTypeEditText.setTag(null);
    this.loader = (LoaderView) bindings[0];
    this.loader.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(R.id.dataBinding, this);
    // Schedules the first full bind; without it the views keep their layout defaults until some
    // bit is marked dirty.
    invalidateAll();
  }

  @Override
  public void setViewModel(UploadViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 makes the next executeBindings re-read all three LiveData values from the new view
      // model and move the observers onto them.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags under the lock means a change that lands while the views are
    // updated sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UploadViewModel viewModel = this.mViewModel;
    java.lang.Boolean viewModelGetLoadingValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetLoading = null;
    androidx.lifecycle.LiveData viewModelGetUploadDocumentBtnActive = null;
    java.lang.Boolean viewModelGetUploadDocumentBtnActiveValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetUploadDocumentBtnActiveValue = false;
    androidx.lifecycle.LiveData viewModelGetBrowseDocumentBtnActive = null;
    java.lang.Boolean viewModelGetBrowseDocumentBtnActiveValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetBrowseDocumentBtnActiveValue = false;

    // 0x1f is the union of all five bits.
    if ((dirtyFlags & 0x1fL) != 0) {

        // 0x19 means loading changed (0x1), a new view model (0x8) or a full invalidation (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

                // A null view model leaves the LiveData null, so the registration below drops any
                // old observer and the loader receives null.
                if (viewModel != null) {
                    // read ViewModel.getLoading()
                    viewModelGetLoading = viewModel.getLoading();
                }
                // Observes this LiveData under local field id 0, the id onFieldChange switches on;
                // passing a different object moves the observer to it.
                updateLiveDataRegistration(0, viewModelGetLoading);

                if (viewModelGetLoading != null) {
                    // read ViewModel.getLoading().getValue()
                    viewModelGetLoadingValue = viewModelGetLoading.getValue();
                }
        }
        // 0x1a means upload-active changed (0x2), a new view model or a full invalidation;
        // safeUnbox turns a null value into false, so a missing view model or value leaves the
        // upload button disabled.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.getUploadDocumentBtnActive()
                    viewModelGetUploadDocumentBtnActive = viewModel.getUploadDocumentBtnActive();
                }
                updateLiveDataRegistration(1, viewModelGetUploadDocumentBtnActive);

                if (viewModelGetUploadDocumentBtnActive != null) {
                    // read ViewModel.getUploadDocumentBtnActive().getValue()
                    viewModelGetUploadDocumentBtnActiveValue = (java.lang.Boolean) viewModelGetUploadDocumentBtnActive.getValue();
                }

            // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.getUploadDocumentBtnActive().getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelGetUploadDocumentBtnActiveValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetUploadDocumentBtnActiveValue);
        }
        // Same pattern under 0x1c for the browse button, observed in slot 2 with bit 0x4.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.getBrowseDocumentBtnActive()
                    viewModelGetBrowseDocumentBtnActive = viewModel.getBrowseDocumentBtnActive();
                }
                updateLiveDataRegistration(2, viewModelGetBrowseDocumentBtnActive);

                if (viewModelGetBrowseDocumentBtnActive != null) {
                    // read ViewModel.getBrowseDocumentBtnActive().getValue()
                    viewModelGetBrowseDocumentBtnActiveValue = (java.lang.Boolean) viewModelGetBrowseDocumentBtnActive.getValue();
                }

            // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.getBrowseDocumentBtnActive().getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelGetBrowseDocumentBtnActiveValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetBrowseDocumentBtnActiveValue);
        }
    }
    // Example: if only the upload LiveData fired, the flags are 0x2, so only this mask matches and
    // the browse button, drawable and loader are left untouched.
    if ((dirtyFlags & 0x1aL) != 0) {
        this.buttonUpload.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelGetUploadDocumentBtnActiveValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        this.documentImage.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelGetBrowseDocumentBtnActiveValue);
    }
    // Only a full invalidation sets the end drawable, since it does not depend on the view model.
    if ((dirtyFlags & 0x10L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.documentTypeEditText, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.documentTypeEditText.getContext(), R.drawable.ic_spinner_arrow));
    }
    // The loading value is passed as a possibly null Boolean; showLoading decides how null is
    // shown.
    if ((dirtyFlags & 0x19L) != 0) {
        ViewBindingAdaptersKt.showLoading(this.loader, viewModelGetLoadingValue);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x10 instead of OR-ing drops pending bits, which loses nothing because every
      // branch in executeBindings also fires on 0x10.
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration (0 loading, 1 upload, 2
    // browse); any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelUploadDocumentBtnActive((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelBrowseDocumentBtnActive((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(
      androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
    // LiveData changes arrive with fieldId 0; returning true makes ViewDataBinding schedule a
    // rebind for the bit just set.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUploadDocumentBtnActive(
      androidx.lifecycle.MediatorLiveData<java.lang.Boolean> object, int fieldId) {
    // Bit 0x2 refreshes only the upload button.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBrowseDocumentBtnActive(
      androidx.lifecycle.MediatorLiveData<java.lang.Boolean> object, int fieldId) {
    // Bit 0x4 refreshes only the browse button.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
