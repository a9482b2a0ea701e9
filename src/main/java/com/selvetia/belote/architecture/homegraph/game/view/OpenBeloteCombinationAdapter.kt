/*
 * Shows open Belote combinations as data-bound rows, reading a list it shares with its caller.
 * Appending through addData redraws every row.
 */
package com.selvetia.belote.architecture.homegraph.game.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvetia.belote.data.model.response.game.open.OpenBeloteCombinationInfo
import app.databinding.OpenCombinationBinding

internal class OpenBeloteCombinationAdapter(private val data: MutableList<OpenBeloteCombinationInfo>) :
    RecyclerView.Adapter<OpenBeloteCombinationAdapter.OpenBeloteCombinationViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OpenBeloteCombinationViewHolder {
        return OpenBeloteCombinationViewHolder(
            OpenCombinationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: OpenBeloteCombinationViewHolder, position: Int) {
        // Every row except the last gets selected true; with 3 items, positions 0 and 1 get true
        // and 2 gets false. getOrNull skips positions past the list end.
        data.getOrNull(position)?.let { holder.bind(it, position < itemCount.minus(1)) }
    }

    override fun getItemCount(): Int = data.size

    fun addData(item: OpenBeloteCombinationInfo) {
        this.data.add(item)
        // A full refresh is needed because appending flips the former last row's selected flag to
        // true.
        notifyDataSetChanged()
    }

    inner class OpenBeloteCombinationViewHolder(private val binding: OpenCombinationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: OpenBeloteCombinationInfo, selected: Boolean) {
            binding.combinationInfo = data
            binding.selected = selected
            // Applies the bindings at once so a recycled row does not briefly show its old item.
            binding.executePendingBindings()
        }
    }
}
