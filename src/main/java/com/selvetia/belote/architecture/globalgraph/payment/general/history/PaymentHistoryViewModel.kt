/*
 * Loads payment transactions of one transaction type into LiveData and cancels single transactions
 * on request. Construction starts a history fetch at once, and callers can run fetchList again
 * with other filter requests. Both network paths work the same way: turn loading on, build a Fuel
 * request from the repository routing, parse the body with Gson into a PlatResponse, publish data
 * or a notification, then turn loading off. A successful cancel emits Unit on cancelTransaction.
 */
package com.selvetia.belote.architecture.globalgraph.payment.general.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.misc.buildRequest
import app.misc.getGson
import app.misc.setLiveValue
import app.util.AmountFormatter
import com.selvetia.belote.R
import com.selvetia.belote.architecture.globalgraph.payment.general.history.filter.TimePeriod
import com.selvetia.belote.architecture.notification.NotificationModel
import com.selvetia.belote.architecture.notification.NotificationType
import com.selvetia.belote.base.BaseHistoryViewModel
import com.selvetia.belote.data.model.request.PaymentTransactionRequest
import com.selvetia.belote.data.model.request.TransactionType
import com.selvetia.belote.data.model.request.payment.CancelPayment
import com.selvetia.belote.data.model.response.PlatResponse
import com.selvetia.belote.data.model.response.descriptionMessage
import com.selvetia.belote.data.model.response.payment.Transaction
import com.selvetia.belote.data.model.response.payment.TransactionResponse
import com.selvetia.belote.data.model.response.payment.TransactionStatus
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.github.kittinunf.result.Result
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import java.io.Reader

class PaymentHistoryViewModel(
    private val transactionType: TransactionType,
    private val repository: PaymentHistoryRepository
) : BaseHistoryViewModel() {

    /**
     * Each backing field is created on first access and exposed read-only through its matching
     * getter below.
     */
    private val _transactions by lazy { MutableLiveData<List<Transaction>>() }
    private val _pendingPayments by lazy { MutableLiveData<Int>() }
    private val _cancelTransaction by lazy { MutableLiveData<Unit>() }
    val cancelTransaction: LiveData<Unit> get() = _cancelTransaction
    val pendingPayments: LiveData<Int> get() = _pendingPayments
    val transactions: LiveData<List<Transaction>> get() = _transactions

    init {
        // Runs during construction, so the first history request starts before any filter is
        // applied.
        fetchList(getInitialTransactionRequest())
    }

    fun onFilterClick() {
        navigateById(R.id.paymentHistoryFilterFragment)
    }

    fun cancelTransaction(id: Int) {
        // The routing is taken from the repository on the calling thread. Only building and
        // sending the request happen inside the coroutine.
        val routing = repository
            .cancelTransaction(
                CancelPayment(id)
            )
        viewModelScope.launch {
            loading(true)
            val gson = getGson()
            val request = routing.buildRequest()
            // Parses the whole body as a PlatResponse through Gson
            val deserializer = object : ResponseDeserializable<PlatResponse<PlatResponse<Any>>> {
                // The anonymous TypeToken keeps the nested generic arguments that erasure would
                // otherwise drop, so Gson can build the full PlatResponse type.
                override fun deserialize(reader: Reader): PlatResponse<PlatResponse<Any>>? =
                    gson.fromJson(reader, object : TypeToken<PlatResponse<PlatResponse<Any>>>() {}.type)
            }
            // A transport or parse failure only turns loading off. No notification is shown in
            // that case.
            when (val result = request.awaitResult(deserializer)) {
                is Result.Success -> {
                    val response = result.value
                    // An HTTP success can still carry a PlatResponse that reports failure. That
                    // case shows the cancel-failed notification instead of emitting on
                    // cancelTransaction.
                    if (response.isSuccess()) {
                        _cancelTransaction.value = Unit
                        notification(NotificationModel(NotificationType.SUCCESS, R.string.cancel_transaction_succeded))
                    } else {
                        response.errorEntryList
                        response.description.descriptionMessage()
                        notification(NotificationModel(NotificationType.ERROR, R.string.cancel_transaction_failed))
                    }
                    // Loading is turned off in both branches, so the spinner stops whether the
                    // cancel worked or not.
                    loading(false)
                }
                is Result.Failure -> loading(false)
            }
        }
    }

    fun fetchList(data: PaymentTransactionRequest) {
        val routing = repository
            .fetchHistory(data)
        viewModelScope.launch {
            loading(true)
            val gson = getGson()
            val request = routing.buildRequest()
            // Parses the whole body as a PlatResponse through Gson
            val deserializer = object : ResponseDeserializable<PlatResponse<TransactionResponse>> {
                override fun deserialize(reader: Reader): PlatResponse<TransactionResponse>? =
                    gson.fromJson(reader, object : TypeToken<PlatResponse<TransactionResponse>>() {}.type)
            }
            when (val result = request.awaitResult(deserializer)) {
                is Result.Success -> {
                    val response = result.value
                    if (response.isSuccess()) {
                        val responseObject = response.responseObject
                        // The list is published only when paymentRequests is present. If it is
                        // null, observers keep the previous list.
                        responseObject?.paymentRequests?.let(_transactions::setLiveValue)
                        // For example, with three requests of which one has status PENDING, the
                        // count is 1. If the response object or its list is null, the count
                        // published is null.
                        val pendingRequests = responseObject?.paymentRequests?.filter { item ->
                            item.status == TransactionStatus.PENDING
                        }
                        _pendingPayments.value = pendingRequests?.size
                    } else {
                        response.errorEntryList
                        response.description.descriptionMessage()
                    }
                    // Reached after both the success and the error branch, so a failed fetch still
                    // ends the loading state.
                    loading(false)
                }
                is Result.Failure -> loading(false)
            }
        }
    }

    /**
     * Builds the default request: this view model's transaction type, with createdFrom taken from
     * AmountFormatter.subtractPeriod for one DAY. Every other field keeps its default.
     */
    fun getInitialTransactionRequest(): PaymentTransactionRequest {
        return PaymentTransactionRequest(
            type = transactionType,
            createdFrom = AmountFormatter.subtractPeriod(TimePeriod.DAY, null),
        )
    }
}
