/*
 * Base binding for a verification code form. It keeps the code input, a hint text and two buttons,
 * with confirmButton stored as verify, plus the VerificationViewModel a subclass sets. Four
 * observable local field slots are passed up.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.profile.personalinfo.verify.VerificationViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class VerificationBinding extends ViewDataBinding {


    public final MaterialButton cancelButton;
    public final MaterialButton verify;
    public final TextInputEditText codeInput;


    /**
     * getViewModel reads this back unchanged; it stays null until a model is stored.
     */
    public VerificationViewModel mVerificationViewModel;
    public final TextView hintText;

    public VerificationBinding(final Object bindingComponent, final View root,
                               final TextInputEditText codeInput, final TextView hintText,
                               final MaterialButton cancelButton, final MaterialButton confirmButton) {
        super(bindingComponent, root, 4);
        this.codeInput = codeInput;
        this.hintText = hintText;
        this.cancelButton = cancelButton;
        this.verify = confirmButton;
    }

    public abstract void setViewModel(VerificationViewModel viewModel);

    public VerificationViewModel getViewModel() {
        return mVerificationViewModel;
    }
}
