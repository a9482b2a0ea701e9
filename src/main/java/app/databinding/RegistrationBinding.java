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

/**
 * Abstract binding for the registration form; a concrete subclass fills in the view fields and
 * implements setViewModel.
 */
public abstract class RegistrationBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setViewModel; may be null until one is set.
     */
    public RegistrationViewModel mViewModel;

    public final MaterialButton registerButton;

    public final MaterialButton cancelButton;

    public final MaterialCheckBox termsCheckBox;

    public final FrameLayout progressContainer;

    public final TextInputEditText emailInput;

    public final TextInputLayout emailLayout;

    public final TextInputLayout passwordLayout;

    public final TextInputEditText passwordInput;

    public final TextInputEditText confirmPasswordInput;

    public final TextInputLayout confirmPasswordLayout;

    public final TextInputLayout nicknameLayout;

    public final TextInputEditText nicknameInput;

    public final MaterialTextView errorText;

    public final TextInputEditText phoneInput;

    public final TextInputLayout phoneLayout;

    public RegistrationBinding(Object _bindingComponent, View _root,
        MaterialButton registerButton, MaterialButton cancelButton,
        MaterialCheckBox termsCheckBox, FrameLayout progressContainer,
        TextInputEditText emailInput, TextInputLayout emailLayout,
        TextInputLayout passwordLayout, TextInputEditText passwordInput,
        TextInputEditText confirmPasswordInput, TextInputLayout confirmPasswordLayout,
        TextInputLayout nicknameLayout, TextInputEditText nicknameInput,
        MaterialTextView errorText, TextInputEditText phoneInput, TextInputLayout phoneLayout) {
        // The 15 is the count of observable local fields this binding tracks, passed to the
        // ViewDataBinding constructor.
        super(_bindingComponent, _root, 15);
        // Every view field is final and assigned once here, so the views cannot be swapped after
        // the binding is built.
        this.registerButton = registerButton;
        this.cancelButton = cancelButton;
        this.termsCheckBox = termsCheckBox;
        this.progressContainer = progressContainer;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.nicknameLayout = nicknameLayout;
        this.nicknameInput = nicknameInput;
        this.errorText = errorText;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
    }

    /**
     * Subclasses store the model in viewModel and schedule a rebind so the expressions pick up the
     * new model.
     */
    public abstract void setViewModel(RegistrationViewModel viewModel);

    public RegistrationViewModel getViewModel() {
        return mViewModel;
    }
}
