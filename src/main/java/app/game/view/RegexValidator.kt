/*
 * Matches the edit text's current content against the field's regex. The string passed in is
 * ignored.
 */
package app.game.view

import app.misc.matchesPattern
import com.selvetia.belote.data.model.response.payment.PaymentField
import com.google.android.material.textfield.TextInputEditText

internal class RegexValidator(
    private val text: TextInputEditText,
    private val field: PaymentField
) : (String) -> Boolean {

    override fun invoke(it: String) = text.matchesPattern(field.regex)
}
