/*
 * Abstract binding for a transaction's details: four InfoItemView rows held in amountItem,
 * dateItem, statusItem and typeItem, plus a text view, tied to a Transaction variable. Subclasses
 * implement setTransaction, and getTransaction returns mTransaction, which is null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.response.payment.Transaction;
import com.selvetia.belote.view.InfoItemView;

public abstract class TransactionDetailBinding extends ViewDataBinding {
	public final InfoItemView amountItem;
	public final InfoItemView dateItem;
	public final InfoItemView statusItem;
	public final TextView id;
	public final InfoItemView typeItem;
	public Transaction mTransaction;

	/**
	 * The noteView parameter is stored in the field named id, so the argument position, not its
	 * name, decides the field.
	 */
	public TransactionDetailBinding(Object _bindingComponent, View _root, InfoItemView amountItem, InfoItemView dateItem, InfoItemView statusItem, TextView noteView, InfoItemView typeItem) {
		super(_bindingComponent, _root, 0);
		this.amountItem = amountItem;
		this.dateItem = dateItem;
		this.statusItem = statusItem;
		this.id = noteView;
		this.typeItem = typeItem;
	}

	public abstract void setTransaction(Transaction transaction);

    public Transaction getTransaction() {
        return mTransaction;
    }
}
