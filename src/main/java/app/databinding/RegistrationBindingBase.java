/*
 * Abstract binding for a registration form, bound to a registration view model. It holds back and
 * next buttons, a frame, six text inputs (three of them with layouts) and an error text. The
 * superclass reserves eleven local observable-field slots for the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.authgraph.RegistrationViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RegistrationBindingBase extends ViewDataBinding {
  public final MaterialButton backButton;

  public final MaterialButton nextButton;

  public final FrameLayout mboundView0;

  public final TextInputEditText countryInput;

  public final TextInputEditText dob;

  public final TextInputEditText documentType;

  public final TextInputEditText firstNameInput;

  public final TextInputLayout firstNameLayout;

  public final TextInputEditText lastNameInput;

  public final TextInputLayout lastNameLayout;

  public final TextInputEditText passIdInput;

  public final TextInputLayout passIdLayout;

  public final TextView errorText;

  public RegistrationBindingBase(Object _bindingComponent, View _root, MaterialButton backButton,
      MaterialButton nextButton, FrameLayout frame, TextInputEditText countryInput,
      TextInputEditText dobInput, TextInputEditText documentTypeInput,
      TextInputEditText firstNameInput, TextInputLayout firstNameLayout, TextInputEditText lastNameInput,
      TextInputLayout lastNameLayout, TextInputEditText passIdInput, TextInputLayout passIdLayout,
      TextView errorText) {
    super(_bindingComponent, _root, 11);
    this.backButton = backButton;
    this.nextButton = nextButton;
    // The constructor's frame argument is stored as mboundView0.
    this.mboundView0 = frame;
    // First name, last name and pass id inputs each come with a layout, while country, date of
    // birth and document type are exposed as inputs only.
    this.countryInput = countryInput;
    this.dob = dobInput;
    this.documentType = documentTypeInput;
    this.firstNameInput = firstNameInput;
    this.firstNameLayout = firstNameLayout;
    this.lastNameInput = lastNameInput;
    this.lastNameLayout = lastNameLayout;
    this.passIdInput = passIdInput;
    this.passIdLayout = passIdLayout;
    this.errorText = errorText;
  }

  public abstract void setViewModel(RegistrationViewModel viewModel);

  /**
   * Holds the view model given to the subclass setter. getViewModel returns it as stored, and it
   * is null until a value is stored.
   */
  public RegistrationViewModel mViewModel;

    public RegistrationViewModel getViewModel() {
        return mViewModel;
    }
}
