/*
 * Accepts text that AmountFormatter counts as not empty or blank and whose length fits the field's
 * limits.
 */
package app.game.view

import app.util.AmountFormatter
import com.selvetia.belote.data.model.response.payment.PaymentField

internal class PaymentFieldValidator(
    private val field: PaymentField
) : (String) -> Boolean {

    override fun invoke(text: String): Boolean {
        // A minCharacter of 0 demands an exact length: with maxCharacter 16, only 16 characters
        // pass. Otherwise the range is inclusive, so 2..5 accepts 2 through 5.
        val hasText = if (field.minCharacter == 0) {
            field.maxCharacter == text.length
        } else {
            text.length in field.minCharacter..field.maxCharacter
        }

        return AmountFormatter.isNotEmptyAndBlank(text) && hasText
    }

}
