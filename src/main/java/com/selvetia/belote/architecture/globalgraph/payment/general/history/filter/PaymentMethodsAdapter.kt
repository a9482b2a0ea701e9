/*
 * Shows a list of Payment entries as single-line text rows and passes the tapped entry to the
 * listener given at construction. ListAdapter compares each submitted list with the last one
 * through PaymentsCallback, so rows are matched by getId() and redrawn only when a name differs.
 * Each holder writes the name into its row's text view.
 */
package com.selvetia.belote.architecture.globalgraph.payment.general.history.filter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MessageTextBinding
import app.misc.inflateBinding
import app.misc.setOnClickHandler
import com.selvetia.belote.R
import com.selvetia.belote.architecture.globalgraph.payment.general.Payment

class PaymentMethodsAdapter(
    private val listener: (Payment) -> Unit) :
    ListAdapter<Payment,
            PaymentMethodsAdapter.VH>(
        PaymentsCallback()
    ) {
    inner class VH(private val binding: MessageTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // App click helper on the whole row, reports the item at the current position
            itemView.setOnClickHandler {
                // absoluteAdapterPosition is NO_POSITION while a row is being removed or not yet
                // laid out, and the check drops such clicks so getItem never gets -1.
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) listener(getItem(position))
            }
        }

        fun bind(payment: Payment) {
            binding.messageText.text = payment.name
            // Applies the binding at once, so a recycled row does not show its previous name for a
            // frame.
            binding.executePendingBindings()
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            parent.inflateBinding(
                R.layout.item_text_view, false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }

    class PaymentsCallback :
        DiffUtil.ItemCallback<Payment>() {
        /**
         * Only the name is compared, so a change in any other field leaves the visible row as it
         * is.
         */
        override fun areContentsTheSame(oldItem: Payment, newItem: Payment): Boolean {
            return oldItem.name == newItem.name
        }

        /**
         * Rows with equal getId() count as the same entry, which lets DiffUtil move a row instead
         * of removing and re-inserting it.
         */
        override fun areItemsTheSame(oldItem: Payment, newItem: Payment): Boolean {
            return oldItem.getId() == newItem.getId()
        }
    }
}
