/*
 * Shows lobby game tables in a RecyclerView, binding each item_lobby row to a GameTable and
 * passing row and opponent taps to an optional LobbyItemClick. submitList diffs a whole new list
 * through LobbyDiffCallback, while updateTable and removeTable patch single rows matched on
 * gameTableId.
 */
package com.selvetia.belote.architecture.homegraph.lobby

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.lobby.GameTable
import app.databinding.GameTableBinding

class LobbyAdapter(private val lobbyItemClick: LobbyItemClick? = null) :
    RecyclerView.Adapter<LobbyAdapter.LobbyViewHolder>() {

    /**
     * Holds the list passed to submitList itself, not a copy, so updateTable and removeTable also
     * change the caller's list.
     */
    private var data : MutableList<GameTable> = mutableListOf()

    fun submitList(newData : MutableList<GameTable>) {
        // The insert, remove, move and change events are sent to this adapter before the data
        // reference is swapped.
        DiffUtil.calculateDiff(LobbyDiffCallback(data, newData)).dispatchUpdatesTo(AdapterListUpdateCallback(this))
        data = newData
    }

    fun updateTable(table : GameTable?) {
        table?.let {
            // Only a table already shown is replaced; a null table or an unknown id changes
            // nothing, so this never adds a row.
            val indexOfTable = data.indexOfFirst { it.gameTableId == table.gameTableId }
            if (indexOfTable != -1) {
                data.removeAt(indexOfTable)
                data.add(indexOfTable, table)
                notifyItemChanged(indexOfTable)
            }
        }
    }

    fun removeTable(table : GameTable) {
        // An absent id leaves the list unchanged.
        val indexOfTable = data.indexOfFirst { it.gameTableId == table.gameTableId }
        if (indexOfTable != -1) {
            data.removeAt(indexOfTable)
            notifyItemRemoved(indexOfTable)
        }
    }

    override fun getItemId(position: kotlin.Int): kotlin.Long =
        data[position].gameId.toLong()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LobbyViewHolder =
        LobbyViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_lobby, parent, false, null
            ), lobbyItemClick
        )

    override fun onBindViewHolder(
        holder: LobbyViewHolder,
        position: Int
    ) {
        holder.bind(data[position.coerceIn(0, itemCount - 1)])
    }

    override fun getItemCount(): Int = data.size

    inner class LobbyViewHolder(
        private val binding: GameTableBinding,
        val lobbyItemClick : LobbyItemClick?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.main.setOnClickListener {
                // A row that has been removed or not yet laid out reports NO_POSITION, which
                // cannot index data, so such taps are dropped.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                lobbyItemClick?.onTableClick(
                    data[absoluteAdapterPosition]
                )
            }
            binding.opponent.setOnClickListener {
                // Opponent taps count only while that view is enabled.
                if (it.isEnabled && absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    lobbyItemClick?.onOpponentClick(
                        data[absoluteAdapterPosition]
                    )
                }
            }
        }

        fun bind(gameTable: GameTable) {
            binding.table = gameTable
            binding.executePendingBindings()
        }

    }
}
