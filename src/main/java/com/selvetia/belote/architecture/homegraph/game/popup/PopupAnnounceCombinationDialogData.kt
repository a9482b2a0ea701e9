/*
 * Settings for the announce popup; callback optional, both flags false by default.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

data class PopupAnnounceCombinationDialogData(
    val callBack: OnCombinationChosenCallBack? = null,
    val without4CardsAndHundred: Boolean = false,
    val onlyTierce: Boolean = false,
) : PopupChildData()
