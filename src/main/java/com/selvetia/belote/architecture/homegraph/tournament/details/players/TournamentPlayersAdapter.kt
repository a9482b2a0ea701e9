/*
 * Lists a tournament's players with ListAdapter, matching rows by playerId and rebinding a row
 * when its whole entry differs. Each row also gets its displayed number from its place in the
 * list.
 */
package com.selvetia.belote.architecture.homegraph.tournament.details.players

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TournamentPlayersBinding2
import app.misc.inflateBinding
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.tournament.details.TournamentPlayersInfo

/**
 * Rows of the tournament players list, numbered from 1.
 */
class TournamentPlayersAdapter :
    ListAdapter<TournamentPlayersInfo, TournamentPlayersAdapter.PlayerViewHolder>(PlayersDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewHolder =
        PlayerViewHolder(parent.inflateBinding(R.layout.item_tournament_players, false))

    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) {
        // Positions start at 0, so the first row shows 1 and the tenth shows 10.
        holder.bind(getItem(position), position + 1)
    }

    /**
     * Not inner: the holder needs no adapter state, only the item and number passed to bind.
     */
    class PlayerViewHolder(private val binding: TournamentPlayersBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(playersInfo: TournamentPlayersInfo?, position: Int) {
            binding.setPlayersInfo(playersInfo)
            binding.setPosition(position)
            binding.executePendingBindings()
        }
    }

    class PlayersDiffUtil : DiffUtil.ItemCallback<TournamentPlayersInfo>() {
        /**
         * playerId identifies a row across lists, so an updated player is rebound rather than
         * removed and added again.
         */
        override fun areItemsTheSame(oldItem: TournamentPlayersInfo, newItem: TournamentPlayersInfo): Boolean =
            oldItem.playerId == newItem.playerId

        override fun areContentsTheSame(oldItem: TournamentPlayersInfo, newItem: TournamentPlayersInfo): Boolean =
            oldItem == newItem
    }
}
