/*
 * Loads the payment methods once when the view model is created, keeps those marked usable for
 * withdrawal, and splits them into online and offline lists. Each list is exposed as read-only
 * LiveData and sorted by showOrder. The fetch runs in viewModelScope and turns the loading state
 * on and off around the request. A failed request raises an error notification and leaves the
 * lists as they were. Two navigation methods pass the chosen item or destination to the base
 * class.
 */
package com.selvetia.belote.architecture.globalgraph.payment.withdrawal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.misc.buildRequest
import app.misc.getGson
import app.misc.setLiveValue
import com.selvetia.belote.R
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
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import java.io.Reader
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class WithdrawGeneralViewModel(
    private val repository: PaymentGeneralRepository
) : BaseViewModel() {

    /**
     * No initial value is passed, so each LiveData holds no value and observers receive nothing
     * until a successful fetch publishes a list.
     */
    private val _online by OnlineLiveDataDelegate()
    private val _offline by OfflineLiveDataDelegate()
    val offline: LiveData<List<PaymentItem>> get() = _offline
    val online: LiveData<List<PaymentItem>> get() = _online


    init {
        // Runs once for each view model instance, so a screen that reuses this instance does not
        // fetch again.
        fetchPayments()
    }

    private fun fetchPayments() {
        repository.fetchPayments().let { request ->
            viewModelScope.launch {
                loading(true)
                // The anonymous TypeToken subclass keeps the full generic type
                // PlatResponse<List<PaymentItem>> for Gson, which a plain class reference would
                // lose through erasure.
                request.buildRequest().awaitResult(
                    object : ResponseDeserializable<PlatResponse<List<PaymentItem>>> {
                        override fun deserialize(reader: Reader): PlatResponse<List<PaymentItem>>? =
                            getGson().run {
                                fromJson(
                                    reader,
                                    object :
                                        TypeToken<PlatResponse<List<PaymentItem>>>() {}.type
                                )
                            }
                    }
                ).fold(success = { response ->
                    with(response) {
                        // If the response succeeds but responseObject is null, neither list is
                        // updated, and loading is still cleared below.
                        if (isSuccess()) {
                            responseObject?.apply {
                                // An item passes only if it is suitable and is either a withdraw
                                // or a both type. The two filters below each read this sequence
                                // again, so an item flagged both online and offline appears in
                                // both lists.
                                asSequence()
                                    .filter { it.isSuitable && (it.isWithdraw || it.isBoth) }
                                    .run {
                                        // The sort is ascending and stable: showOrder values 3, 1,
                                        // 1 become 1, 1, 3, and the two items with 1 keep their
                                        // response order.
                                        filter { it.isOnlineWithdraw }.sortedBy {
                                            it.showOrder
                                        }.toList().apply { _online.setLiveValue(this) }
                                        filter { it.isOfflineWithdraw }.sortedBy {
                                            it.showOrder
                                        }.toList().apply { _offline.setLiveValue(this) }

                                    }

                            }
                        } else {
                            // A failed response leaves both lists unchanged and shows its error.
                            notification(NotificationModel(NotificationType.ERROR, R.string.something_went_wrong, errorEntryList.errorMessage() ?: description.descriptionMessage()))
                        }
                    }
                    loading(false)
                }) {
                    // On a network or parse failure the lists keep their previous values; the
                    // loading state is cleared and something went wrong is shown.
                    loading(false)
                    // Unlike a failed response, this notification carries no server message.
                    notification(NotificationModel(NotificationType.ERROR, R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Passes the chosen item as the argument of the withdraw payment screen.
     */
    fun navigateToWithdrawPaymentDetail(paymentItem: PaymentItem) {
        navByDirections(
            PaymentFragmentDirections.actionWithdrawFragmentToWithdrawPaymentFragment(
                paymentItem
            )
        )
    }

    fun navigateToTransfer() {
        navigateById(R.id.transfer)
    }

    // Creates the LiveData lazily on first access, seeded with the initial value if one is given.
    private class OnlineLiveDataDelegate(private val value: List<PaymentItem>? = null) :
        ReadOnlyProperty<Any, MutableLiveData<List<PaymentItem>>> {
        /**
         * Built on first read; with a null value it creates an empty MutableLiveData. Each
         * delegated property gets its own delegate instance and therefore its own LiveData.
         */
        private val obj: MutableLiveData<List<PaymentItem>> by lazy {
            value?.run { MutableLiveData(value) } ?: MutableLiveData()
        }

        override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<List<PaymentItem>> {
            return obj
        }
    }

    /**
     * Works the same way as OnlineLiveDataDelegate and gives the offline list its own LiveData.
     */
    private class OfflineLiveDataDelegate(private val value: List<PaymentItem>? = null) :
        ReadOnlyProperty<Any, MutableLiveData<List<PaymentItem>>> {
        private val obj: MutableLiveData<List<PaymentItem>> by lazy {
            value?.run { MutableLiveData(value) } ?: MutableLiveData()
        }

        override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<List<PaymentItem>> {
            return obj
        }
    }
}
