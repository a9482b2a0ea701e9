/*
 * Forwards each TextWatcher callback to a lambda with the text as a String, dropping positions and
 * counts. beforeChange sees the old text and the other two see the new text. Because Kotlin's
 * toString on a null value gives "null", a null argument arrives as that four-letter string.
 */
package app.misc

import android.text.Editable
import android.text.TextWatcher

class TextChangeWatcher(
    private val beforeChange: (String) -> Unit,
    private val onChange: (String) -> Unit,
    private val afterChange: (String) -> Unit,
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) = afterChange(editable.toString())
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = beforeChange(s.toString())
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = onChange(s.toString())
}
