/*
 * A frame layout holding an inflated payment text input, with swappable listeners that default to
 * no-ops. Its deposit flag selects deposit or withdrawal limits in the text listener.
 * applyValidation stores a result on a field, then notifies the validation listener.
 */
package app.game.view

import android.content.Context
import android.widget.FrameLayout
import app.databinding.TextInputBinding
import app.misc.inflateBinding
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.payment.PaymentField
import com.google.android.material.textfield.TextInputLayout

class PaymentInputView(context: Context) : FrameLayout(context, null, 0) {

    val binding: TextInputBinding =
        inflateBinding(R.layout.payment_input_layout, true)

    var validationListener: () -> Unit = DefaultValidationAction
    var inputListener: (Boolean) -> Unit = NoOpBooleanListener
    var fieldClickListener: () -> Unit = DefaultFieldClickAction

    var deposit = false

    val inputField: TextInputLayout
        get() = binding.inputField

    var required: Boolean = true

    var needValidation = true

    fun applyValidation(
        paymentField: PaymentField,
        isValid: Boolean
    ) {
        paymentField.isValid = isValid
        // Runs after isValid is set, so the listener sees the new result.
        validationListener()
    }
}
