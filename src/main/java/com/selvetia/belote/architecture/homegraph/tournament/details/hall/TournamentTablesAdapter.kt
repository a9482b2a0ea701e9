/*
 * Shows the hall's game rows through ListAdapter, which diffs submitted lists by game id and by
 * full equality. Score pushes change rows without a new list, so updateGameScore rebinds one row
 * by its position. Taps go to the TournamentHallTableClick given at construction.
 */
package com.selvetia.belote.architecture.homegraph.tournament.details.hall

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TournamentInfoBinding
import app.misc.inflateBinding
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.tournament.details.TournamentInfoGamesResponse

/**
 * The tables of the tournament hall; a score push redraws only the row it changed.
 */
class TournamentTablesAdapter(private val tableClick: TournamentHallTableClick) :
    ListAdapter<TournamentInfoGamesResponse, TournamentTablesAdapter.TableViewHolder>(TablesDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TableViewHolder =
        TableViewHolder(parent.inflateBinding(R.layout.item_tournament_tables, false))

    override fun onBindViewHolder(holder: TableViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Needed because an in-place score edit gives DiffUtil nothing to compare; the position comes
     * from the hall view model's score event.
     */
    fun updateGameScore(position: Int) {
        notifyItemChanged(position)
    }

    inner class TableViewHolder(private val binding: TournamentInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.cardView.setOnClickListener {
                // A holder being removed or not yet laid out reports NO_POSITION, and getItem
                // would throw on it, so such taps are ignored.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    tableClick.onTournamentTableClick(getItem(absoluteAdapterPosition))
                }
            }
        }

        fun bind(info: TournamentInfoGamesResponse?) {
            binding.setInfo(info)
            binding.executePendingBindings()
        }
    }

    class TablesDiffUtil : DiffUtil.ItemCallback<TournamentInfoGamesResponse>() {
        override fun areItemsTheSame(
            oldItem: TournamentInfoGamesResponse,
            newItem: TournamentInfoGamesResponse
        ): Boolean = oldItem.id == newItem.id

        /**
         * Full equality decides whether a row with the same id is rebound after a new list is
         * submitted.
         */
        override fun areContentsTheSame(
            oldItem: TournamentInfoGamesResponse,
            newItem: TournamentInfoGamesResponse
        ): Boolean = oldItem == newItem
    }
}
