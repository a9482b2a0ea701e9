/*
 * Abstract data-binding base for a forgot-password layout that keeps a submit button and two text
 * input fields. A subclass's setViewModel stores the view model in mViewModel, and getViewModel
 * reads it back.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.authgraph.password.forgot.password.ForgotPasswordViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ForgotPasswordBinding extends ViewDataBinding {

    public final MaterialButton buttonSubmit;

    public final TextInputEditText inputCode;

    public final TextInputEditText inputEmail;

    public ForgotPasswordViewModel mViewModel;

    public ForgotPasswordBinding(final Object _bindingComponent, final View _root, final MaterialButton buttonSubmit, final TextInputEditText inputEmail, final TextInputEditText inputCode) {
        // Four observable local-field slots are reserved in ViewDataBinding for a subclass to
        // register listeners in.
        super(_bindingComponent, _root, 4);
        this.buttonSubmit = buttonSubmit;
        this.inputEmail = inputEmail;
        this.inputCode = inputCode;
    }

    public abstract void setViewModel(final ForgotPasswordViewModel viewModel);

    public ForgotPasswordViewModel getViewModel() {
        return mViewModel;
    }
}
