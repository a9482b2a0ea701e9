/*
 * Shows a fixed list of payment items, binds each row to its item and reports taps through
 * onItemClick. The adapter keeps the list it was given and has no way to replace or diff it.
 */
package app.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PaymentItemBinding
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.payment.PaymentItem
import app.misc.inflateBinding
import app.misc.setOnClickHandler

class PaymentAdapter(
    private val data: List<PaymentItem>,
    private val onItemClick: (PaymentItem) -> Unit
) : RecyclerView.Adapter<PaymentAdapter.PaymentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val binding = parent.inflateBinding<PaymentItemBinding>(R.layout.item_deposit_withdraw, false)
        return PaymentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        val item = data[position]
        holder.binding.payment = item
        // Applies the new item to the views at once, so a recycled row does not briefly show its
        // previous payment.
        holder.binding.executePendingBindings()
        // Set again on every bind, so the handler captures the item this recycled row now shows.
        holder.itemView.setOnClickHandler { onItemClick(item) }
    }

    override fun getItemCount(): Int = data.size

    inner class PaymentViewHolder(val binding: PaymentItemBinding) : RecyclerView.ViewHolder(binding.root)
}
