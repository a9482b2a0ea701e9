/*
 * Abstract binding for a registration form: fifteen views, namely input fields for email,
 * password, confirmation, phone and nickname each paired with its layout, a terms check box,
 * cancel and register buttons, a progress container and an error text, together with a
 * RegistrationViewModel the subclass sets. The constructor stores every view in a final field, so
 * each reference is fixed once the binding is built; getViewModel returns the last value stored in
 * mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.authgraph.RegistrationViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class RegistrationBinding extends ViewDataBinding {

    public RegistrationViewModel mViewModel;

    public final MaterialButton cancelButton;

    public final MaterialButton registerButton;

    public final MaterialCheckBox termsCheckBox;

    public final FrameLayout progressContainer;

    public final TextInputEditText emailInput;

    public final TextInputLayout emailLayout;

    public final TextInputLayout passwordLayout;

    public final TextInputEditText passwordInput;

    public final TextInputEditText phoneInput;

    public final TextInputLayout phoneLayout;

    public final TextInputLayout confirmPasswordLayout;

    public final TextInputEditText confirmPasswordInput;

    public final MaterialTextView errorText;

    public final TextInputEditText nicknameInput;

    public final TextInputLayout nicknameLayout;

    public RegistrationBinding(Object _bindingComponent, View _root,
        MaterialButton cancelButton, MaterialButton registerButton,
        MaterialCheckBox termsCheckBox, FrameLayout progressContainer,
        TextInputEditText emailInput, TextInputLayout emailLayout,
        TextInputLayout passwordLayout, TextInputEditText passwordInput,
        TextInputEditText phoneInput, TextInputLayout phoneLayout,
        TextInputLayout confirmPasswordLayout, TextInputEditText confirmPasswordInput,
        MaterialTextView errorText, TextInputEditText nicknameInput, TextInputLayout nicknameLayout) {
        // Fields are filled strictly by argument position, so a subclass must pass the fifteen
        // views in the declared order; swapping two arguments of the same type would still
        // compile.
        super(_bindingComponent, _root, 15);
        this.cancelButton = cancelButton;
        this.registerButton = registerButton;
        this.termsCheckBox = termsCheckBox;
        this.progressContainer = progressContainer;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.confirmPasswordInput = confirmPasswordInput;
        this.errorText = errorText;
        this.nicknameInput = nicknameInput;
        this.nicknameLayout = nicknameLayout;
    }

    public abstract void setViewModel(RegistrationViewModel viewModel);

    public RegistrationViewModel getViewModel() {
        return mViewModel;
    }
}
