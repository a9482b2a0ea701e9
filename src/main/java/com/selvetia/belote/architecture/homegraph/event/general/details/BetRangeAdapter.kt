/*
 * Shows a fixed list of bet ranges in a RecyclerView, with one data-bound row per item. The list
 * is taken at construction and never changed here, so the item count and positions stay in step
 * with it.
 */
package com.selvetia.belote.architecture.homegraph.event.general.details

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BetRangeBinding
import app.misc.inflateBinding
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.BetRange

class BetRangeAdapter (
    private val dataSet: List<BetRange>
): RecyclerView.Adapter<BetRangeAdapter.ViewHolder>() {

    class ViewHolder(
        private val binding: BetRangeBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(betRange: BetRange) {
            binding.apply {
                this.betRange = betRange
                // Binding is applied immediately instead of on the next frame, so a recycled row
                // does not briefly show the previous range's values.
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = parent.inflateBinding(R.layout.item_bet_range, false)
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(dataSet[position])
    }

    override fun getItemCount(): Int = dataSet.size
}
