/*
 * Lists card-combination rows, each bound to its item plus a title with the amount of its first
 * unfinished unit, converted and formatted. Tapping a row passes the item then at that row's
 * position to the listener. New lists are diffed by id, and rows whose id matches are rebound only
 * when the items differ by equality.
 */
package com.selvetia.belote.architecture.homegraph.masterboard

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.masterboard.CardsCombinationCaseRowsItem
import app.databinding.CardCombinationBinding
import app.misc.inflateBinding
import app.misc.setOnClickHandler
import app.util.AmountFormatter.convertToUsd
import app.util.AmountFormatter.formatDouble

class CardCombinationAdapter(private val listener: OnMasterBoardItemClick) :
    ListAdapter<CardsCombinationCaseRowsItem, CardCombinationAdapter.VH>(
        CardCombinationCallBack()
    ) {

    inner class VH(private val binding: CardCombinationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: CardsCombinationCaseRowsItem?) {
            // The item is looked up at click time, so a row that moved since binding reports its
            // current item, and clicks during removal (NO_POSITION) do nothing.
            itemView.setOnClickHandler {
                absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { listener.onCardCombinationClick(getItem(it)) }
            }
            // A null model still gets the click handler but leaves the previous title and item in
            // place.
            model?.let { caseRowItem ->
                binding.item = caseRowItem
                // Amount of the first unfinished unit, or zero when there is none
                binding.title = itemView.resources.getString(
                    R.string.achievement_amount_currency,
                    formatDouble(
                        convertToUsd(
                            caseRowItem.masterBoardInfoData?.let {
                                // The index comes from the board info; a value outside the unit
                                // list's bounds, as with no units, falls back to zero.
                                caseRowItem.cardsCombinationCaseRowUnits?.getOrNull(it.firstNotFinishedItem)?.amount
                            } ?: 0.0
                        )
                    )
                )
                // Applies the new values at once rather than on the next frame, so a recycled row
                // does not briefly show the old amount.
                binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(parent.inflateBinding(R.layout.item_main_card_combination, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }

    class CardCombinationCallBack : DiffUtil.ItemCallback<CardsCombinationCaseRowsItem>() {
        override fun areItemsTheSame(
            oldItem: CardsCombinationCaseRowsItem,
            newItem: CardsCombinationCaseRowsItem
        ): Boolean {
            // Rows with the same id count as one row even when their units or amounts change.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CardsCombinationCaseRowsItem,
            newItem: CardsCombinationCaseRowsItem
        ): Boolean {
            // Data-class equality: a change to any shown field rebinds a row with the same id.
            return oldItem == newItem
        }
    }
}
