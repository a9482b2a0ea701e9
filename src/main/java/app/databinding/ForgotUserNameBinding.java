/*
 * Abstract binding holding a button, an email-or-phone input and a ForgotUserNameViewModel
 * variable; the subclass implements setViewModel, and getViewModel returns the mViewModel field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.authgraph.username.ForgotUserNameViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ForgotUserNameBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton backButton;
    @NonNull
    public final TextInputEditText emailOrPhoneInput;
    public ForgotUserNameViewModel mViewModel;

    public ForgotUserNameBinding(Object _bindingComponent, View root, MaterialButton submitButton,
        TextInputEditText usernameInput) {
        // Three observable-field slots are reserved for the subclass's observable registrations.
        super(_bindingComponent, root, 3);
        // Constructor arguments go to the fields in order: the button to backButton and the input
        // to emailOrPhoneInput.
        this.backButton = submitButton;
        this.emailOrPhoneInput = usernameInput;
    }

    public abstract void setViewModel(@Nullable ForgotUserNameViewModel viewModel);

    public ForgotUserNameViewModel getViewModel() {
        return mViewModel;
    }
}
