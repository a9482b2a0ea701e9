/*
 * Shows a ranked list of TopListItem entries, numbering each row from its adapter position rather
 * than from any field of the entry. ListAdapter compares each new list with the old one through
 * the equality callback below. onCurrentListChanged then rebinds every row so the ranks follow the
 * new order.
 */
package com.selvetia.belote.architecture.homegraph.luckyspin

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.takeRisk.TopListItem
import app.databinding.TopListItemBinding
import app.misc.inflateBinding

class LuckySpinRecentResultAdapter :
    ListAdapter<TopListItem, LuckySpinRecentResultAdapter.VH>(
        LuckySpinRecentResultDiffUtils()
    ) {

    inner class VH(private val binding: TopListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: TopListItem?) {
            // A null entry binds nothing, so the row keeps whatever values it last showed.
            model?.let {
                // Ranks start at one: the row at position 0 shows 1.
                binding.position = absoluteAdapterPosition + 1
                binding.item = model
                binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(parent.inflateBinding(R.layout.item_lucky_spin_recent_result, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }

    // A rank follows the row's position, so rows that a new list moves are bound again.
    override fun onCurrentListChanged(previousList: MutableList<TopListItem>, currentList: MutableList<TopListItem>) =
        notifyItemRangeChanged(0, currentList.size)

    /**
     * Both checks use full equality, so any change to an entry counts as a removal plus an
     * insertion, never an in-place update.
     */
    internal class LuckySpinRecentResultDiffUtils : DiffUtil.ItemCallback<TopListItem>() {
        override fun areItemsTheSame(oldItem: TopListItem, newItem: TopListItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: TopListItem, newItem: TopListItem): Boolean {
            return oldItem == newItem
        }
    }
}
