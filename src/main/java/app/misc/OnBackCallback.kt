/*
 * A back-press callback that hands every handled press to the given function and starts enabled or
 * not as passed.
 */
package app.misc

import androidx.activity.OnBackPressedCallback

class OnBackCallback(
    enabled: Boolean,
    private val onBackPressed: () -> Unit
) : OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {
        onBackPressed()
    }
}
