package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.authgraph.password.forgot.password.ForgotPasswordViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * This base binding holds the views of the forgot-password form and its view model.
 */
public abstract class ForgotPasswordBinding3 extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextInputEditText emailField;

  @NonNull
  public final TextInputEditText newPasswordInput;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final MaterialTextView newPasswordText;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Set the view model through setViewModel; assigning the field directly schedules no rebind.
   */
  public ForgotPasswordViewModel viewModel;

  public ForgotPasswordBinding3(Object _bindingComponent, View _root,
      MaterialButton cancelButton, MaterialButton submitButton, MaterialTextView titleText,
      TextInputEditText emailField, TextInputEditText codeInput, TextInputLayout codeLayout,
      TextInputEditText newPasswordInput, TextInputLayout newPasswordLayout,
      MaterialTextView newPasswordText) {
    // 8 local field slots are reserved so that observable values from the view model can trigger
    // rebinds.
    super(_bindingComponent, _root, 8);
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.emailField = emailField;
    this.codeInput = codeInput;
    this.codeLayout = codeLayout;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordLayout = newPasswordLayout;
    this.newPasswordText = newPasswordText;
  }

  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);
}
