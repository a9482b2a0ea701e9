/*
 * Abstract binding for a password-reset form: two buttons, a title and a subtitle, a code field,
 * and new and confirm password fields with their layouts, all tied to a ForgotPasswordViewModel.
 * setViewModel is left to subclasses, and getViewModel reads the public mViewModel field.
 */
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

public abstract class ForgotPasswordBinding3 extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText confirmPasswordInput;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputEditText newPasswordInput;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialTextView tvTitle;

  public ForgotPasswordViewModel mViewModel;

  public ForgotPasswordBinding3(Object _bindingComponent, View _root,
      MaterialButton submitButton, MaterialButton cancelButton, MaterialTextView titleText,
      TextInputEditText codeField, TextInputEditText confirmPasswordInput, TextInputLayout confirmPasswordLayout,
      TextInputEditText newPasswordInput, TextInputLayout newPasswordLayout,
      MaterialTextView newPasswordText) {
    // Eight observed local fields are reserved for a subclass to register.
    super(_bindingComponent, _root, 8);
    // Parameter order differs from field order: codeField becomes codeInput and newPasswordText
    // becomes tvSubtitle, so callers must match positions, not names.
    this.btnSubmit = submitButton;
    this.btnCancel = cancelButton;
    this.tvTitle = titleText;
    this.codeInput = codeField;
    this.confirmPasswordInput = confirmPasswordInput;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordLayout = newPasswordLayout;
    this.tvSubtitle = newPasswordText;
  }

  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

    public ForgotPasswordViewModel getViewModel() {
        return mViewModel;
    }
}
