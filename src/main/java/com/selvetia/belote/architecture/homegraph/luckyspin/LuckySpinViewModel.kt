/*
 * Runs the lucky spin screen: it loads the game's winners (the prize amount) and the spin result
 * from the repository, and publishes them through LiveData. Each call builds a Fuel request,
 * awaits it in viewModelScope and parses it with Gson into a P2PResponse envelope. The envelope's
 * isSuccess decides whether data is published or an error is shown. Posted winners flow through
 * the mediator `_winAmount` into the formatted `winValue`. Partner networks are observed forever
 * from GameDataStore, so onCleared must remove that observer.
 */
package com.selvetia.belote.architecture.homegraph.luckyspin

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.selvetia.belote.architecture.notification.NotificationModel
import com.selvetia.belote.architecture.notification.NotificationType
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.model.request.PlayTakeRiskRequest
import com.selvetia.belote.data.model.request.TakeRiskRequest
import com.selvetia.belote.data.model.response.P2PResponse
import com.selvetia.belote.data.model.response.partnernetwork.GamePartnerNetwork
import com.selvetia.belote.data.model.response.partnernetwork.NetworksItem
import com.selvetia.belote.data.model.response.takeRisk.LuckySpinWinners
import com.selvetia.belote.data.model.response.takeRisk.SpinWinningPosition
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.github.kittinunf.result.Result
import com.google.gson.reflect.TypeToken
import app.util.AmountFormatter.formatAmount
import kotlin.math.round
import app.game.GameDataStore
import kotlinx.coroutines.launch
import app.login.LogTagDelegate
import app.misc.buildRequest
import app.misc.getGson
import app.misc.postLiveValue
import java.io.Reader

/**
 * Both network calls send `luckySpinData.idOfGame` as the game id.
 */
class LuckySpinViewModel(
    private val luckySpinData: LuckySpinData,
    private val repository: LuckySpinRepository,
) : BaseViewModel() {
    private val log by LogTagDelegate()
    /**
     * Holds the winners with `amount` already rounded by getLuckSpinWinners; it is also the only
     * source of `_winAmount`.
     */
    private val _luckySpinWinnerMutableLiveData by lazy { MutableLiveData<LuckySpinWinners>() }
    val luckySpinWinnerMutableLiveData: LiveData<LuckySpinWinners> get() = _luckySpinWinnerMutableLiveData

    private val _winNumberLiveData by lazy { MutableLiveData<SpinWinningPosition>() }
    val winNumberLiveData: LiveData<SpinWinningPosition> get() = _winNumberLiveData

    private val _winAmount by lazy { MediatorLiveData<Double>() }
    /**
     * Exposed with a mutable type, so callers can write the amount directly as well as through the
     * winners source.
     */
    val winAmount: MutableLiveData<Double> get() = _winAmount
    /**
     * A LiveData map, so it recomputes only while it has an active observer.
     */
    val winValue = _winAmount.map { value ->
        (formatAmount(value))
    }

    /**
     * Posted true only for a list of exactly one network, so a list of three posts false.
     */
    private val hasOneNetwork by lazy { MutableLiveData<Boolean>() }
    private var networksList: List<NetworksItem?>? = null
    private var selectedNetwork: NetworksItem? = null
    /**
     * Kept as one instance because removeObserver in onCleared must receive the same object that
     * observeForever registered.
     */
    private val partnerNetworksObserver = Observer(::onPartnerNetworksChanged)

    private val _spinButtonState by lazy { MutableLiveData<Boolean>() }
    val spinButtonState: LiveData<Boolean> get() = _spinButtonState
    val showLoadingLiveData = MutableLiveData<Boolean>(false)

    /**
     * The source is added here so that every winners post reaches `_winAmount` for as long as the
     * ViewModel lives.
     */
    init {
        _winAmount.addSource(_luckySpinWinnerMutableLiveData) {
            onWinnersLoaded(it)
        }

        // observeForever ignores lifecycles, so this registration stays active until onCleared
        // removes it.
        GameDataStore.partnerNetworks.observeForever(partnerNetworksObserver)
        // Enables the spin button before any request is made.
        _spinButtonState.postValue(true)
    }

    private fun onPartnerNetworksChanged(network: GamePartnerNetwork) {
        networksList = network.networks
        // A null list skips this post, so `hasOneNetwork` keeps its previous value.
        networksList?.let { list ->
            hasOneNetwork.postLiveValue(list.size == 1)
        }

        // An empty or null list leaves selectedNetwork null.
        selectedNetwork = networksList?.firstOrNull()
    }

    private fun onWinnersLoaded(it: LuckySpinWinners) {
        _winAmount.postValue(it.amount)
    }

    /**
     * Fetches the winners and publishes them with the prize rounded to a whole number.
     */
    fun getLuckSpinWinners() {
        repository.getLuckySpinWinners(
            takeRiskRequest = TakeRiskRequest(
                gameId = luckySpinData.idOfGame,
            )
        ).also {
            viewModelScope.launch {
                // Every path below ends with loading(false), so the loading flag never stays set
                // after the request finishes.
                loading(true)
                val gson = getGson()
                val request = it.buildRequest()
                // Parses the P2P response envelope with the shared Gson instance
                request.awaitResult(object : ResponseDeserializable<P2PResponse<LuckySpinWinners>> {
                    override fun deserialize(reader: Reader): P2PResponse<LuckySpinWinners>? =
                        gson.fromJson(reader, object : TypeToken<P2PResponse<LuckySpinWinners>>() {}.type)
                }).also { result ->
                    when (result) {
                        is Result.Failure -> {
                            log.log(result.error.toString())
                            Log.e("p2pResponse", "${result.error.message}", null)
                            loading(false)
                        }

                        is Result.Success -> {
                            val p2pResponse = result.value
                            when (p2pResponse.isSuccess()) {
                                true -> {
                                    // Null data publishes nothing, but the flag is still cleared
                                    // at the end of this branch.
                                    p2pResponse.data?.let { winners ->
                                        val winningPrize = winners.amount?.let(::round)
                                        winners.amount = winningPrize
                                        // This post triggers the mediator source, which posts the
                                        // rounded amount to `_winAmount`.
                                        _luckySpinWinnerMutableLiveData.postValue(winners)
                                    }
                                    log.log(p2pResponse.data.toString())
                                }

                                else -> {
                                    // A response with isSuccess false is only logged here; unlike
                                    // getWinNumber, the user gets no notification.
                                    log.log(p2pResponse.message.toString())
                                }
                            }
                            loading(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Disables the spin button before the request. Only the two failure paths re-enable it, so
     * after a successful spin it stays disabled.
     */
    fun getWinNumber() {
        _spinButtonState.postValue(false)
        showLoadingLiveData.postValue(true)
        repository.getSpinRawNumber(
            playerTakeRiskRequest = PlayTakeRiskRequest(
                gameId = luckySpinData.idOfGame,
            )
        ).also {
            viewModelScope.launch {
                loading(true)
                val gson = getGson()
                val request = it.buildRequest()
                // Parses the P2P response envelope with the shared Gson instance
                request.awaitResult(object : ResponseDeserializable<P2PResponse<SpinWinningPosition>> {
                    override fun deserialize(reader: Reader): P2PResponse<SpinWinningPosition>? =
                        gson.fromJson(reader, object : TypeToken<P2PResponse<SpinWinningPosition>>() {}.type)
                }).also { result ->
                    when (result) {
                        is Result.Failure -> {
                            // A transport or parse failure re-enables the button and shows the
                            // error message as a notification.
                            _spinButtonState.postValue(true)
                            notification(
                                NotificationModel(
                                    type = NotificationType.ERROR,
                                    message = result.error.message
                                )
                            )
                            showLoadingLiveData.postValue(false)
                            log.log(result.error.toString())
                            Log.e("p2pResponse", "${result.error.message}", null)
                            loading(false)
                        }

                        is Result.Success -> {
                            val p2pResponse = result.value
                            when (p2pResponse.isSuccess()) {
                                true -> {
                                    // The data is posted even if it is null, so observers of
                                    // `winNumberLiveData` must handle a null position.
                                    val response = p2pResponse.data
                                    showLoadingLiveData.postValue(false)
                                    _winNumberLiveData.postValue(response)
                                    log.log(p2pResponse.data.toString())
                                }

                                else -> {
                                    // A failure reported by the server mirrors the transport
                                    // failure path: the button is re-enabled, the error is shown
                                    // and the spinner is hidden.
                                    _spinButtonState.postValue(true)
                                    notification(
                                        NotificationModel(
                                            type = NotificationType.ERROR,
                                            message = p2pResponse.message
                                        )
                                    )
                                    showLoadingLiveData.postValue(false)
                                    log.log(p2pResponse.message.toString())
                                }
                            }
                            // Clears the loading flag for both the success and the server-failure
                            // cases.
                            loading(false)
                        }
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Without this call, GameDataStore would keep calling back into the ViewModel after it has
        // been cleared.
        GameDataStore.partnerNetworks.removeObserver(partnerNetworksObserver)
    }
}
