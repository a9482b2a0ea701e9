/*
 * Abstract data-binding base for a login layout that holds a title text, two buttons and two
 * further text views. It keeps the view model in mViewModel for a subclass's setViewModel and the
 * public getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.authgraph.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class LoginBinding extends ViewDataBinding {

    public LoginViewModel mViewModel;

    public final MaterialButton buttonLogin;

    public final MaterialButton buttonRegister;

    public final MaterialTextView textForgotPassword;

    public final MaterialTextView textRegister;

    public final TextView textTitle;

    public LoginBinding(final Object _bindingComponent, final View _root, final TextView textTitle, final MaterialButton buttonLogin, final MaterialTextView textForgotPassword, final MaterialTextView textRegister, final MaterialButton buttonRegister) {
        // Four observable local-field slots are reserved in ViewDataBinding; constructor arguments
        // are matched to fields by name, not by position.
        super(_bindingComponent, _root, 4);
        this.textTitle = textTitle;
        this.buttonLogin = buttonLogin;
        this.textForgotPassword = textForgotPassword;
        this.textRegister = textRegister;
        this.buttonRegister = buttonRegister;
    }

    public abstract void setViewModel(final LoginViewModel viewModel);

    public LoginViewModel getViewModel() {
        return mViewModel;
    }
}
