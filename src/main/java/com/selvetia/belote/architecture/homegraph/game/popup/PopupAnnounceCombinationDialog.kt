/*
 * Popup where the player toggles combinations to announce, keeping at most one selection in each
 * of four groups: TIERCE, FIFTY, HUNDRED and FOURCARDS. onData wires each tap to
 * chooseCombination, which updates two parallel four-slot lists, and then forwards the tap to the
 * caller's callback. getSelectedCombinationValues reads the picks back out. onDestroy empties both
 * lists.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CombinationPopupBinding
import com.selvetia.belote.data.model.enums.Combination

class PopupAnnounceCombinationDialog(context: Context) : BaseGameDialogView<CombinationPopupBinding, PopupAnnounceCombinationDialogData>(context) {

    /**
     * Slot 0 holds the tierce button, slot 1 the fifty, slot 2 the hundred and slot 3 the
     * four-cards button; null means nothing is picked in that group.
     */
    private val selectedButtons: MutableList<View?> = mutableListOf(null, null, null, null)
    /**
     * Mirrors selectedButtons slot for slot, holding the combination of the selected button or
     * null.
     */
    private val selectedCombinations: MutableList<Combination?> = mutableListOf(null, null, null, null)

    /**
     * Skips empty slots and keeps slot order; with FIFTY1 and HUNDRED picked, the result is their
     * two values, fifty first.
     */
    fun getSelectedCombinationValues() =
        selectedCombinations.filterNotNull().map { it.value }

    /**
     * Clearing removes all four slots, not just their contents, so both lists end up with no
     * entries.
     */
    override fun onDestroy() {
        selectedButtons.clear()
        selectedCombinations.clear()
        super.onDestroy()
    }

    /**
     * Here show drives the binding's selected flag, and the string resource becomes the title.
     */
    override fun showError(show: Boolean, @StringRes stringResource: Int) {
        contentViewBinding.selected = show
        contentViewBinding.title = context.getString(stringResource)
    }

    override fun CombinationPopupBinding.onData(data: PopupAnnounceCombinationDialogData) {
        val binding = this
        binding.enable = data.without4CardsAndHundred
        binding.expanded = data.onlyTierce
        // Only when without4CardsAndHundred is set does the container's horizontal weight become
        // 0.5. If the params are not ConstraintLayout params, nothing is changed and no layout is
        // requested.
        if (binding.enable) {
            val lp = binding.container.layoutParams as? ConstraintLayout.LayoutParams
            lp?.horizontalWeight = 0.5f
            if (lp != null) {
                // Reassigning layoutParams applies the changed weight, and requestLayout on
                // content remeasures it.
                binding.container.layoutParams = lp
                binding.content.requestLayout()
            }
        }
        // The local selection is updated first, so the caller's callback sees the button's new
        // isSelected state.
        binding.onCombinationChosen = object : OnCombinationChosenCallBack {
            override fun onCombinationChosen(view: View, combinationValue: Combination) {
                chooseCombination(combinationValue, view)
                data.callBack?.onCombinationChosen(view, combinationValue)
            }
        }
    }

    /**
     * Tapping TIERCE2 after TIERCE1 moves slot 0 to the TIERCE2 view; tapping TIERCE2 again
     * empties slot 0. Any combination outside the four groups is ignored.
     */
    private fun chooseCombination(combinationValue: Combination, view: View) {
        when (combinationValue) {
            Combination.TIERCE1, Combination.TIERCE2, Combination.TIERCE3 -> {
                selectedButtons[0] = selectCorrect(view, selectedButtons[0])
                selectedCombinations[0] = if (selectedButtons[0] == null) null else combinationValue
            }
            Combination.FIFTY1, Combination.FIFTY2 -> {
                selectedButtons[1] = selectCorrect(view, selectedButtons[1])
                selectedCombinations[1] =
                    if (selectedButtons[1] == null) null else combinationValue
            }
            // HUNDRED has a single button, so its view is toggled directly instead of going
            // through selectCorrect.
            Combination.HUNDRED -> {
                view.isSelected = !view.isSelected
                selectedButtons[2] = if (view.isSelected) view else null
                selectedCombinations[2] =
                    if (selectedButtons[2] == null) null else combinationValue
            }
            Combination.FOURCARDS1, Combination.FOURCARDS2 -> {
                selectedButtons[3] = selectCorrect(view, selectedButtons[3])
                selectedCombinations[3] =
                    if (selectedButtons[3] == null) null else combinationValue
            }
            else -> {}
        }
    }

    // Moves the selection of a group to the tapped view; tapping the selected one again clears it.
    private fun selectCorrect(view: View?, view1: View?): View? {
        // A different view was tapped: the previous one is deselected, the new one is selected and
        // becomes the stored view.
        return if (view1 != view) {
            view1?.isSelected = false
            view?.isSelected = true
            view
        } else {
            // The same view was tapped again, so its state flips, turning off a button stored as
            // selected, and the slot is cleared. If both views are null, nothing changes and null
            // is returned.
            if (view1 != null && view != null) view.isSelected = !view1.isSelected
            null
        }
    }
}
