package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.globalgraph.transfer.TransferViewModel;
import com.selvetia.belote.view.InfoItemView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the transfer screen: info items, inputs and a confirm button driven by the view model.
 */
public abstract class TransferBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final InfoItemView firstInfo;
    @NonNull
    public final InfoItemView secondInfo;
    @NonNull
    public final TextInputLayout inputLayout;
    /**
     * inputField sits inside inputLayout; firstInput and secondInput are separate fields.
     */
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final InfoItemView thirdInfo;
    @NonNull
    public final TextInputEditText firstInput;
    @NonNull
    public final TextInputEditText secondInput;
    public TransferViewModel mViewModel;

    public TransferBinding(Object _bindingComponent, View root, MaterialTextView titleText,
        MaterialTextView subtitleText, InfoItemView firstInfo,
        InfoItemView secondInfo, TextInputLayout inputLayout,
        TextInputEditText inputField, MaterialButton confirmButton,
        InfoItemView thirdInfo, TextInputEditText firstInput, TextInputEditText secondInput) {
        // 8 is the number of observed fields the subclass registers, the most in this set.
        super(_bindingComponent, root, 8);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstInfo = firstInfo;
        this.secondInfo = secondInfo;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
        this.confirmButton = confirmButton;
        this.thirdInfo = thirdInfo;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

    /**
     * Implementations store the view model in mViewModel and request a rebind.
     */
    public abstract void setViewModel(@Nullable TransferViewModel viewModel);

    public TransferViewModel getViewModel() {
        return mViewModel;
    }
}
