/*
 * Drives a screen that moves money between a casino balance and a sport balance. On creation it
 * fetches the transferable balances, fills the source and destination lists and picks a default
 * pair. The chosen pair and the typed amount live in LiveData, and a mediator watches them to
 * refresh the amount's input state and whether the transfer button is enabled. Validation reads
 * only the source balance and the bounds in transferMinMax. transfer() picks the endpoint from the
 * source type and posts the request; on success it notifies the user, logs analytics and navigates
 * up.
 */
package com.selvetia.belote.architecture.globalgraph.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.selvetia.belote.R
import com.selvetia.belote.architecture.notification.NotificationModel
import com.selvetia.belote.architecture.notification.NotificationType
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.analytics.Analytics
import com.selvetia.belote.data.model.enums.InputState
import com.selvetia.belote.data.model.request.payment.Transfer
import com.selvetia.belote.data.model.response.PlatResponse
import com.selvetia.belote.data.model.response.TransferableBalance
import com.selvetia.belote.data.model.response.descriptionMessage
import com.selvetia.belote.data.model.response.errorMessage
import app.login.UserData
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.github.kittinunf.fuel.gson.gsonDeserializer
import com.github.kittinunf.result.Result
import app.util.AmountFormatter
import kotlinx.coroutines.launch
import app.login.LogTagDelegate
import app.misc.buildRequest
import app.misc.getGson
import app.misc.mediatorLiveData
import app.misc.mutableLiveData
import app.misc.setValueIf
import app.misc.postLiveValue

/**
 * In transferMinMax, first is the minimum amount, second is the maximum, and third is the text
 * passed into the range error from setInputState.
 */
class TransferViewModel(
    private val transferMinMax: Triple<Int, Int, String>,
    private val repository: TransferRepository
) : BaseViewModel() {

    private val log by LogTagDelegate()

    /**
     * Set from the balance response; transfer() reads both client ids from it, so they are null if
     * the request has not succeeded.
     */
    private val transferableBalance by mutableLiveData<TransferableBalance>()

    /**
     * Both lists are appended only by the balance response, and the spinner positions given to
     * setTransferFrom and setTransferTo index into them; a type with a negative balance goes into
     * toTransferTypes only.
     */
    val fromTransferTypes: MutableList<TransferTypeObject> = ArrayList()
    val toTransferTypes: MutableList<TransferTypeObject> = ArrayList()

    /**
     * This is the initial source before balances arrive; the response replaces it with an object
     * that carries the real balance.
     */
    private val _from by mutableLiveData(
        TransferTypeObject(TransferType.CASINO, resId = R.string.casino)
    )

    /**
     * Emits only the label resource of the selected source; the balance text comes from
     * fromBalance.
     */
    val transferFrom by mediatorLiveData<Int> {
        addSource(_from) { from ->
            value = from.resId
        }
    }

    var fee = 0.0
        private set

    private val _to by mutableLiveData(
        TransferTypeObject(TransferType.SPORT, resId = R.string.sport)
    )

    val transferTo by mediatorLiveData<Int> {
        addSource(_to) { to ->
            value = to.resId
        }
    }

    val amount by mutableLiveData<String>()

    private val _amountState by mutableLiveData<InputState>()

    /**
     * Recomputed on any change to the source, the destination or the amount. Source and amount
     * changes also refresh _amountState, but only when the amount is non-empty, so an empty field
     * shows no error. The destination needs no input-state refresh because validation reads only
     * the source.
     */
    private val _enableTransferButton by mediatorLiveData<Boolean> {
        addSource(_from) {
            _amountState.setValueIf({ !amount.value.isNullOrEmpty() }, setInputState())
            value = transferBtnActive
        }

        addSource(_to) {
            value = transferBtnActive
        }

        addSource(amount) {
            _amountState.setValueIf({ !amount.value.isNullOrEmpty() }, setInputState())
            value = transferBtnActive
        }
    }

    init {
        // The balance fetch starts as soon as the view model is constructed.
        getUserTransferBalanceData()
    }

    //region ===================================== Business Logic ========================================

    private fun getUserTransferBalanceData() {

        val requestBuilder = repository.transferableBalances

        viewModelScope.launch {

            loading(true)

            val gson = getGson()
            val request = requestBuilder.buildRequest()
            val result = request.awaitResult(gsonDeserializer<PlatResponse<TransferableBalance>>(gson))

            when (result) {
                is Result.Success -> {

                    result.value.let { platResponse ->

                        if (platResponse.isSuccess()) {

                            platResponse.responseObject?.run {

                                transferableBalance.postLiveValue(this)

                                val casino = TransferTypeObject(
                                    TransferType.CASINO,
                                    this.casinoMaxTransferableBalance,
                                    R.string.casino
                                )

                                val sport = TransferTypeObject(
                                    TransferType.SPORT,
                                    this.sportMaxTransferableBalance,
                                    R.string.sport
                                )

                                // Example: casino -5.0 and sport 100.0 give toTransferTypes
                                // [casino, sport] and fromTransferTypes [sport].
                                if (casinoMaxTransferableBalance >= 0.0) {

                                    toTransferTypes.add(casino)
                                    fromTransferTypes.add(casino)

                                } else {
                                    toTransferTypes.add(casino)
                                }

                                if (sportMaxTransferableBalance >= 0.0) {

                                    toTransferTypes.add(sport)
                                    fromTransferTypes.add(sport)

                                } else {
                                    toTransferTypes.add(sport)
                                }

                                // The source defaults to casino when its balance is non-negative,
                                // otherwise to sport, and the destination is always the other
                                // type, so the two differ from the start.
                                _from.value =
                                    if (casinoMaxTransferableBalance >= 0.0) casino
                                    else sport

                                _to.value =
                                    if (casinoMaxTransferableBalance >= 0.0) sport
                                    else casino
                            }

                        } else {
                            val errorEntryList = platResponse.errorEntryList
                            platResponse.description.descriptionMessage()
                            notification(NotificationModel(
                                NotificationType.ERROR,
                                message = errorEntryList.errorMessage()
                            ))
                        }

                        loading(false)
                    }
                }

                is Result.Failure -> {
                    // A transport or parse failure only clears the loading state; the user gets no
                    // notification.
                    loading(false)
                }
            }
        }
    }

    /**
     * Picks the message for an invalid amount. Example with min 10, max 500 and a source balance
     * of 300: an amount of 5 or 501 gives the range error built from the third element, 600 gives
     * insufficient balance, and non-numeric text also gives insufficient balance. Any source
     * balance below 10 gives insufficient balance whatever the amount.
     */
    private fun setInputState(): InputState {
        val pickedType =
            _from.value?.balance ?: 0.0
        return if (isAmountValid)
            InputState.Clear
        else {
            if (pickedType >= transferMinMax.first) {
                amount.value?.toIntOrNull()?.let {
                    if (pickedType >= it) {
                        InputState.Error(0, transferMinMax.third)
                    } else {
                        InputState.Error(R.string.insufficient_balance)
                    }
                } ?: run {
                    InputState.Error(R.string.insufficient_balance)
                }
            } else {
                InputState.Error(R.string.insufficient_balance)
            }
        }
    }

    /**
     * The amount is valid when the source balance reaches the minimum, the amount lies within
     * min..max inclusive, and the amount does not exceed the balance. With min 10, max 500 and
     * balance 300, 250 passes and 400 fails. Empty or non-numeric input counts as 0.
     */
    private fun checkAmountValidation(): Boolean {
        val pickedType =
            _from.value?.balance ?: 0.0

        val amount =
            amount.value?.toIntOrNull() ?: 0

        return if (pickedType < transferMinMax.first)
            false
        else {
            amount in transferMinMax.first..transferMinMax.second && amount <= pickedType
        }
    }

    /**
     * Each read of this getter builds a new mapped LiveData, so callers should read it once and
     * keep the result.
     */
    val fromBalance: LiveData<String>
        get() =
            _from.map { "${AmountFormatter.formatDouble(it.balance)} ${UserData.currencyCode}" }

    val toBalance: LiveData<String>
        get() =
            _to.map { "${AmountFormatter.formatDouble(it.balance)} ${UserData.currencyCode}" }

    val transferMax: String
        get() = "${transferMinMax.second} ${UserData.currencyCode}"

    val transferMin: String
        get() = "${transferMinMax.first} ${UserData.currencyCode}"

    //endregion

    //region ===================================== Business Flow =========================================

    fun setTransferFrom(position: Int) {
        val transfer = fromTransferTypes[position]
        if (_to.value == transfer) {
            _to.value = _from.value
        }
        _from.value = transfer
    }

    fun setTransferTo(position: Int) {
        val transfer = toTransferTypes[position]
        // This mirrors setTransferFrom: picking the current source as the destination swaps the
        // old destination into the source.
        if (_from.value == transfer) {
            _from.value = _to.value
        }
        _to.value = transfer
    }

    fun transfer() {
        // Builds the request from the stored client ids and the parsed amount. A casino source
        // calls the casino-to-sport endpoint, and any other source calls sport-to-casino.
        val request = Transfer(
            transferableBalance.value?.clientId,
            transferableBalance.value?.sportClientId,
            amount.value?.toInt(),
            "Mobile"
        ).let {
            if (_from.value?.transferType == TransferType.CASINO)
                repository.transferCasinoToSport(it)
            else
                repository.transferSportToCasino(it)
        }

        viewModelScope.launch {

            loading(true)

            val gson = getGson()
            val result = request.buildRequest().awaitResult(gsonDeserializer<PlatResponse<Any>>(gson))

            when (result) {
                is Result.Success -> {
                    result.value.let { plat ->
                        if (plat.isSuccess()) {
                            plat.responseObject

                            notification(NotificationModel(
                                NotificationType.SUCCESS,
                                R.string.transfer_success_message
                            ))

                            // Analytics is logged only after a successful response, using the pair
                            // and amount as they stand when the response arrives.
                            Analytics.logTransferEvent(
                                _from.value!!.transferType,
                                _to.value!!.transferType,
                                amount.value!!.toDouble()
                            )

                            // After a successful transfer the screen closes.
                            navigateUp()
                        } else {
                            val errorEntryList = plat.errorEntryList
                            plat.description.descriptionMessage()
                            notification(NotificationModel(
                                NotificationType.ERROR,
                                message = errorEntryList.errorMessage()
                            ))
                        }

                        loading(false)
                    }
                }

                is Result.Failure -> {
                    // A failed request only writes the error message to the log and clears the
                    // loading state, with no user-facing notification.
                    log.log(result.error.message)

                    loading(false)
                }
            }
        }
    }

    //endregion

    //region ===================================== Helper ============================================

    private val isAmountValid: Boolean
        get() = checkAmountValidation()

    /**
     * The button needs both selections and an amount that passes checkAmountValidation.
     */
    private val transferBtnActive: Boolean
        get() = _from.value != null && _to.value != null && isAmountValid

    //endregion

    //region ===================================== Live Data =======================================

    val amountState: LiveData<InputState>
        get() = _amountState

    /**
     * The mediator is exposed read-only, so only its sources can change the button state.
     */
    val enableTransferButton: LiveData<Boolean>
        get() = _enableTransferButton

    //endregion
}
