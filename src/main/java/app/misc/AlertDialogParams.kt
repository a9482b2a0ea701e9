package app.misc

class AlertDialogParams(
    private val title: String,
    private val message: String,
    private val buttonText: String,
    private val onPositive: () -> Unit,
) : (com.google.android.material.dialog.MaterialAlertDialogBuilder) -> com.google.android.material.dialog.MaterialAlertDialogBuilder {
    override fun invoke(builder: com.google.android.material.dialog.MaterialAlertDialogBuilder): com.google.android.material.dialog.MaterialAlertDialogBuilder = builder.apply {
        setTitle(title)
        setMessage(message)
        // Only a positive button is set. Its click ignores dialog and index and calls onPositive.
        setPositiveButton(buttonText) { _, _ -> onPositive() }
    }
}
