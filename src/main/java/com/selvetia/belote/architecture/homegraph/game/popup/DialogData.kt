package com.selvetia.belote.architecture.homegraph.game.popup

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

/**
 * This is the base data holder for the dialogs.
 * Some dialogs will need data that need custom definition so it should be passed as [data] in the corresponding inherited
 * specific version of the dialog's data class.
 *
 * @property [contentLayoutResId] The layoutId for the content of the dialog
 * needs to be passed as a basic structure in each view parent.
 *
 * @property [title] The string resource id for the title of the dialog.
 * Each dialog will need to have a Title attached to it always
 * and will need to pass its value in order to show the title of the dialog.
 *
 * @property [buttonsData] A list that passes the buttons' data and their onClick functionality.
 * The buttons are looked up in the layout by their tags button0, button1, button2, ... in the order of this list;
 * a button whose tag is not found is skipped.
 */
data class DialogData(
    @LayoutRes
    val contentLayoutResId: Int,
    @StringRes
    val title: Int
) {
    /**
     * The properties below are mutable and are read when the dialog attaches, so set them before
     * showing.
     */
    var isCenter: Boolean = false
    /**
     * Cast to the dialog's own child data type on attach; a mismatched type fails there.
     */
    var data: PopupChildData? = null

    var removeBackground: Boolean = false
    /**
     * When true, taps on the dimmed background pass through to the views underneath.
     */
    var backgroundSensitive: Boolean = false

    var scoreData: Pair<Int, String>? = null

    @StringRes
    var error: Int? = null

    /**
     * The value is in dp and is applied as the dialog's bottom margin.
     */
    var bottomMargin: Int = 0

    /**
     * An empty list shows no buttons.
     */
    var buttonsData: List<ButtonData> = listOf()
}
