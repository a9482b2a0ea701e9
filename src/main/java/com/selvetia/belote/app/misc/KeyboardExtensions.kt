/*
 * Asks the InputMethodManager to show the keyboard with SHOW_IMPLICIT, a request the system may
 * ignore. If the service is missing, nothing happens.
 */
package com.selvetia.belote.app.misc

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Shows the soft keyboard for the focused view, the inverse of app.misc.hideKeyboard; without a
 * focused view nothing is shown.
 */
fun Activity.showKeyboard() {
    currentFocus?.let { view ->
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
