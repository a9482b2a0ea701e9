/*
 * Loads the partner payment list when the view model is created and publishes the deposit methods
 * as two read-only LiveData lists, one for online and one for offline deposits, each sorted by
 * show order. The routing comes from the repository, is sent as a request on viewModelScope and is
 * parsed with Gson into a PlatResponse wrapper. The loading state is set before the request and
 * cleared on every outcome, and an unsuccessful response or failed request raises an error
 * notification. Two navigation methods open the transfer screen or the detail screen for a chosen
 * item.
 */
package com.selvetia.belote.architecture.globalgraph.payment.deposit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.misc.buildRequest
import app.misc.getGson
import app.misc.setLiveValue
import com.selvetia.belote.R
import com.selvetia.belote.api.PaymentRouting
import com.selvetia.belote.architecture.globalgraph.payment.general.PaymentFragmentDirections
import com.selvetia.belote.architecture.globalgraph.payment.general.PaymentGeneralRepository
import com.selvetia.belote.architecture.notification.NotificationModel
import com.selvetia.belote.architecture.notification.NotificationType
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.model.response.PlatResponse
import com.selvetia.belote.data.model.response.descriptionMessage
import com.selvetia.belote.data.model.response.errorMessage
import com.selvetia.belote.data.model.response.payment.PaymentItem
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.github.kittinunf.result.Result
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import java.io.Reader

class DepositGeneralViewModel(
    private val repository: PaymentGeneralRepository,
) : BaseViewModel() {

    /**
     * Each list is created on first access and is only written inside this class, while observers
     * get the LiveData views below.
     */
    private val _online: MutableLiveData<List<PaymentItem>> by lazy { MutableLiveData() }
    val online: LiveData<List<PaymentItem>> get() = _online
    private val _offline: MutableLiveData<List<PaymentItem>> by lazy { MutableLiveData() }
    val offline: LiveData<List<PaymentItem>> get() = _offline


    /**
     * Construction starts the only fetch, so each instance loads its lists once and has no refresh
     * path.
     */
    init {
        fetchPayments()
    }

    private fun fetchPayments() {
        val routing: PaymentRouting.GetPartnerPaymentList = repository.fetchPayments()
        viewModelScope.launch {
            loading(true)

            val gson = getGson()
            val request = routing.buildRequest()
            // The anonymous TypeToken subclass keeps the generic List<PaymentItem> type at
            // runtime, so Gson builds PaymentItem objects instead of untyped maps.
            val deserializer = object : ResponseDeserializable<PlatResponse<List<PaymentItem>>> {
                override fun deserialize(reader: Reader): PlatResponse<List<PaymentItem>>? =
                    gson.fromJson(reader, object : TypeToken<PlatResponse<List<PaymentItem>>>() {}.type)
            }

            request.awaitResult(deserializer).let { result ->
                when (result) {
                    is Result.Success -> result.value.also { response ->
                        if (response.isSuccess()) {
                            // A successful response with a null responseObject leaves both lists
                            // unset, but loading still ends below.
                            response.responseObject?.let { items ->
                                // Suitable items that allow deposits
                                items.asSequence()
                                    .filter { it.isSuitable && (it.isDeposit || it.isBoth) }
                                    .let { deposits ->
                                        deposits.filter { it.isOnlineDeposit }.let { data ->
                                            _online.setLiveValue(
                                                data.sortedBy { it.showOrder }.toList()
                                            )
                                        }
                                        // The lazy sequence re-runs the filter for each branch, so
                                        // an item flagged both online and offline appears in both
                                        // lists. Within a list, items with showOrder 3 and 1 come
                                        // out as 1 then 3.
                                        deposits.filter { it.isOfflineDeposit }
                                            .let { data ->
                                                _offline.setLiveValue(
                                                    data.sortedBy { it.showOrder }.toList()
                                                )
                                            }
                                    }

                            }
                        } else {
                            val errorEntryList = response.errorEntryList
                            val description = response.description.descriptionMessage()
                            // The message built from the error entries is used, and the
                            // description only when that message is null.
                            notification(NotificationModel(NotificationType.ERROR, R.string.something_went_wrong, errorEntryList.errorMessage() ?: description))
                        }
                        // This runs for both successful and unsuccessful responses.
                        loading(false)
                    }
                    is Result.Failure -> result.error.also {
                        // A failed request updates neither list; it ends the loading state and
                        // says that something went wrong.
                        loading(false)
                        notification(NotificationModel(NotificationType.ERROR, R.string.something_went_wrong))
                    }
                }
            }
        }

    }

    fun navigateToTransfer() {
        navigateById(R.id.transfer)
    }

    /**
     * The selected item goes to the detail screen as a navigation argument.
     */
    fun navigateToDepositPaymentDetail(paymentItem: PaymentItem) {
        navByDirections(
            PaymentFragmentDirections.actionDepositFragmentToDepositPaymentFragment(
                paymentItem
            )
        )
    }
}
