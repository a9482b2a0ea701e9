/*
 * Displays a fixed list of payment chooser items as text rows, one per item, and passes the tapped
 * item to the listener. Each holder sets its click handler once when created and looks up the item
 * by position when clicked, so a recycled holder keeps a handler that needs no rebinding.
 */
package com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment.chooser

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MessageTextBindingBase
import app.misc.inflateBinding
import app.misc.setOnClickAction
import com.selvetia.belote.R

class PaymentChooserAdapter(
    private val data: List<PaymentChooserItem>,
    private val listener: (result: PaymentChooserItem) -> Unit
) : RecyclerView.Adapter<PaymentChooserAdapter.VH>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(parent.inflateBinding<MessageTextBindingBase>(R.layout.item_payment_chooser, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(data[position])
    }

    inner class VH(
        private val binding: MessageTextBindingBase
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The position is read at tap time, after any recycling, so it matches the row now
            // shown.
            itemView.setOnClickAction { listener.invoke(data[absoluteAdapterPosition]) }
        }

        fun bind(paymentChooserItem: PaymentChooserItem) = binding.run {
            setText(paymentChooserItem.title)
            executePendingBindings()
        }
    }
}
