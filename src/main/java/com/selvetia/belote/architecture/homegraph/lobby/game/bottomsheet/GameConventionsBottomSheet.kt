/*
 * Lets the user check conventions, and whenever one is checked it unchecks any convention linked
 * to it inversely. Each click first copies the list view's checked state into selectedItems. If
 * the item was just checked, the click label is looked up in the dependencies map. Each inverse
 * dependency found there is cleared in both the array and the view.
 */
package com.selvetia.belote.architecture.homegraph.lobby.game.bottomsheet

import android.util.SparseBooleanArray
import android.widget.ListView
import ui.choice.MultiChooseBottomSheet
import com.selvetia.belote.data.model.response.partnernetwork.DependenciesItem
import app.util.AmountFormatter.isTrue

class GameConventionsBottomSheet(
    titleText: String = "",
    multiChooseList: List<String> = emptyList(),
    selectedItems: BooleanArray = BooleanArray(0),
    enabledItems: BooleanArray = BooleanArray(0),
    private val dependencies: Map<String, List<DependenciesItem>> = emptyMap()
) : MultiChooseBottomSheet(
    titleText = titleText,
    multiChooseList = multiChooseList,
    selectedItems = selectedItems,
    enabledItems = enabledItems
) {
    override fun handleItemClick(listView: ListView, position: Int) {
        val checkedItemPositions: SparseBooleanArray = listView.checkedItemPositions
        val isChecked: Boolean = checkedItemPositions[position]
        // Copy the state before the early return so that an uncheck is recorded too.
        selectedItems[position] = isChecked
        if (!isChecked) {
            return
        }
        // A label with no entry in the dependencies map leaves the other items untouched.
        val item = dependencies[multiChooseList[position]] ?: return
        for (dItem in item) {
            // An inverse link unchecks the linked convention
            if (isTrue(dItem.isInverseLink)) {
                // Only the first label equal to the dependency's iD is used, and nothing happens
                // if no label matches.
                val conv = multiChooseList.iterator().withIndex().asSequence().find {
                    return@find it.value == dItem.iD
                }
                if(conv != null) {
                    // Clear both the backing array and the view so that they stay in sync.
                    selectedItems[conv.index] = false
                    listView.setItemChecked(conv.index, false)
                }
            }
        }


    }

}
