/*
 * Runs a withdrawal for one payment item. It points the shared payment detail logic at the
 * withdrawal field definitions. It collects fixed identifiers, the user's field values and extra
 * params into the shared payload object. It then sends that payload as a request. The reply is
 * handled on viewModelScope with loading switched on and off around it. A success or error
 * notification is shown, and on success the payload is cleared, an analytics event is logged, the
 * success flag is set and navigation goes up.
 */
package com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment

import androidx.lifecycle.viewModelScope
import com.selvetia.belote.R
import com.selvetia.belote.architecture.globalgraph.payment.general.PaymentDetailGeneralViewModel
import com.selvetia.belote.architecture.notification.NotificationModel
import com.selvetia.belote.architecture.notification.NotificationType
import com.selvetia.belote.data.analytics.Analytics
import com.selvetia.belote.data.model.request.WithdrawalPayloadUtils
import com.selvetia.belote.data.model.response.descriptionMessage
import com.selvetia.belote.data.model.response.PlatResponse
import com.selvetia.belote.data.model.response.payment.PaymentItem
import com.selvetia.belote.data.model.response.payment.PaymentTransactionResponse
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.google.gson.reflect.TypeToken
import java.io.Reader
import kotlinx.coroutines.launch
import app.misc.buildRequest
import app.misc.getGson

class WithdrawalPaymentViewModel(paymentItem: PaymentItem) :
    PaymentDetailGeneralViewModel(paymentItem) {

    private val repository = WithdrawalPaymentRepository()

    /**
     * The base view model loads the form fields from this URL, and the bet-shop flag selects the
     * "_2" variant.
     */
    override fun getPaymentFieldsUrl(): String? = repository.getWithdrawalPaymentFieldsUrl(
            paymentItem.paymentSystemId,
            paymentItem.isWithdrawBetShop
        )

    init {
        // Offline withdrawals start expanded.
        if (paymentItem.isOfflineWithdraw) {
            expand()
        }
    }

    fun makeWithdraw() {
        // The payload object is shared and this method clears it only after a successful reply, so
        // a call after a failure adds onto what is already there.
        WithdrawalPayloadUtils.addParameter("PartnerPaymentSettingId", paymentItem.id)
        WithdrawalPayloadUtils.addParameter("CurrencyId", user?.currencyId)
        WithdrawalPayloadUtils.addParameter("UserId", user?.id)
        WithdrawalPayloadUtils.addParameter("PaymentSystemId", paymentItem.paymentSystemId)
        // Fields without a requestKey are skipped.
        getPaymentFieldsValue()?.forEach { field -> field.requestKey?.let { key -> WithdrawalPayloadUtils.addParameter(key, field.value) }  }
        // Each extra param's value is resolved through getDepositParamsByValue before it is added.
        getParams()?.forEach { (key, value) -> WithdrawalPayloadUtils.addParameter(key, getDepositParamsByValue(value)) }

        // The request is built synchronously from the payload before loading starts.
        val transaction = repository.makeWithdraw(WithdrawalPayloadUtils.getRequestPayload())
        viewModelScope.launch {
            loading(true)
            val gson = getGson()
            transaction.buildRequest()
                // Parses the response body with Gson into the full generic type
                .awaitResult(object : ResponseDeserializable<PlatResponse<PaymentTransactionResponse>> {
                    override fun deserialize(reader: Reader): PlatResponse<PaymentTransactionResponse>? =
                        gson.fromJson(reader, object : TypeToken<PlatResponse<PaymentTransactionResponse>>() {}.type)
                })
                .fold({ response ->
                    if (response.isSuccess()) {
                        // The payload is cleared only here, so a rejected or failed attempt keeps
                        // the collected parameters.
                        WithdrawalPayloadUtils.clear()
                        Analytics.logWithdrawEvent(paymentItem.paymentName)
                        notification(
                            NotificationModel(
                                type = NotificationType.SUCCESS,
                                messageRes = R.string.withdraw_success
                            )
                        )
                        onTransactionSuccess.value = true
                        navigateUp()
                    } else {
                        // For a rejected reply, the server's description is turned into the error
                        // text.
                        val errorMessage = response.description.descriptionMessage()
                        notification(
                            NotificationModel(
                                type = NotificationType.ERROR,
                                message = errorMessage
                            )
                        )
                    }
                    // Loading ends for both accepted and rejected replies.
                    loading(false)
                }, {
                    // A transport or parse failure stops loading and says that something went wrong.
                    loading(false)
                    // This branch covers transport and parse failures, which get a generic message
                    // instead of the server's description.
                    notification(NotificationModel(type = NotificationType.ERROR, messageRes = R.string.something_went_wrong))
                })
        }
    }
}
