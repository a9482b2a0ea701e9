/*
 * Configures a MaterialAlertDialogBuilder that cannot be cancelled and whose body is an inflated
 * general dialog layout. The layout is filled with the another_device_login strings and a continue
 * label, and its two buttons are wired to the constructor callbacks. The builder is returned, so
 * the caller still creates and shows the dialog.
 */
package app.misc

import android.content.Context
import android.view.LayoutInflater
import app.databinding.GeneralDialogBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selvetia.belote.R
import com.selvetia.belote.data.GeneralDialogData

class AnotherDeviceDialogBuilder(
    private val context: Context,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
) : (MaterialAlertDialogBuilder) -> MaterialAlertDialogBuilder {

    override fun invoke(builder: MaterialAlertDialogBuilder): MaterialAlertDialogBuilder = builder.apply {
        // With cancel turned off, back presses and outside touches do not close the dialog, so the
        // layout's buttons are the way out.
        setCancelable(false)
        setView(
            GeneralDialogBinding.inflate(LayoutInflater.from(context)).apply {
                dialogData = GeneralDialogData(
                    titleResId = R.string.another_device_login_title,
                    messageResId = R.string.another_device_login_message,
                    cancelButtonTextResId = R.string.another_device_login_cancel_message,
                    confirmButtonTextResId = R.string.button_text_continue,
                )
                // These buttons are views inside the layout, not the dialog's own button bar, so
                // clicking one does not dismiss the dialog, and the callbacks receive no dialog
                // reference.
                cancel.setOnClickAction(onCancel)
                confirm.setOnClickAction(onConfirm)
            }.root,
        )
    }
}
