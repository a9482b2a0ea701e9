/*
 * Concrete binding that displays one Transaction in a card, with an id and a time in plain
 * TextViews and four InfoItemView rows that each have a start label and an end value.
 * setTransaction marks bit 1 and invalidateAll marks bit 2. executeBindings reads the
 * transaction's fields under either bit but writes the four fixed labels only under bit 2, so the
 * labels are set on a full invalidation and not on every new transaction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.belote.R;
import com.selvetia.belote.data.model.response.payment.Transaction;
import com.selvetia.belote.data.model.response.payment.TransactionStatus;
import com.selvetia.belote.view.InfoItemView;
import com.google.android.material.card.MaterialCardView;

public final class TransactionItemBinding2 extends TransactionDetailBinding {
    public long dirtyFlags;
    public final TextView timeView;

    public TransactionItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Seven slots are used: 0 is the card root, and 1 to 6 hold the text views and rows.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    // Receives the layout's views, mapped once by the public constructor
    private TransactionItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives five of the mapped views in its own parameter order; timeView,
        // in slot 2, is kept by this class.
        super(bindingComponent, view, (InfoItemView) bindings[5], (InfoItemView) bindings[6], (InfoItemView) bindings[3], (TextView) bindings[1], (InfoItemView) bindings[4]);
        this.dirtyFlags = -1L;
        this.amountItem.setTag(null);
        this.dateItem.setTag(null);
        this.statusItem.setTag(null);
        this.id.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.timeView = (TextView) bindings[2];
        this.timeView.setTag(null);
        this.typeItem.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setTransaction(Transaction transaction) {
        this.mTransaction = transaction;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Binding id of the "transaction" variable
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty = 0L;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Transaction currentTransaction = this.mTransaction;
        String balance = null;
        String paymentName = null;
        String idText = null;
        TransactionStatus status = null;
        String amount = null;
        String time = null;
        int statusTextRes = 0;
        long transactionDirty = 3L & dirty;
        if (transactionDirty != 0L) {
            int transactionId = 0;
            // A null transaction leaves every value null and the id at 0, so the rows and the time
            // are cleared and the id view shows "0".
            if (currentTransaction != null) {
                balance = currentTransaction.getBalance();
                paymentName = currentTransaction.getPaymentName();
                amount = currentTransaction.getTransactionAmount();
                time = currentTransaction.getTime();
                transactionId = currentTransaction.getId();
                status = currentTransaction.getStatus();
            }

            // The int id is shown as its decimal string; for example, 42 becomes "42".
            idText = String.valueOf(transactionId);
            // Without a status, statusTextRes stays 0, and typeItem receives that 0.
            if (status != null) {
                statusTextRes = status.getTextRes();
            }
        }

        if (transactionDirty != 0L) {
            // amountItem gets the amount, dateItem the balance, statusItem the payment name, and
            // typeItem the status text resource.
            this.amountItem.setEndText(amount);
            this.dateItem.setEndText(balance);
            this.statusItem.setEndText(paymentName);
            TextViewBindingAdapter.setText(this.id, idText);
            TextViewBindingAdapter.setText(this.timeView, time);
            this.typeItem.setEndText(statusTextRes);
        }

        long labelsDirty = 2L & dirty;
        if (labelsDirty != 0L) {
            // Each label is read through its row's own Resources: amountItem gets transferAmount,
            // dateItem balance, statusItem category, and typeItem documentStatus.
            InfoItemView item = this.amountItem;
            item.setStartText(item.getResources().getString(R.string.transferAmount));
            item = this.dateItem;
            item.setStartText(item.getResources().getString(R.string.balance));
            item = this.statusItem;
            item.setStartText(item.getResources().getString(R.string.category));
            item = this.typeItem;
            item.setStartText(item.getResources().getString(R.string.documentStatus));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 satisfies both the 3 mask and the 2 mask, so a full pass writes the values and
            // the labels.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
