/*
 * Abstract binding for a dialog with a confirm button, a cancel button and two check boxes, held
 * as public final fields; a subclass supplies the views and does all the rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class DialogButtonsBinding extends ViewDataBinding {

  public final MaterialButton confirmButton;

  public final MaterialButton cancelButton;

  public final MaterialCheckBox firstCheckBox;

  public final MaterialCheckBox secondCheckBox;

  public DialogButtonsBinding(Object dataBindingComponent, View root, MaterialButton confirmButton,
      MaterialButton cancelButton, MaterialCheckBox firstCheckBox, MaterialCheckBox secondCheckBox) {
    // The 2 reserves two observable slots, local field ids 0 and 1, for LiveData registrations.
    super(dataBindingComponent, root, 2);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
  }
}
