/*
 * Lists transactions of one type, diffing them by id and binding each row to its transaction. Rows
 * are flagged as paid when the type is withdraw. The cancel handler is set once per view holder
 * and looks up the row's current item at tap time.
 */
package app.base

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TransactionDetailsBinding
import app.misc.inflateBinding
import app.misc.setOnClickHandler
import com.selvetia.belote.R
import com.selvetia.belote.data.model.request.TransactionType
import com.selvetia.belote.data.model.response.payment.Transaction

class TransactionHistoryAdapter(
    private val transactionType: TransactionType,
    private val onCancelClick: ((id: Int) -> Unit)? = null
) : ListAdapter<Transaction, TransactionHistoryAdapter.TransactionViewHolder>(TransactionHistoryAdapter.TransactionDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val binding = parent.inflateBinding<TransactionDetailsBinding>(
            R.layout.item_deposit_withdraw_history, false
        )

        // Set here rather than in onBindViewHolder, so a recycled holder keeps one handler and
        // never holds a stale item. Without onCancelClick, a tap does nothing.
        return TransactionViewHolder(binding).also {
            binding.payButton.setOnClickHandler { _ ->
                // A row with no position, for example during a removal, is not cancelled.
                val position = it.absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) onCancelClick?.invoke(getItem(position).id)
            }
        }
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        with(getItem(position)) {
            // True only for WITHDRAW, so every row in a withdraw list shows as paid and no row in
            // any other list does.
            holder.binding.isPaid = transactionType == TransactionType.WITHDRAW
            holder.binding.transaction = this
            holder.binding.executePendingBindings()
        }
    }

    inner class TransactionViewHolder(val binding: TransactionDetailsBinding) :
        RecyclerView.ViewHolder(binding.root)

    class TransactionDiffCallback : DiffUtil.ItemCallback<Transaction>() {
        override fun areItemsTheSame(oldItem: Transaction, newItem: Transaction): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Only creation time and status are compared. A transaction whose other fields change
         * while both of these stay the same counts as unchanged, and its row is not rebound.
         */
        override fun areContentsTheSame(oldItem: Transaction, newItem: Transaction): Boolean {
            return oldItem.creationTime == newItem.creationTime &&
                    oldItem.status == newItem.status
        }
    }
}
