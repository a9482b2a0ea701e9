/*
 * When the field's action is CHOOSER, opens the payment chooser screen through the navigation
 * controller that owns the field view. Any other action does nothing.
 */
package app.game.view

import androidx.navigation.findNavController
import app.misc.navigateSafeById
import com.selvetia.belote.R
import com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment.chooser.ChooserType
import com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment.chooser.PaymentChooserFragmentArgs
import com.selvetia.belote.data.model.response.payment.PaymentField

internal class PaymentChooserNavigation(
    private val field: PaymentField,
    private val fieldView: PaymentInputView
) : () -> Unit {

    override fun invoke() {
        if (field.action == ChooserType.CHOOSER) {
            // The field view must sit inside a navigation host, or findNavController throws. A
            // null hint or requestKey is passed as an empty string.
            navigateSafeById(
                fieldView.findNavController(),
                destinationId = R.id.paymentChooserFragment,
                args = PaymentChooserFragmentArgs(
                    field.hint ?: "",
                    field.requestKey ?: "",
                    ChooserType.CHOOSER,
                    field.needClientCard
                ).toBundle()
            )
        }
    }

}
