/*
 * Builds the content view for an existing Dialog. It inflates the general dialog layout with the
 * log-out title, message and yes/no labels, and hands that dialog to both button callbacks so they
 * can dismiss it. A new binding is inflated on every call, and the caller must install the
 * returned root as the dialog's content.
 */
package app.misc

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.databinding.GeneralDialogBinding
import com.selvetia.belote.R
import com.selvetia.belote.data.GeneralDialogData

class LogoutDialog(
    private val context: Context,
    private val onCancel: (Dialog) -> Unit,
    private val onConfirm: (Dialog) -> Unit,
) : (Dialog) -> View {

    override fun invoke(dialog: Dialog): View =
        GeneralDialogBinding.inflate(LayoutInflater.from(context)).apply {
            dialogData = GeneralDialogData(
                titleResId = R.string.log_out,
                messageResId = R.string.logout_message,
                cancelButtonTextResId = R.string.no,
                confirmButtonTextResId = R.string.yes,
            )
            cancel.setOnClickAction { onCancel(dialog) }
            confirm.setOnClickAction { onConfirm(dialog) }
        }.root
}
