/*
 * Fetches transfer history through the repository's routing, parses the reply with Gson, and
 * publishes the transaction list and a count of pending transactions as LiveData. A first fetch
 * starts during construction, and callers can fetch again with their own request. Each fetch shows
 * the loading state while it runs, and the filter click opens the filter screen.
 */
package com.selvetia.belote.architecture.globalgraph.transfer.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.misc.buildRequest
import app.misc.getGson
import app.misc.setLiveValue
import com.selvetia.belote.R
import com.selvetia.belote.api.PaymentRouting
import com.selvetia.belote.architecture.globalgraph.payment.general.history.PaymentHistoryRepository
import com.selvetia.belote.architecture.globalgraph.payment.general.history.filter.TimePeriod
import com.selvetia.belote.base.BaseHistoryViewModel
import com.selvetia.belote.data.model.request.PaymentTransactionRequest
import com.selvetia.belote.data.model.response.PlatResponse
import com.selvetia.belote.data.model.response.descriptionMessage
import com.selvetia.belote.data.model.response.payment.Transaction
import com.selvetia.belote.data.model.response.payment.TransactionResponse
import com.selvetia.belote.data.model.response.payment.TransactionStatus
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.google.gson.reflect.TypeToken
import app.util.AmountFormatter.subtractPeriod
import java.io.Reader
import kotlinx.coroutines.launch

class TransferHistoryViewModel(
    private val repository: PaymentHistoryRepository
) : BaseHistoryViewModel() {

    private val _transferTransactions by lazy { MutableLiveData<List<Transaction>>() }
    /**
     * Holds null rather than zero when no transaction is pending, because takeIf turns an empty
     * filtered list into null.
     */
    private val _pendingPayments by lazy { MutableLiveData<Int>() }

    val transferTransactions: LiveData<List<Transaction>>
        get() = _transferTransactions

    val pendingPayments: LiveData<Int>
        get() = _pendingPayments

    init {
        // Runs at construction, so observers get the first load without calling anything.
        fetchTransferHistory(
            data = PaymentTransactionRequest(
                createdFrom = subtractPeriod(TimePeriod.DAY, null),
                subAction = 14,
            )
        )
    }

    fun fetchTransferHistory(data: PaymentTransactionRequest) {
        // The routing is built before the coroutine starts, so fetchHistory runs on the caller's
        // thread.
        val routing: PaymentRouting.GetPaymentRequestsNew = repository.fetchHistory(data)
        viewModelScope.launch {
            loading(true)
            val gson = getGson()
            // awaitResult suspends until the reply arrives. The TypeToken keeps the generic
            // TransactionResponse type for Gson, which a plain class literal would lose to
            // erasure.
            val result = routing.buildRequest().awaitResult(
                object : ResponseDeserializable<PlatResponse<TransactionResponse>> {
                    override fun deserialize(reader: Reader): PlatResponse<TransactionResponse>? =
                        gson.fromJson(reader, object : TypeToken<PlatResponse<TransactionResponse>>() {}.type)
                }
            )
            result.fold({ response ->
                if (response.isSuccess()) {
                    val responseObject = response.responseObject
                    // A reply without a list leaves the last published list unchanged.
                    responseObject?.paymentRequests?.let {
                        _transferTransactions.setLiveValue(it)
                    }

                    // Example: statuses PENDING, DONE, PENDING give 2, and a list with no PENDING
                    // entries gives null.
                    _pendingPayments.value = (responseObject?.paymentRequests?.filter {
                            it.status == TransactionStatus.PENDING
                        }?.takeIf { it.isNotEmpty() }?.size
                    )
                } else {
                    // Error details are read but not shown on this screen
                    response.errorEntryList
                    response.description.descriptionMessage()
                }
            }, {

            })

            // Runs after either fold branch.
            loading(false)
        }
    }

    fun onFilterClick() {
        navigateById(R.id.transferHistoryFilterFragment)
    }
}
