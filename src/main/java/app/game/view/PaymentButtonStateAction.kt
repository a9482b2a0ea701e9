/*
 * Tells the group's listener, if one is set, whether payment is enabled. Every field must be
 * optional, or hold non-blank text that either needs no validation or whose isValid is accepted by
 * AmountFormatter.isTrue.
 */
package app.game.view

import app.util.AmountFormatter
import com.selvetia.belote.data.model.response.payment.PaymentField
import com.selvetia.belote.view.PaymentFieldsViewGroup

internal class PaymentButtonStateAction(
    private val group: PaymentFieldsViewGroup,
    private val fields: List<PaymentField>
) : () -> Unit {

    override fun invoke() {
        group.listener?.onPaymentButtonStateChange(
            fields.all {
                !it.required || !it.value.isNullOrBlank() && (!it.needValidation || AmountFormatter.isTrue(it.isValid))
            }
        )
    }

}
