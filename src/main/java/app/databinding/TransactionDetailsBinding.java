/*
 * Abstract binding for a transaction details screen with amount, date, fee, id, method and status
 * texts, a pay button, and details and error groups. It also holds a bindable paid flag and
 * Transaction, which subclasses set through abstract setters and callers read through the getters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.response.payment.Transaction;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransactionDetailsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView amountText;

    @NonNull
    public final MaterialTextView dateText;

    @NonNull
    public final Group detailsGroup;

    @NonNull
    public final Group errorGroup;

    @NonNull
    public final MaterialTextView feeText;

    @NonNull
    public final MaterialTextView idText;

    @NonNull
    public final MaterialTextView methodText;

    @NonNull
    public final MaterialButton payButton;

    @NonNull
    public final MaterialTextView statusText;

    /**
     * Boxed Boolean, so isPaid can return null as well as true or false.
     */
    @Bindable
    public Boolean mPaid;

    @Bindable
    public Transaction mTransaction;

    /**
     * Parameter order differs from field order: the pay button, then the details and error groups,
     * then the six texts ordered amount, date, fee, id, method, status.
     */
    public TransactionDetailsBinding(Object _bindingComponent, View _root,
            MaterialButton payButton, Group detailsGroup, Group errorGroup,
            MaterialTextView amountText, MaterialTextView dateText, MaterialTextView feeText,
            MaterialTextView idText, MaterialTextView methodText, MaterialTextView statusText) {
        // No local observer slots are reserved.
        super(_bindingComponent, _root, 0);
        this.payButton = payButton;
        this.detailsGroup = detailsGroup;
        this.errorGroup = errorGroup;
        this.amountText = amountText;
        this.dateText = dateText;
        this.feeText = feeText;
        this.idText = idText;
        this.methodText = methodText;
        this.statusText = statusText;
    }

    public abstract void setPaid(@Nullable Boolean paid);

    public abstract void setTransaction(@Nullable Transaction transaction);

    public Transaction getTransaction() {
        return mTransaction;
    }

    public Boolean isPaid() {
        return mPaid;
    }
}
