/*
 * Tells the listener, if set, whether reset is enabled: always when passed false, otherwise only
 * when some field holds non-blank text.
 */
package app.game.view

import app.util.AmountFormatter
import com.selvetia.belote.data.model.response.payment.PaymentField
import com.selvetia.belote.view.PaymentFieldsViewGroup

internal class ResetButtonStateAction(
    private val group: PaymentFieldsViewGroup,
    private val fields: List<PaymentField>
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        group.listener?.onResetButtonStateChange(
            value.not() || fields.any { AmountFormatter.isNotEmptyAndBlank(it.value) }
        )
    }

}
