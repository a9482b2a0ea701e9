/*
 * A plain value holder for the login data used to launch a game.
 */
package com.selvetia.belote.data.model.response.login

data class LaunchGame(
    val productId: Int = 0,
    val productToken: String = "",
    val sessionContext: String = "",
    val redirectToPage: Boolean = false,
    val isiframe: Boolean = false
)
