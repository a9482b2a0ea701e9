/*
 * Shows transactions in a RecyclerView, binding each Transaction to the item_transaction layout
 * and tinting its status badge. ListAdapter compares each new list with the old one using
 * TransactionsCallback. Rows are matched by id and rebound whenever the transactions differ by
 * equals. Each bind sets the binding variable, then replaces the background of the id view, then
 * flushes pending bindings so the row shows the new data at once.
 */
package com.selvetia.belote.architecture.globalgraph.transactions

import android.graphics.drawable.LayerDrawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TransactionDetailBinding
import androidx.core.view.ViewCompat
import app.misc.inflateBinding
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.payment.Transaction

class TransactionsAdapter : ListAdapter<Transaction, TransactionsAdapter.VH>(TransactionsCallback()) {

    inner class VH(private val binding: TransactionDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(transaction: Transaction) {
            binding.transaction = transaction

            val context = binding.root.context

            // The badge is drawn on the binding's id view. Its background is replaced on every
            // bind, so a recycled row never keeps the colour of a previous status.
            val noteView = binding.id
            // A fresh, mutated drawable is loaded per bind, so tinting its status layer does not
            // change the shared drawable of other rows. The cast assumes bg_transaction_status is a
            // layer list.
            ViewCompat.setBackground(noteView, ContextCompat.getDrawable(context, R.drawable.bg_transaction_status)?.mutate()?.apply {
                (this as LayerDrawable).findDrawableByLayerId(R.id.bg_status)?.setTint(
                    ContextCompat.getColor(context, transaction.status.colorRes)
                )
            })

            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(parent.inflateBinding(R.layout.item_transaction, false))

    override fun onBindViewHolder(holder: VH, position: Int) =
        holder.bind(getItem(position))

    class TransactionsCallback : DiffUtil.ItemCallback<Transaction>() {
        override fun areItemsTheSame(oldItem: Transaction, newItem: Transaction) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Transaction, newItem: Transaction) =
            oldItem == newItem
    }
}
