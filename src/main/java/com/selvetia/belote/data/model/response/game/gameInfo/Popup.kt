/*
 * Gson model of the popup section of a game-info response, with one field per popup key; null or
 * false means that popup is absent.
 */
package com.selvetia.belote.data.model.response.game.gameInfo

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so missing keys keep them, and the Any? typed magicCardBonusPopup
 * holds whatever generic structure Gson builds.
 */
data class Popup(
    @SerializedName("doubleStakePopup") val doubleStakePopup: DoubleStakePopup? = null,
    @SerializedName("chooseTrumpPopup") val chooseTrumpPopup: ChooseTrumpPopup? = null,
    @SerializedName("magicCardBonusPopup") val magicCardBonusPopup: Any? = null,
    @SerializedName("acceptTrumpPopup") val acceptTrumpPopup: AcceptTrumpPopup? = null,
    @SerializedName("showCombinationHeightPopup") val showCombinationHeightPopup: ShowCombinationHeightPopup? = null,
    @SerializedName("openBeloteFirstChooseTrumpPopup") val openBeloteFirstChooseTrumpPopup: Boolean = false,
    @SerializedName("quanshPopup") val quanshPopup: ShowQuanshPopup? = null,
    @SerializedName("surPopup") val surPopup: ShowSurPopup? = null,
)
