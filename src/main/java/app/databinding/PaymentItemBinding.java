/*
 * Abstract binding for a payment row that exposes its amount text view and holds the PaymentItem,
 * which subclasses store through setPayment and getPayment returns; it reserves no observable
 * slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.response.payment.PaymentItem;
import com.google.android.material.textview.MaterialTextView;

public abstract class PaymentItemBinding extends ViewDataBinding {

  public final MaterialTextView amountText;

  public PaymentItem mPayment;

  public PaymentItemBinding(Object dataBindingComponent, View root, MaterialTextView amountText) {
    super(dataBindingComponent, root, 0);
    this.amountText = amountText;
  }

  public abstract void setPayment(PaymentItem paymentItem);

    public PaymentItem getPayment() {
        return mPayment;
    }
}
