/*
 * Sets a title, a message and one positive button on a MaterialAlertDialogBuilder and returns that
 * same builder, so it can be passed as a builder-configuring function.
 */
package app.misc

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class AlertDialogParams(
    private val title: String,
    private val message: String,
    private val buttonText: String,
    private val onPositive: () -> Unit,
) : (MaterialAlertDialogBuilder) -> MaterialAlertDialogBuilder {
    override fun invoke(builder: MaterialAlertDialogBuilder): MaterialAlertDialogBuilder = builder.apply {
        setTitle(title)
        setMessage(message)
        // The DialogInterface and button index are ignored; the button only runs onPositive.
        setPositiveButton(buttonText) { _, _ -> onPositive() }
    }
}
