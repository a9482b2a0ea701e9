/*
 * Shows the unit rows of one card-combination case row in a RecyclerView. submitList stores the
 * parent row in a field and hands its units list to ListAdapter, which diffs the list with
 * CardCombinationCallBack. Each ViewHolder then binds its unit, the shared parent row, its own
 * adapter position and a formatted amount label into one data-binding layout. Because every holder
 * reads the same parent field, the parent must be set through the submitList overload before rows
 * are bound.
 */
package com.selvetia.belote.architecture.homegraph.masterboard.details

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.masterboard.CardsCombinationCaseRowUnitsItem
import com.selvetia.belote.data.model.response.masterboard.CardsCombinationCaseRowsItem
import app.databinding.CardCombinationBinding2
import app.misc.inflateBinding
import app.util.AmountFormatter.convertToUsd
import app.util.AmountFormatter.formatDouble

class MasterBoardDetailsAdapter :
    ListAdapter<CardsCombinationCaseRowUnitsItem, MasterBoardDetailsAdapter.VH>(CardCombinationCallBack()) {

    /**
     * Shared by all view holders. It stays null until submitList(CardsCombinationCaseRowsItem)
     * runs, and until then holders bind a null row.
     */
    private var cardsCombinationCaseRowItem: CardsCombinationCaseRowsItem? = null


    /**
     * The parent is stored before the list is submitted, so rows bound after the diff already see
     * the new parent.
     */
    fun submitList(cardsCombinationCaseRowsItem: CardsCombinationCaseRowsItem) {
        this.cardsCombinationCaseRowItem = cardsCombinationCaseRowsItem
        super.submitList(cardsCombinationCaseRowsItem.cardsCombinationCaseRowUnits)
    }



    class CardCombinationCallBack : DiffUtil.ItemCallback<CardsCombinationCaseRowUnitsItem>() {
        override fun areItemsTheSame(
            oldItem: CardsCombinationCaseRowUnitsItem,
            newItem: CardsCombinationCaseRowUnitsItem
        ): Boolean = oldItem.id == newItem.id

        /**
         * Only playerWon is compared, so an item with the same id whose other fields change is not
         * rebound.
         */
        override fun areContentsTheSame(
            oldItem: CardsCombinationCaseRowUnitsItem,
            newItem: CardsCombinationCaseRowUnitsItem
        ): Boolean = oldItem.playerWon == newItem.playerWon
    }


    override fun onBindViewHolder(holder: VH, position: Int) {
        with(getItem(position)) {
            holder.bind(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = parent.inflateBinding<CardCombinationBinding2>(R.layout.item_masterboard_details, false)

        return VH(binding)
    }

    inner class VH(private val binding: CardCombinationBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CardsCombinationCaseRowUnitsItem?) {
            with(binding) {
                item?.let { row ->
                    setRowUnit(row)
                    setRow(cardsCombinationCaseRowItem)
                    // The position is read when the row is bound, not stored with the item.
                    setProgress(absoluteAdapterPosition)

                    // Formats the amount as the fragment title does: the value goes through
                    // convertToUsd, then formatDouble, then into the currency string.
                    setLabel(itemView.resources.getString(R.string.achievement_amount_currency, formatDouble(convertToUsd(row.amount))))

                    // Applies the bindings now instead of on the next frame, so a recycled view
                    // does not show the previous row's values.
                    executePendingBindings()
                }
            }
        }

    }
}
