/*
 * Lets the player pick one announce combination in a popup, with at most one button selected at a
 * time. onData sets the binding's flags from the data and installs a callback. That callback first
 * updates the local selection and then forwards to the data's own callback. selectedCombination
 * can be read from outside, and onDestroy clears it together with the button reference.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import app.databinding.CombinationPopupBinding2
import com.selvetia.belote.data.model.enums.Combination

internal class PopupOpenBeloteAnnounceCombinationDialog(context: Context) : BaseGameDialogView<CombinationPopupBinding2, PopupAnnounceCombinationDialogData>(context) {
    var selectedCombination: Combination? = null
    private var selectedButton: View? = null

    override fun CombinationPopupBinding2.onData(data: PopupAnnounceCombinationDialogData) {
        setSelected(data.without4CardsAndHundred)
        setCollapsed(data.onlyTierce)
        callback = object : OnCombinationChosenCallBack {
            override fun onCombinationChosen(view: View, combination: Combination) {
                chooseCombination(combination, view)
                data.callBack?.onCombinationChosen(view, combination)
            }
        }
    }

    /**
     * Example: tapping the selected button turns it off and clears the choice. Tapping another
     * button selects it, deselects the previous one and records its combination.
     */
    private fun chooseCombination(combination: Combination, view: View) {
        view.isSelected = !view.isSelected
        selectedButton?.isSelected = false
        selectedButton = if (view.isSelected) view else null
        selectedCombination = if (selectedButton == null) null else combination
    }

    /**
     * The visible flag goes to setEnabled, not to a visibility setter.
     */
    override fun showError(visible: Boolean, @StringRes messageRes: Int) {
        contentViewBinding.apply {
            setEnabled(visible)
            setSubtitle(context.getString(messageRes))
        }
    }

    override fun onDestroy() {
        selectedButton = null
        selectedCombination = null
        super.onDestroy()
    }
}
