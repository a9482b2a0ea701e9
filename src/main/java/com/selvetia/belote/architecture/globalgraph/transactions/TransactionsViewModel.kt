/*
 * Loads payment transactions through the repository and publishes them as observable LiveData for
 * the screen. Construction triggers a first request filtered by a start time from subtractPeriod
 * for TimePeriod.DAY. Each later fetchTransactions call replaces the published list with the new
 * result.
 */
package com.selvetia.belote.architecture.globalgraph.transactions

import androidx.lifecycle.LiveData
import com.selvetia.belote.R
import com.selvetia.belote.architecture.globalgraph.payment.general.history.filter.TimePeriod
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.base.platRequest
import com.selvetia.belote.data.model.request.TransactionPayload
import com.selvetia.belote.data.model.response.descriptionMessage
import com.selvetia.belote.data.model.response.errorMessage
import com.selvetia.belote.data.model.response.payment.Transaction
import com.selvetia.belote.data.model.response.payment.TransactionResponse
import app.login.LogTag
import app.login.LogTagDelegate
import app.misc.mutableLiveData
import app.util.AmountFormatter.subtractPeriod

class TransactionsViewModel(
    private val repository: TransactionsRepository
) : BaseViewModel() {

    private val log: LogTag by LogTagDelegate()

    /**
     * Only this class writes the list; observers see it through the read-only transactions
     * property.
     */
    private val _transactions by mutableLiveData<List<Transaction>>()

    val transactions: LiveData<List<Transaction>> get() = _transactions

    init {
        // Runs during construction, so observers get data without the screen calling anything.
        fetchTransactions(TransactionPayload(createdFrom = subtractPeriod(TimePeriod.DAY, null)))
    }

    fun fetchTransactions(payload: TransactionPayload) {
        val transactions = repository.getTransactions(payload)
        platRequest<TransactionResponse>(
            transactions,
            onResponseError = { response ->
                val errors = response.errorEntryList
                val description = response.description.descriptionMessage()
                log.log("$description ${errors.errorMessage()}")
            }
        ) { response ->
            _transactions.value = response?.paymentRequests ?: emptyList()
        }
    }

    fun onFilterClick() {
        navigateById(R.id.transactionsFilter)
    }
}
