/*
 * Abstract binding for a screen with three TextInputLayout fields (old, new and confirm password)
 * and a ChangePasswordViewModel variable. The concrete subclass implements setViewModel, and
 * getViewModel returns mViewModel, which is null until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.profile.password.ChangePasswordViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChangePasswordBinding extends ViewDataBinding {
    public ChangePasswordViewModel mViewModel;
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputLayout oldPasswordLayout;
    public final TextInputLayout newPasswordLayout;

    public ChangePasswordBinding(Object obj, View view, TextInputLayout confirmPasswordLayout, TextInputLayout oldPasswordLayout, TextInputLayout newPasswordLayout) {
        // The third argument is the local field count: this binding reserves seven slots for
        // observable fields it can watch, where the plain text bindings here reserve none.
        super(obj, view, 7);
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.oldPasswordLayout = oldPasswordLayout;
        this.newPasswordLayout = newPasswordLayout;
    }

    public abstract void setViewModel(ChangePasswordViewModel viewModel);

    public ChangePasswordViewModel getViewModel() {
        return mViewModel;
    }
}
