/*
 * Binds one transaction row to a Transaction and a paid flag. Both are plain variables with no
 * LiveData, so only the two setters and invalidateAll mark the binding dirty. executeBindings
 * shows the details group when the transaction is cancelable and paid is true, and shows the error
 * group when the transaction has a code. It also fills six text views from the transaction's
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.belote.R;
import com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.response.payment.Transaction;
import com.selvetia.belote.data.model.response.payment.TransactionStatus;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class TransactionItemBinding extends TransactionDetailsBinding {

    /**
     * Slots 9 to 13 are found by view id; slot 13, the cancel button, is handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView10, 9);
        sViewsWithIds.put(R.id.textView11, 10);
        sViewsWithIds.put(R.id.textView14, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.btnCancel, 13);
    }

    /**
     * Bits: 0x1 transaction, 0x2 paid, 0x4 full rebind; invalidateAll in the constructor replaces
     * the -1 start value.
     */
    public long mDirtyFlags = -1L;

    public TransactionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private TransactionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root,
                (MaterialButton) bindings[13],
                (Group) bindings[8],
                (Group) bindings[3],
                (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[5]);

        detailsGroup.setTag(null);
        errorGroup.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        amountText.setTag(null);
        dateText.setTag(null);
        statusText.setTag(null);
        methodText.setTag(null);
        idText.setTag(null);
        feeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setPaid(@Nullable Boolean paid) {
        this.mPaid = paid;
        synchronized (this) {
            // 0x2 matches only the 0x7 mask, so a paid change re-evaluates the details group and
            // leaves the texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setTransaction(@Nullable Transaction transaction) {
        this.mTransaction = transaction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Variable id 36, which setVariable maps back to this setter.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        TransactionStatus status = null;
        long dirtyFlags;
        String paymentName = null;
        String idName = null;
        String externalId = null;
        String dateName = null;
        String transactionAmount = null;
        boolean canCancel = false;
        boolean hasCode = false;
        int id = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Transaction transaction = this.mTransaction;
        Boolean paid = this.mPaid;

        // 0x7 is any bit; 0x5 is transaction or full rebind.
        if ((dirtyFlags & 0x7L) != 0L) {
            if ((dirtyFlags & 0x5L) != 0L) {
                // With a null transaction every field keeps its default: null strings, no code,
                // null status and id 0, so the id text is formatted with 0.
                if (transaction != null) {
                    paymentName = transaction.getPaymentName();
                    externalId = transaction.getExternalTransactionId();
                    dateName = transaction.getTime();
                    transactionAmount = transaction.getTransactionAmount();
                    hasCode = transaction.getHasCode();
                    id = transaction.getId();
                    status = transaction.getStatus();
                }
                idName = idText.getResources().getString(R.string.id, id);
            }

            // Recomputed for any bit from the stored transaction, so a paid change alone still
            // sees current data. Example: a cancelable transaction with paid null gives false,
            // which hides detailsGroup.
            boolean cancelable = transaction != null && transaction.isCancelable();
            canCancel = cancelable & ViewDataBinding.safeUnbox(paid);

        }

        if ((dirtyFlags & 0x7L) != 0L) {
            ViewBindingAdaptersKt.show(detailsGroup, canCancel);
        }

        if ((dirtyFlags & 0x5L) != 0L) {
            ViewBindingAdaptersKt.show(errorGroup, hasCode);
            // The six texts receive, in order, the payment name, the amount, the external id, the
            // time, the formatted id and the status through the transactionStatus adapter.
            TextViewBindingAdapter.setText(amountText, paymentName);
            TextViewBindingAdapter.setText(dateText, transactionAmount);
            TextViewBindingAdapter.setText(statusText, externalId);
            TextViewBindingAdapter.setText(methodText, dateName);
            TextViewBindingAdapter.setText(idText, idName);
            TextViewBindingAdaptersKt.transactionStatus(feeText, status);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks, so the first pass sets every view.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, so no field change is ever handled here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 35 maps to paid and 36 to transaction; any other id returns false.
        if (35 == variableId) {
            setPaid((Boolean) variable);
        }
        else if (36 == variableId) {
            setTransaction((Transaction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
