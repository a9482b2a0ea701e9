/*
 * Settings for the rank popup; both flags false, callback null by default.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

data class PopupCombinationRankDialogData(
    val isFourCard: Boolean = false,
    val isBoy: Boolean = false,
    val callBack: OnCombinationRankChosenCallBack? = null,
) : PopupChildData()
