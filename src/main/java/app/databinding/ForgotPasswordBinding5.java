/*
 * Exposes the submit button of the forgot-password screen and holds its view model, which a
 * subclass stores and binds through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.authgraph.password.forgot.password.ForgotPasswordViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ForgotPasswordBinding5 extends ViewDataBinding {

    public final MaterialButton submitButton;

    public ForgotPasswordViewModel mViewModel;

    public ForgotPasswordBinding5(Object fieldBinding, View root, MaterialButton submitButton) {
        // A count of one has the base class track one observable local field, where the sibling
        // bindings here pass zero.
        super(fieldBinding, root, 1);
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

    public ForgotPasswordViewModel getViewModel() {
        return mViewModel;
    }
}
