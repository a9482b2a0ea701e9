/*
 * Abstract binding for the document upload screen that exposes its two buttons, input field and
 * two lists and holds the UploadViewModel; DocumentUploadBinding supplies the views and does the
 * rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.architecture.globalgraph.profile.document.UploadViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class UploadDocumentBinding extends ViewDataBinding {

  public final MaterialButton buttonUpload;

  public final MaterialButton documentImage;

  public final RecyclerView documentStatusRv;

  public final TextInputEditText documentTypeEditText;

  public final RecyclerView documentsRv;

  public UploadViewModel mViewModel;

  public UploadDocumentBinding(Object dataBindingComponent, View root, MaterialButton uploadButton,
      MaterialButton browseButton, RecyclerView documentStatusList, TextInputEditText documentTypeInput,
      RecyclerView documentsList) {
    // Three observable slots, local field ids 0 to 2, back the view model's loading, upload and
    // browse LiveData values in DocumentUploadBinding.
    super(dataBindingComponent, root, 3);
    this.buttonUpload = uploadButton;
    // The browseButton argument is stored as documentImage, and documentTypeInput as
    // documentTypeEditText.
    this.documentImage = browseButton;
    this.documentStatusRv = documentStatusList;
    this.documentTypeEditText = documentTypeInput;
    this.documentsRv = documentsList;
  }

  public abstract void setViewModel(UploadViewModel uploadViewModel);

    public UploadViewModel getViewModel() {
        return mViewModel;
    }
}
