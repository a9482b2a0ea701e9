/*
 * Shows a list of Award items in a RecyclerView. ListAdapter diffs each submitted list through
 * AwardsCallback, so only changed rows are rebound. Each row inflates item_t_e_leader_board into
 * an AwardBinding and hands the award to data binding.
 */
package com.selvetia.belote.architecture.homegraph.event.general.leaderboard

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AwardBinding
import app.misc.inflateBinding
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.Award

class AwardsAdapter :
        ListAdapter<Award, AwardsAdapter.VH>(AwardsCallback()) {

    class AwardsCallback : DiffUtil.ItemCallback<Award>() {
        /**
         * Row identity is the nickname, so two awards with the same nickname count as the same
         * row, and areContentsTheSame then decides whether it is rebound.
         */
        override fun areItemsTheSame(oldItem: Award, newItem: Award) =
                oldItem.playerNickName == newItem.playerNickName

        override fun areContentsTheSame(oldItem: Award, newItem: Award) =
                oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            VH(binding = parent.inflateBinding(R.layout.item_t_e_leader_board, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        getItem(position)?.let(holder::bind)
    }


    class VH(private val binding: AwardBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Award) {
            binding.award = item
            // This applies the bindings at once instead of on the next frame, so the row shows the
            // new award before RecyclerView lays it out.
            binding.executePendingBindings()
        }
    }
}
