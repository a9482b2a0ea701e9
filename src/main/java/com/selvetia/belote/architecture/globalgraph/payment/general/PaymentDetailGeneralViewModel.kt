/*
 * Holds the state behind a payment detail screen: a Payment fetched over HTTP, an expand/collapse
 * menu flag, and lookups that turn deposit parameter codes into user values. A subclass supplies
 * the URL through getPaymentFieldsUrl, and the caller passes it to getPaymentFields. That call
 * switches loading on and off and, on success, publishes the parsed Payment. The accessors all
 * read the last published Payment, so they return null or defaults until a fetch has succeeded.
 * updateFieldValue changes PaymentField objects inside that Payment in place and posts no new
 * value to observers.
 */
package com.selvetia.belote.architecture.globalgraph.payment.general

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvetia.belote.architecture.globalgraph.payment.deposit.payment.DepositParams
import com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment.chooser.PaymentChooserItem
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.model.response.payment.ExchangerTypeUtils
import com.selvetia.belote.data.model.response.payment.Payment
import com.selvetia.belote.data.model.response.payment.PaymentField
import com.selvetia.belote.data.model.response.payment.PaymentItem
import com.github.kittinunf.result.Result
import app.game.GameDataStore
import kotlinx.coroutines.launch
import com.github.kittinunf.fuel.coroutines.awaitObjectResult
import com.github.kittinunf.fuel.gson.gsonDeserializer
import com.github.kittinunf.fuel.httpGet

abstract class PaymentDetailGeneralViewModel(val paymentItem: PaymentItem) : BaseViewModel() {

    private val _menuState = MutableLiveData<MenuState>()

    private val _payment = MutableLiveData<Payment>()
    val payment: LiveData<Payment>
        get() = _payment

    abstract fun getPaymentFieldsUrl(): String?

    fun getPaymentFields(url: String?) {
        // A null url does nothing at all, so loading is never switched on.
        url?.let {
            loading(true)
            viewModelScope.launch {
                // GET request whose body is parsed into a Payment off the main thread
                when (val result = it.httpGet().awaitObjectResult(gsonDeserializer<Payment>())) {
                    is Result.Success -> {
                        // Loading is cleared on both outcomes. A failure keeps whatever Payment
                        // was published before.
                        loading(false)
                        _payment.value = result.value
                    }
                    is Result.Failure -> loading(false)
                }
            }
        }
    }

    fun onMoreInfoClick() {
        // Any state other than EXPAND, including null before the first call, leads to expand, so
        // the first click always expands.
        if (_menuState.value == MenuState.EXPAND) {
            collapse()
        } else {
            expand()
        }
    }

    fun updateFieldValue(key: String, item: PaymentChooserItem?) {
        // Nothing is updated when the field list is null or no field has this requestKey.
        // Passing a null item clears both value and id.
        getPaymentFieldsValue()?.firstOrNull {
            it.requestKey == key
        }?.apply {
            value = item?.title
            id = item?.id
        }
    }

    fun expand() {
        _menuState.value = MenuState.EXPAND
    }

    private fun collapse() {
        _menuState.value = MenuState.COLLAPSE
    }

    fun getMenuState(): LiveData<MenuState> {
        return _menuState
    }

    private fun getPaymentValue(): Payment? {
        return _payment.value
    }

    fun getPaymentFieldsValue(): List<PaymentField>? {
        return getPaymentValue()?.paymentFields
    }

    fun getRequestName(): String? {
        return getPaymentValue()?.requestName
    }

    fun getPackageName(): String? {
        return getPaymentValue()?.packageName
    }

    fun isCreateTransaction(): Boolean {
        // With no Payment loaded, this flag and needClientCard both default to true.
        return getPaymentValue()?.isCreateTransaction ?: true
    }

    fun getNeedClientCard(): Boolean {
        return getPaymentValue()?.needClientCard ?: true
    }

    fun getParams(): LinkedHashMap<String, Int>? {
        return getPaymentValue()?.depositParams
    }

    fun getDepositParamsByValue(value: Int): String? {
        // When user is null the empty string is returned, and unmatched codes also give "". Some
        // branches can still yield null, for example EXCHANGER when the lookup finds nothing.
        var result: String? = ""
        user?.let { user ->
            result = when {
                value == DepositParams.EMAIL.ordinal -> user.email
                value == DepositParams.USER_EXCHANGER_TAG.ordinal -> {
                    // Uses only the first exchanger in the shared store and joins tag and
                    // tagNumber; with no exchangers loaded it gives "".
                    GameDataStore.exchangers.value?.firstOrNull()?.let { exchanger ->
                        exchanger.tag + exchanger.tagNumber
                    } ?: ""
                }
                value == DepositParams.USER_ID.ordinal -> user.id.toString()
                value == DepositParams.FIRST_NAME.ordinal -> user.firstName
                value == DepositParams.LAST_NAME.ordinal -> user.lastName
                value == DepositParams.BIRTH_DATE.ordinal -> user.getUserBirthDate()
                value == DepositParams.USER_NAME.ordinal -> user.userName
                value == DepositParams.PHONE.ordinal -> user.mobileNumber
                // Unlike USER_EXCHANGER_TAG, this looks the exchanger up by this item's
                // paymentSystemId and gives null when there is no match.
                value == DepositParams.EXCHANGER.ordinal -> ExchangerTypeUtils.getExchangerTypeById(
                    paymentItem.paymentSystemId
                )?.let { exchanger ->
                    exchanger.tag + exchanger.tagNumber
                }
                value == DepositParams.FULL_NAME.ordinal -> user.fullName
                value == DepositParams.CURRENCY.ordinal -> user.getCurrencyCode()
                value == DepositParams.PASSPORT.ordinal -> user.documentNumber
                else -> ""
            }
        }

        return result
    }

    /**
     * This class never writes this value; it is public and mutable so that other code can set and
     * observe it.
     */
    val onTransactionSuccess: MutableLiveData<Boolean> = MutableLiveData()
}
