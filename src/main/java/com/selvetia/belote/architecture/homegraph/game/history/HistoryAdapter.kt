/*
 * A RecyclerView ListAdapter that binds each History to a data-bound row and reports taps through
 * the constructor callback. Diffing keys rows by game id and rebinds a row only when the whole
 * item differs.
 */
package com.selvetia.belote.architecture.homegraph.game.history

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HistoryListBinding
import app.misc.inflateBinding
import app.misc.setOnClickAction
import com.selvetia.belote.R
import com.selvetia.belote.data.model.enums.GameType
import com.selvetia.belote.data.model.response.game.history.History

/**
 * Rows of the game history; a tapped row opens that game's replay.
 */
class HistoryAdapter(private val onClick: (History) -> Unit) :
    ListAdapter<History, HistoryAdapter.VH>(HistoryDiffCallback()) {

    inner class VH(private val binding: HistoryListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(history: History) {
            // GameType itself is handed to the layout so its binding expressions can use it
            // alongside the history.
            binding.setGameType(GameType)
            binding.setHistory(history)
            // Applies the bindings now, so a recycled row never shows the previous item for a
            // frame.
            binding.executePendingBindings()
            // The listener captures this history; rebinding the holder replaces it.
            binding.root.setOnClickAction { onClick(history) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(parent.inflateBinding(R.layout.item_game_history, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }

    class HistoryDiffCallback : DiffUtil.ItemCallback<History>() {
        /**
         * Same game id means same row, so DiffUtil can move or update it instead of recreating it.
         */
        override fun areItemsTheSame(oldItem: History, newItem: History) = oldItem.gameId == newItem.gameId

        override fun areContentsTheSame(oldItem: History, newItem: History) = oldItem == newItem
    }
}
