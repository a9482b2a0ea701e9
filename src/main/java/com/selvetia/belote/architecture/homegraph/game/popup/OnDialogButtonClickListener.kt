/*
 * Button click handler whose default behavior only dismisses the given dialog.
 */
package com.selvetia.belote.architecture.homegraph.game.popup

import android.view.View

interface OnDialogButtonClickListener {
    fun onButtonClicked(view: View, dialog: GameDialogInterface) {
        dialog.dismiss()
    }
}
