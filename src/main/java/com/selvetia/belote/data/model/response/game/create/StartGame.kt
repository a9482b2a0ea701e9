/*
 * Exposes game start values read by position from BaseSignalerObject, with token parsed from the
 * url's query string.
 */
package com.selvetia.belote.data.model.response.game.create

import android.net.Uri

import com.selvetia.belote.data.model.response.BaseSignalerObject

class StartGame : BaseSignalerObject() {

    val url: String?
        get() = atIndexAsString(0)

    val token: String?
        get() = url?.let { Uri.parse(it).getQueryParameter("token") }

    val gameId: Int
        get() = atIndexAsInt(1)

    val tableId: Int
        get() = atIndexAsInt(2)

    /**
     * Defaults to AMD when position 4 yields null.
     */
    val currency: String
        get() = atIndexAsString(4) ?: "AMD"

    val betAmount: Double
        get() = atIndexAsDouble(6)

    val oldTableId:Int
        get() = atIndexAsInt(8)

}
