/*
 * Shows a suit with a QuanshSurStatus in a popup, copying both fields of the data straight into
 * the binding.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

import android.content.Context
import app.databinding.QuanshSurDialogBindingBase

internal class PopupQuanshOrSurDialog(context: Context) :
    BaseGameDialogView<QuanshSurDialogBindingBase, PopupQuanshSurDialogData>(context) {

    override fun QuanshSurDialogBindingBase.onData(data: PopupQuanshSurDialogData) {
        setQuanshSurStatus(data.status)
        setSuit(data.suit)
    }
}
