/*
 * Abstract binding for a transfer form. It exposes two balance texts, three info items, a
 * TextInputLayout, an amount input, from and to inputs and a transfer button. It holds one
 * TransferViewModel set through the subclass's setViewModel. Eight observable-field slots are
 * reserved for the subclass to register view-model observables.
 */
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

public abstract class TransferBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView balanceFrom;
    @NonNull
    public final MaterialTextView balanceTo;
    @NonNull
    public final InfoItemView maxInfo;
    @NonNull
    public final InfoItemView minInfo;
    @NonNull
    public final TextInputLayout stateView;
    @NonNull
    public final TextInputEditText amountInput;
    @NonNull
    public final MaterialButton transferButton;
    @NonNull
    public final InfoItemView feeInfo;
    @NonNull
    public final TextInputEditText transferFromET;
    @NonNull
    public final TextInputEditText transferToET;
    public TransferViewModel mViewModel;

    public TransferBinding(Object _bindingComponent, View root, MaterialTextView titleText,
        MaterialTextView subtitleText, InfoItemView firstInfo,
        InfoItemView secondInfo, TextInputLayout inputLayout,
        TextInputEditText inputField, MaterialButton confirmButton,
        InfoItemView thirdInfo, TextInputEditText firstInput, TextInputEditText secondInput) {
        // Eight slots; each observable the subclass registers needs its own index below eight.
        super(_bindingComponent, root, 8);
        // Arguments map in order: titleText to balanceFrom, subtitleText to balanceTo, firstInfo
        // to maxInfo, secondInfo to minInfo, inputLayout to stateView, inputField to amountInput,
        // confirmButton to transferButton, thirdInfo to feeInfo, firstInput to transferFromET and
        // secondInput to transferToET.
        this.balanceFrom = titleText;
        this.balanceTo = subtitleText;
        this.maxInfo = firstInfo;
        this.minInfo = secondInfo;
        this.stateView = inputLayout;
        this.amountInput = inputField;
        this.transferButton = confirmButton;
        this.feeInfo = thirdInfo;
        this.transferFromET = firstInput;
        this.transferToET = secondInput;
    }

    public abstract void setViewModel(@Nullable TransferViewModel viewModel);

    public TransferViewModel getViewModel() {
        return mViewModel;
    }
}
