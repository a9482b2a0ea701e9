/*
 * Holds an input field's status: clear, a helper message or an error. Each message is a string
 * resource with optional literal text.
 */
package com.selvetia.belote.data.model.enums

import androidx.annotation.StringRes

sealed class InputState {
    object Clear : InputState()
    data class Helper(@StringRes val errorRes: Int, val errorText: String? = null) : InputState()
    data class Error(@StringRes val errorRes: Int, val errorText: String? = null) : InputState()
}
