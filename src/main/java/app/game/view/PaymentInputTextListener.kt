/*
 * Handles each text change of a payment input. It stores the text on the field, reports whether
 * the text is non-blank, then validates by the first mode the field has: min/max amount, max
 * length or regex. In amount mode, limits come from the deposit or withdrawal settings and the
 * user balance. Withdrawals also get a commission helper text, and the error text is set on the
 * input layout. Each validating mode ends in applyValidation, while a field with no mode only
 * triggers the validation listener.
 */
package app.game.view

import app.login.UserData
import app.misc.matchesPattern
import app.misc.validateInput
import app.util.AmountFormatter
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.payment.PaymentField
import com.selvetia.belote.data.model.response.payment.PaymentItem
import com.selvetia.belote.data.prefs.Prefs
import com.google.android.material.textfield.TextInputEditText

class PaymentInputTextListener(
    private val paymentField: PaymentField,
    private val inputView: PaymentInputView,
    private val paymentItem: PaymentItem,
    private val inputEditText: TextInputEditText
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The value must be a String, or this cast throws.
        val text = value as String
        paymentField.value = text
        inputView.inputListener((AmountFormatter.isNotEmptyAndBlank(text)))
        if (paymentField.isValidateWithMinMax) {
            // Text that does not parse as a finite number counts as 0.0, so it falls below
            // any positive minimum.
            val enteredAmount = text.toDoubleOrNull()?.takeIf { it.isFinite() } ?: 0.0
            // With no balance loaded, 0.0 is used, so any withdrawal with a positive minimum
            // counts as insufficient.
            val balance = (UserData.userBalance.value)?.availableBalance ?: 0.0

            var minAllowed = if (inputView.deposit) paymentItem.minDeposit else paymentItem.minWithdrawal
            var maxAllowed = if (inputView.deposit) paymentItem.maxDeposit else paymentItem.maxWithdrawal

            // Only withdrawals can lack balance: balance 5 with minimum 10 fails before the amount
            // is looked at.
            val insufficientBalance = !inputView.deposit && balance < minAllowed
            // For withdrawals the upper limit drops to the available balance when it lies within the range
            if (!inputView.deposit) {
                // With min 10 and max 500, balance 120 makes the max 120, while balance 800 keeps
                // 500.
                maxAllowed = if (minAllowed <= balance && balance <= maxAllowed) balance else maxAllowed
            }

            // The amount is valid only with enough balance, non-blank text and min <= amount <=
            // max, inclusive.
            val isAmountValid = !insufficientBalance && (AmountFormatter.isNotEmptyAndBlank(text) && !(enteredAmount < minAllowed) && !(enteredAmount > maxAllowed))

            val usedBalance: Double
            val remainingBalance: Double

            // With used balance 30, an amount of 50 splits into 30 used and 20 remaining, and an
            // amount of 20 into 20 used and 0 remaining.
            if (paymentItem.usedBalance >= enteredAmount) {
                usedBalance = enteredAmount
                remainingBalance = 0.0
            } else {
                usedBalance = paymentItem.usedBalance
                remainingBalance = enteredAmount - usedBalance
            }

            // The part covered by the used balance and the rest are charged at different percentages
            val usedCommission = paymentItem.creditPercentForUsed * usedBalance / 100
            val remainingCommission = paymentItem.creditPercent * remainingBalance / 100
            // 30 at 1% plus 20 at 2.5% gives 0.3 + 0.5 = 0.8.
            val commissionAmount = usedCommission + remainingCommission

            // The fee text shows only for a valid withdrawal in the field whose request key is
            // amount, when a fee exists and the amount exceeds the used balance; otherwise it is
            // cleared.
            if (isAmountValid && AmountFormatter.isSame(paymentField.requestKey, "amount") && !inputView.deposit &&
                commissionAmount > 0.0 && enteredAmount > paymentItem.usedBalance) {
                inputView.binding.inputField.helperText = String.format(
                    inputEditText.resources.getString(R.string.transaction_commission_fee_amount),
                    AmountFormatter.formatAmount(commissionAmount),
                    UserData.user?.getCurrencyCode() ?: ""
                )
            } else
                inputView.binding.inputField.helperText = null

            val hasRegex = AmountFormatter.isNotEmptyAndBlank(paymentField.regex)
            // Without a regex, regexValid stays false, but finalValidation then ignores it.
            val regexValid = if (hasRegex) inputEditText.matchesPattern(paymentField.regex) else false
            val finalValidation = if (hasRegex) isAmountValid && regexValid else isAmountValid

            inputView.applyValidation(paymentField, finalValidation)
            // Empty text never shows an error. For invalid text, the checks go in order: balance
            // message first, then range message, then pattern hint.
            inputView.inputField.error = if (text.isNotEmpty() && !finalValidation) {
                when {
                    insufficientBalance -> inputEditText.resources.getString(R.string.insufficient_balance)
                    // The range message shows the adjusted max, so a capped withdrawal names the
                    // balance as its upper bound.
                    !isAmountValid -> String.format(inputEditText.resources.getString(R.string.valid_amount), minAllowed, maxAllowed)
                    !regexValid -> paymentField.getErrorHintByIsoCode(Prefs.langCode)
                    else -> null
                }
            } else null

        } else if (paymentField.isValidateWithMaxLength) {
            // With no minimum, a generic symbols-count message is used; otherwise the message
            // names both min and max.
            val baseMessage =
                if (paymentField.minCharacter == 0) inputEditText.resources.getString(R.string.error_symbols_count)
                else inputEditText.resources.getString(
                    R.string.error_char_count,
                    paymentField.minCharacter,
                    paymentField.maxCharacter
                )
            // Either message is then formatted once more with the max character count.
            val errorMessage = String.format(baseMessage, paymentField.maxCharacter)
            val valid = inputView.validateInput(
                text, errorMessage, PaymentFieldValidator(paymentField)
            )

            inputView.applyValidation(paymentField, valid)

        } else if (paymentField.isValidateWithRegex) {
            val errorMessage = paymentField.getErrorHintByIsoCode(Prefs.langCode)
            val valid = inputView.validateInput(
                text, errorMessage, RegexValidator(inputEditText, paymentField)
            )

            inputView.applyValidation(paymentField, valid)

        } else {
            // Fields without a validation mode keep their earlier isValid and only notify the
            // listener.
            inputView.validationListener()
        }
    }
}
