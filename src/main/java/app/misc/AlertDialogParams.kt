package app.misc

class AlertDialogParams(
    private val title: String,
    private val message: String,
    private val buttonText: String,
    private val onPositive: () -> Unit,
) : (b7.b_2) -> b7.b_2 {
    override fun invoke(builder: b7.b_2): b7.b_2 = builder.apply {
        setTitle(title)
        setMessage(message)
        // Only a positive button is set. Its click ignores dialog and index and calls onPositive.
        setPositiveButton(buttonText) { _, _ -> onPositive() }
    }
}
