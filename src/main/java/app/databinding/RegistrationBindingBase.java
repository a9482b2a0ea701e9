package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.authgraph.RegistrationViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Superclass for the registration form: inputs, their layouts, the buttons and an error text.
 */
public abstract class RegistrationBindingBase extends ViewDataBinding {
  public final MaterialButton nextButton;

  public final MaterialButton backButton;

  public final FrameLayout mboundView0;

  public final TextInputEditText emailInput;

  public final TextInputEditText dob;

  public final TextInputEditText documentType;

  public final TextInputEditText phoneInput;

  public final TextInputLayout emailLayout;

  public final TextInputEditText nameInput;

  public final TextInputLayout nameLayout;

  public final TextInputEditText referralInput;

  public final TextInputLayout referralLayout;

  public final TextView errorText;

  public RegistrationBindingBase(Object _bindingComponent, View _root, MaterialButton nextButton,
      MaterialButton backButton, FrameLayout frame, TextInputEditText emailInput,
      TextInputEditText passwordInput, TextInputEditText confirmInput,
      TextInputEditText phoneInput, TextInputLayout emailLayout, TextInputEditText nameInput,
      TextInputLayout nameLayout, TextInputEditText referralInput, TextInputLayout referralLayout,
      TextView errorText) {
    // Eleven observable fields are tracked, so a subclass has local field ids 0 to 10 for
    // view-model fields it watches.
    super(_bindingComponent, _root, 11);
    this.nextButton = nextButton;
    this.backButton = backButton;
    this.mboundView0 = frame;
    // Email, name and referral inputs each come with a layout, while password, confirm and phone
    // are exposed as inputs only.
    this.emailInput = emailInput;
    this.dob = passwordInput;
    this.documentType = confirmInput;
    this.phoneInput = phoneInput;
    this.emailLayout = emailLayout;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.referralInput = referralInput;
    this.referralLayout = referralLayout;
    this.errorText = errorText;
  }

  /**
   * Subclasses must keep the view model in the field below and rebind from it.
   */
  public abstract void setViewModel(RegistrationViewModel viewModel);

  public RegistrationViewModel mViewModel;

    public RegistrationViewModel getViewModel() {
        return mViewModel;
    }
}
