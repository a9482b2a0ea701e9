/*
 * Shows a bottom sheet with the details of the card combination held in the shared
 * GameDataStore.cardsCombination LiveData. The view observes that LiveData for the lifetime of the
 * view. On each value it binds the row item to the layout and, when the value is non-null, also
 * sets the title amount and gives the row to the adapter. The sheet opens fully expanded, and on
 * destroy the shared value is cleared so it no longer holds this combination.
 */
package com.selvetia.belote.architecture.homegraph.masterboard.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.masterboard.CardsCombinationCaseRowsItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.CombinationCaseBinding
import app.util.AmountFormatter.convertToUsd
import app.util.AmountFormatter.formatDouble
import app.game.GameDataStore
import app.misc.addBackCallback

class MasterBoardDetailsFragment : BottomSheetDialogFragment() {

    /**
     * Lazy, so one adapter instance is reused if the view is recreated within the same fragment.
     */
    private val masterBoardDetailsAdapter by lazy { MasterBoardDetailsAdapter() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)

        // Back presses close the sheet instead of being passed on.
        addBackCallback {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass result is ignored; the view returned is the binding root created below.
        super.onCreateView(inflater, container, savedInstanceState)
        return CombinationCaseBinding.inflate(inflater, container, false).also {
            with(it.rowsList) {
                adapter = masterBoardDetailsAdapter
                setHasFixedSize(false)
                layoutManager = LinearLayoutManager(requireContext())
            }

            // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. The current
            // value is delivered as soon as observation starts.
            GameDataStore.cardsCombination.observe(viewLifecycleOwner) { item ->
                bindCardsCombination(it, this, item)
            }
        }.root
    }

    override fun onDestroy() {
        // postValue sets the value asynchronously on the main thread. Any remaining observer then
        // receives null.
        GameDataStore.cardsCombination.postValue(null)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog. Expanding
        // here shows the whole list rather than the peek height.
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog)
            .behavior
            .state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun bindCardsCombination(
        binding: CombinationCaseBinding,
        fragment: MasterBoardDetailsFragment,
        item: CardsCombinationCaseRowsItem?
    ) {
        // The row item is set even when it is null, but then the title and the adapter list keep
        // their previous contents.
        binding.setRowItem(item)
        item?.let {
            binding.setTitle(fragment.getString(R.string.achievement_amount_currency, formatDouble(convertToUsd(it.amount))))
            fragment.masterBoardDetailsAdapter.submitList(it)
        }
    }
}
