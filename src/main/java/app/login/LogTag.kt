/*
 * Writes any value's string form to the error log under one tag.
 */
package app.login

import android.util.Log

class LogTag(val tag: String) {
    inline fun log(any: Any?) = Log.e(tag, "$any", null)
}
