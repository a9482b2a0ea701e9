/*
 * Shows tournament prizes in a RecyclerView, with one data-bound row per entry. Each new list
 * given to submitList is compared with the old one through the diff callback, off the main thread.
 * Each row is inflated from item_tournament_prizes and filled by its view holder's bind.
 */
package com.selvetia.belote.architecture.homegraph.tournament.details.prizes

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.tournament.TournamentPrizes
import app.databinding.TournamentPrizesBinding
import app.misc.inflateBinding

class TournamentPrizesAdapter :
    ListAdapter<TournamentPrizes, TournamentPrizesAdapter.TournamentPrizeViewHolder>(TournamentPrizesDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TournamentPrizeViewHolder {
        return TournamentPrizeViewHolder(
            parent.inflateBinding(R.layout.item_tournament_prizes, false)
        )
    }

    override fun onBindViewHolder(holder: TournamentPrizeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class TournamentPrizesDiffUtil : DiffUtil.ItemCallback<TournamentPrizes>() {
        /**
         * Identity uses full equality too, so an entry whose fields change counts as a removal
         * plus an insertion, not an in-place update.
         */
        override fun areItemsTheSame(
            oldItem: TournamentPrizes,
            newItem: TournamentPrizes
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: TournamentPrizes,
            newItem: TournamentPrizes
        ): Boolean = oldItem == newItem
    }

    class TournamentPrizeViewHolder(private val binding: TournamentPrizesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A null item is skipped and the holder keeps its previous content. executePendingBindings
         * applies the new data at once, so the row is measured with it.
         */
        fun bind(tournamentPrize: TournamentPrizes?) {
            tournamentPrize?.let {
                binding.prizes = it
                binding.executePendingBindings()
            }
        }
    }
}
