/*
 * Closes a popup; showError is a no-op unless overridden.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

import androidx.annotation.StringRes

interface GameDialogInterface {
    fun dismiss()
    fun showError(show: Boolean, @StringRes stringResource: Int) {}
}
