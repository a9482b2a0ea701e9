/*
 * Runs the deposit flow for one payment item. Construction starts loading exchanger types into
 * GameDataStore and expands offline deposits. makeDeposit then takes one of three paths: pay with
 * an attached client card; create a transaction from the form fields and hand its id and amount
 * either to an external app, through an Intent posted on idramPaymentIntent, or to the web view;
 * or go straight to the web view without creating a transaction. Form values from the base class's
 * getPaymentFieldsValue() become either a request map (toJson, then addExchangerIfHave) or a
 * formatted parameter string for the web view, and each request is wrapped in loading(true) and
 * loading(false).
 */
package com.selvetia.belote.architecture.globalgraph.payment.deposit.payment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.game.GameDataStore
import app.login.Event
import app.login.EventLiveData
import app.login.UserData
import app.misc.buildRequest
import app.misc.getGson
import com.selvetia.belote.R
import com.selvetia.belote.architecture.globalgraph.payment.general.PaymentDetailGeneralViewModel
import com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment.chooser.ChooserType
import com.selvetia.belote.architecture.notification.NotificationModel
import com.selvetia.belote.architecture.notification.NotificationType
import com.selvetia.belote.data.model.local.payment.IDramDeposit
import com.selvetia.belote.data.model.request.deposit.WebViewPayload
import com.selvetia.belote.data.model.request.payment.MakeDepositBindingPayload
import com.selvetia.belote.data.model.response.PlatResponse
import com.selvetia.belote.data.model.response.descriptionMessage
import com.selvetia.belote.data.model.response.payment.Exchanger
import com.selvetia.belote.data.model.response.payment.ExchangerTypeUtils
import com.selvetia.belote.data.model.response.payment.PaymentItem
import com.selvetia.belote.data.model.response.payment.PaymentTransactionResponse
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.github.kittinunf.result.Result
import com.google.gson.reflect.TypeToken
import java.io.Reader
import java.math.BigDecimal
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class DepositPaymentViewModel(_paymentItem: PaymentItem) : PaymentDetailGeneralViewModel(_paymentItem) {

    /**
     * Builds the request objects for exchanger types, the fields URL and both deposit calls; this
     * class sends each one with buildRequest().awaitResult() inside viewModelScope.
     */
    private val repository = DepositPaymentRepository()

    /**
     * Starts with no value and is set only by openIdramApp; outside code reads it through
     * idramPaymentIntent.
     */
    private val _idramPaymentIntent: EventLiveData<Intent> by EventLiveDataDelegate(null)

    init {
        // Runs asynchronously, so GameDataStore.exchangers may still be null or empty when a
        // deposit is made soon after, and addExchangerIfHave then adds no Info key.
        getExchangerTypes()
        if (paymentItem.isOfflineDeposit) expand()
    }

    // Adds the exchanger info of the selected payment system once exchanger types are loaded
    private fun addExchangerIfHave(map: MutableMap<String, Any>): MutableMap<String, Any> {
        // Reads a shared store rather than this instance's own load, and a null or empty list
        // leaves the map unchanged.
        val exchangers = GameDataStore.exchangers.value
        if (!exchangers.isNullOrEmpty()) {
            // Looked up by paymentSystemId, not by paymentItem.id, which toJson sends as
            // PartnerPaymentSystemId; if no type matches, the map is also left unchanged.
            val type = ExchangerTypeUtils.getExchangerTypeById(paymentItem.paymentSystemId)
            if (type != null) {
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("Tag", type.tag)
                    jsonObject.put("TagNumber", type.tagNumber)
                    jsonObject.put("ExchangerType", type.exchangerType)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Stored as a JSON string such as {"Tag":…,"TagNumber":…,"ExchangerType":…}, not
                // as a nested map.
                map["Info"] = jsonObject.toString()
            }
        }
        return map
    }

    private fun getExchangerTypes() {
        // The request is built before the coroutine starts; only the network wait happens inside
        // launch.
        val exchangerTypes = repository.getExchangerTypes()
        viewModelScope.launch {
            val gson = getGson()
            with(exchangerTypes.buildRequest().awaitResult(object :
                ResponseDeserializable<PlatResponse<List<Exchanger>>> {
                override fun deserialize(reader: Reader): PlatResponse<List<Exchanger>>? =
                    gson.fromJson(reader, object : TypeToken<PlatResponse<List<Exchanger>>>() {}.type)
            })) {
                when (this) {
                    is Result.Success -> {
                        // A transport success can still carry a failure flag; the store is written
                        // only when isSuccess() holds and responseObject is non-null, and every
                        // other outcome keeps the previous value.
                        if (value.isSuccess()) {
                            if (value.responseObject != null) {

                                GameDataStore.exchangers.value = value.responseObject
                            }
                        } else {
                            val errs = value.errorEntryList
                            val msg = value.description.descriptionMessage()
                        }
                    }
                    is Result.Failure -> {
                        val error = error
                    }
                }
            }
        }
    }

    private fun getIDramPaymentIntent(
        deposit: IDramDeposit,
        amount: BigDecimal,
        tip: BigDecimal? = null
    ): Intent {
        val builder = Uri.Builder()
        builder.scheme("idramapp")
        builder.authority("payment")
        builder.appendQueryParameter("receiverName", deposit.receiverName)
        builder.appendQueryParameter("receiverId", deposit.receiverId)
        builder.appendQueryParameter("title", deposit.transactionId.toString())
        builder.appendQueryParameter("amount", amount.toPlainString())
        builder.appendQueryParameter("has_tip", "false")
        // The only caller here passes no tip, so the tip parameter is left out.
        if (tip != null) {
            builder.appendQueryParameter("tip", tip.toPlainString())
        }
        return Intent(Intent.ACTION_VIEW, builder.build())
    }

    /**
     * Each field is formatted with the additionalParams pattern, whose first slot takes the key
     * and second the value, and the pieces are concatenated into one string for the web view. Does
     * nothing when getPaymentFieldsValue() is null.
     */
    internal fun openDepositWebViewFragment(
        paymentId: Int = 0,
        transactionId: Int = 0,
        amount: Double,
        currencyId: String,
        additionalParams: String,
        paymentName: String
    ) {
        getPaymentFieldsValue()?.run {
            val sb = StringBuilder()
            for (item in this) {
                // field type 2 is a checkbox
                if (item.fieldType == 2) {
                    sb.append(
                        String.format(
                            additionalParams,
                            item.requestKey,
                            if (true == item.isChecked) "new" else "pay"
                        )
                    )
                    // Skips the generic append below, so a checkbox is written once, with "new" or
                    // "pay" and never its raw value.
                    continue
                }
                sb.append(
                    String.format(
                        additionalParams, item.requestKey, item.value
                    )
                )
            }
            // Extra parameters follow the fields, with each value first mapped through
            // getDepositParamsByValue.
            if (null != getParams()) for ((key, value) in getParams()!!) {
                sb.append(
                    String.format(
                        additionalParams, key, getDepositParamsByValue(value)
                    )
                )
            }

            // When called without a created transaction, as on the no-transaction path of
            // makeDeposit, paymentId and transactionId keep their default 0 in the payload.
            navByDirections(
                DepositPaymentFragmentDirections.actionPaymentMethodToWebView(
                    WebViewPayload(
                        amount,
                        paymentId,
                        transactionId,
                        getRequestName(),
                        sb.toString(),
                        currencyId,
                        paymentName
                    )
                )
            )
        }
    }

    /**
     * BigDecimal.valueOf(amount) uses the double's shortest decimal form, so 0.1 stays 0.1 in
     * the intent, and a whole sum such as 5000.0 is sent as 5000.
     */
    internal fun openIdramApp(transactionId: Int, amount: Double) {
        // postValue can be called from any thread; if two posts arrive before the main thread
        // dispatches, observers see only the last.
        _idramPaymentIntent.postValue(
            Event(
                getIDramPaymentIntent(
                    IDramDeposit(transactionId, "«Օրինակ» ՍՊԸ", "IDRAM_RECEIVER_ID"),
                    BigDecimal.valueOf(amount).stripTrailingZeros()
                )
            )
        )
    }

    /**
     * Starts from the two partner keys and then adds every field that has a requestKey and is not
     * a checkbox (type 2). A field whose key matches one of the two base keys overwrites it, and a
     * non-checkbox field with a null value makes the !! throw.
     */
    private fun toJson(): MutableMap<String, Any> = mutableMapOf<String, Any>(
        Pair("PartnerPaymentSystemId", paymentItem.id.toString()),
        Pair("CurrencyId", paymentItem.currencyId.currencyCode)
    ).apply {
        getPaymentFieldsValue()?.forEach {
            it.requestKey?.let { key ->
                if (it.fieldType != 2) put(key, it.value!!)
            }
        }
    }

    /**
     * The base class loads the form fields from this URL, which depends on the payment system and
     * on whether the deposit goes through a bet shop.
     */
    override fun getPaymentFieldsUrl() = repository.getDepositPaymentFieldsUrl(
        paymentItem.paymentSystemId,
        paymentItem.isDepositBetShop
    )

    fun makeDeposit(ctx: Context) {
        // The card path needs both the base class's getNeedClientCard() and isSelectedCard();
        // otherwise the form-based paths below run.
        if (getNeedClientCard() && isSelectedCard()) {
            val request = repository.makeDepositByAttachedCard(
                MakeDepositBindingPayload(
                    partnerPaymentSystemId = paymentItem.id,
                    amount = getPaymentFieldsValue()?.firstOrNull { it.requestKey == "amount" }?.value
                        ?: "",
                    clientCardId = getPaymentFieldsValue()?.firstOrNull { it.action == ChooserType.CHOOSER }?.id.toString()
                )
            )
            viewModelScope.launch {
                // Set before the request and cleared on each result branch.
                loading(true)
                val gson = getGson()
                with(request.buildRequest().awaitResult(object : ResponseDeserializable<PlatResponse<Any>> {
                    override fun deserialize(reader: Reader): PlatResponse<Any>? =
                        gson.fromJson(reader, object : TypeToken<PlatResponse<Any>>() {}.type)
                })) {
                    when (this) {
                        is Result.Success -> {
                            if (value.isSuccess()) {
                                val response = value.responseObject
                                // Success shows a fixed resource message without reading the
                                // response body.
                                notification(
                                    NotificationModel(
                                        NotificationType.SUCCESS,
                                        R.string.transfer_success_message
                                    )
                                )
                            } else {
                                val errs = value.errorEntryList
                                val msg = value.description.descriptionMessage()
                                notification(NotificationModel(NotificationType.ERROR, message = msg))
                            }
                            loading(false)
                        }
                        is Result.Failure -> {
                            val error = error
                            loading(false)
                        }
                    }
                }

            }
        } else {
            // Read here from the Context because openDepositWebViewFragment uses it as the format
            // pattern for every key/value piece.
            val additionalParams = ctx.getString(R.string.additional_parameter)
            // Decides whether a server transaction is created first (external app or web view with
            // its id) or the web view opens directly.
            if (isCreateTransaction()) {
                with(repository.makeDeposit(addExchangerIfHave(toJson()))) {
                    viewModelScope.launch {
                        loading(true)
                        val gson = getGson()
                        // this@with points to the deposit request, because inside launch a bare
                        // this would be the coroutine scope.
                        val result = this@with.buildRequest().awaitResult(object :
                            ResponseDeserializable<PlatResponse<PaymentTransactionResponse>> {
                            override fun deserialize(reader: Reader): PlatResponse<PaymentTransactionResponse>? =
                                gson.fromJson(
                                    reader,
                                    object : TypeToken<PlatResponse<PaymentTransactionResponse>>() {}.type
                                )
                        })
                        when (result) {
                            is Result.Success -> {
                                if (result.value.isSuccess()) {
                                    val ppData = result.value.responseObject
                                    if (ppData != null) {
                                        // The external-app Intent is posted only when the package
                                        // from getPackageName() has a launch intent; otherwise the
                                        // web view receives the new transaction's id and real
                                        // amount.
                                        if (ctx.packageManager.getLaunchIntentForPackage(getPackageName().orEmpty()) != null) {
                                            openIdramApp(ppData.id, ppData.realAmount)
                                        } else {
                                            Log.e(
                                                "payment:",
                                                "${getPackageName()} app is not installed on the user device, or external payments are not supported by the current app version"
                                            )
                                            openDepositWebViewFragment(
                                                paymentItem.id,
                                                ppData.id,
                                                ppData.realAmount,
                                                ppData.currencyId ?: UserData.currencyCode,
                                                additionalParams, paymentItem.paymentName
                                            )
                                        }
                                    }
                                } else {
                                    result.value.errorEntryList
                                    val msg = result.value.description.descriptionMessage()
                                    notification(NotificationModel(NotificationType.ERROR, message = msg))
                                }
                                loading(false)
                            }
                            is Result.Failure -> {
                                // A transport failure shows no notification here; it only clears
                                // loading.
                                val ex = result.error
                                loading(false)
                            }
                        }
                    }
                }
            } else {
                getPaymentFieldsValue()?.let { fields ->
                    openDepositWebViewFragment(
                        amount = fields.first().value?.toDoubleOrNull() ?: 0.0,
                        currencyId = paymentItem.convertedCurrencyId,
                        additionalParams = additionalParams,
                        paymentName = paymentItem.paymentName
                    )
                }
            }
        }
    }

    /**
     * True unless the chooser field's id is -1; with no chooser field at all, null != -1 also
     * gives true.
     */
    private fun isSelectedCard(): Boolean =
        getPaymentFieldsValue()?.firstOrNull { it.action == ChooserType.CHOOSER }?.id != -1


    /**
     * Read-only LiveData view of the backing event property, for observers outside the view model.
     */
    val idramPaymentIntent: LiveData<Event<Intent>> get() = _idramPaymentIntent
}
