/*
 * Describes a game to watch by URL; token reads that URL's token query parameter and is null when
 * it is absent.
 */
package com.selvetia.belote.data.model.response.game

import android.net.Uri

data class WatchGame(
    val url: String,
    val gameId: Int,
    val gameTableId: Int,
    val currencyId: String?,
    val rake: Any?,
    val bet: Double?,
    val betInCoin: Double?
) {
    val token: String?
        get() = Uri.parse(url).getQueryParameter("token")
}
