/*
 * Fills a payment form's container with one PaymentInputView per server field. A single
 * PaymentButtonStateAction is built for the whole field list, handed to every input as its
 * validation listener, and run once at the end so the button state matches the prefilled values.
 */
package com.selvetia.belote.architecture.globalgraph.payment.general

import androidx.core.widget.doAfterTextChanged
import app.game.view.PaymentButtonStateAction
import app.game.view.PaymentChooserNavigation
import app.game.view.PaymentInputTextListener
import app.game.view.PaymentInputView
import com.selvetia.belote.data.model.response.payment.PaymentField
import com.selvetia.belote.data.model.response.payment.PaymentItem
import com.selvetia.belote.view.PaymentFieldsViewGroup

/**
 * Adds one input per payment field: its text is validated against the field and the item's
 * limits, every change re-checks the pay button, and a chooser field opens the chooser on tap.
 */
internal fun PaymentFieldsViewGroup.addField(
    paymentItem: PaymentItem,
    fields: List<PaymentField>,
    deposit: Boolean
) {
    // Views from an earlier call are cleared, so calling again replaces the form rather than
    // appending to it.
    removeAllViews()
    // Built from the container and every field, and shared by all inputs, so each input's
    // validation reports to this same instance.
    val buttonState = PaymentButtonStateAction(this, fields)
    fields.forEach { field ->
        val view = PaymentInputView(context)
        view.deposit = deposit
        view.required = field.required
        view.needValidation = field.needValidation
        view.validationListener = buttonState
        // Input changes also go to the container's listener; with no listener set, the call is
        // skipped.
        view.inputListener = { listener?.onResetButtonStateChange(it) }
        view.fieldClickListener = PaymentChooserNavigation(field, view)
        view.inputField.hint = field.hint
        with(view.binding.inputEditText) {
            // Zero means the field gives no input type, so the edit text keeps the one from its
            // layout.
            if (field.inputType != 0) inputType = field.inputType
            val textListener = PaymentInputTextListener(field, view, paymentItem, this)
            // One listener per field gets the full text on every change, and it is attached before
            // the initial value is set below, so a prefilled field.value (or defaultText when
            // value is null) is validated like typed text.
            doAfterTextChanged { textListener(it.toString()) }
            // A non-focusable field cannot be typed into; a tap runs the chooser navigation
            // instead.
            if (!field.isFocusable) {
                isFocusable = false
                setOnClickListener { view.fieldClickListener() }
            }
            (field.value ?: field.defaultText)?.let { setText(it) }
        }
        // Views are added in the order of the field list.
        addView(view)
    }
    // Runs the shared action once all inputs exist, so the pay button reflects the prefilled
    // values even before anything is typed.
    buttonState()
}
