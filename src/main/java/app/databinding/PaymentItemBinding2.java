/*
 * Binds a PaymentItem to a card row: the image view loads the item's image URL, and amountText
 * shows its payment system name. setPayment marks bit 1 and invalidateAll marks bit 2.
 * executeBindings copies and clears the flags under the lock, then writes both views together if
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;
import com.selvetia.belote.bindingadapters.ImageViewBindingAdaptersKt;
import com.selvetia.belote.data.model.response.payment.PaymentItem;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class PaymentItemBinding2 extends PaymentItemBinding {

    /**
     * Lists the one view with no expression, placed in slot 3 of the four slots that mapBindings
     * fills. Slots 0 to 2 are the card, the image and the text.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final AppCompatImageView imageView;

    static {
        sViewsWithIds.put(R.id.shapeableImageView2, 3);
    }

    public PaymentItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings so they can be handed to the super constructor.
    private PaymentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MaterialTextView) bindings[2]);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        // Clearing the tags removes the markers used to find the views. The root then stores this
        // binding under R.id.dataBinding.
        this.amountText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setPayment(final PaymentItem payment) {
        this.mPayment = payment;
        synchronized (this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings is
            // copying and clearing the flags.
            dirtyFlags |= 1L;
        }
        // 36 must match the id that setVariable accepts.
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PaymentItem payment = this.mPayment;
        String paymentImageUrl = null;
        final long paymentDirtyFlags = dirtyFlags & 3L;
        String paymentPaymentSystemName;
        // For a null payment both values stay null, so null goes to loadUrl and to setText, and
        // the text is cleared.
        if (paymentDirtyFlags != 0L && payment != null) {
            paymentImageUrl = payment.getImageUrl();
            paymentPaymentSystemName = payment.getPaymentSystemName();
        } else {
            paymentPaymentSystemName = null;
        }

        if (paymentDirtyFlags != 0L) {
            ImageViewBindingAdaptersKt.loadUrl(this.imageView, paymentImageUrl, false);
            // amountText receives the payment system name, not an amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(amountText, paymentPaymentSystemName);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 discards other pending bits. This does no harm because the mask 3 in
            // executeBindings covers both bits.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so nothing is reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            // A value of any other type throws ClassCastException here.
            setPayment((PaymentItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
