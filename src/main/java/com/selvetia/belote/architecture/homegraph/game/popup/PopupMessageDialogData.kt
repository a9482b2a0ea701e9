/*
 * Holds the message as a resource id or literal text; the literal text wins when both are set.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

internal data class PopupMessageDialogData(
    val messageRes: Int? = null,
    val message: String? = null
) : PopupChildData()
