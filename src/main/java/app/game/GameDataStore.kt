/*
 * Process-wide holder of game LiveData for initial data, partner networks, exchangers and
 * jackpots, most created lazily by factory objects on first access. Jackpots is fed from
 * initialData through a mediator source, and conventions is fed from partnerNetworks once
 * conventions is first read.
 */
package app.game

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.login.EventLiveData
import com.selvetia.belote.architecture.homegraph.game.board.GameParams
import com.selvetia.belote.data.model.response.initialdata.InitialData
import com.selvetia.belote.data.model.response.initialdata.JackpotsDataJsonItem
import com.selvetia.belote.data.model.response.masterboard.CardsCombinationCaseRowsItem
import com.selvetia.belote.data.model.response.partnernetwork.GamePartnerNetwork
import com.selvetia.belote.data.model.response.payment.Exchanger

object GameDataStore {

    var gameParams: GameParams? = null

    val initialData: MutableLiveData<InitialData> by lazy(SimpleLiveDataFactory())

    val partnerNetworks: MutableLiveData<GamePartnerNetwork> by lazy(OptionalLiveDataFactory())

    val exchangers: MutableLiveData<List<Exchanger>> by lazy(NullableLiveDataFactory())

    val jackpots = MediatorLiveData<List<JackpotsDataJsonItem>>()

    val conventions: MediatorLiveData<List<JackpotsDataJsonItem>> by lazy(MediatorLiveDataFactory { data ->
        data.addSource(partnerNetworks, PartnerNetworkObserver.INSTANCE)
    })

    /**
     * Property initializers and init blocks run in source order, so the initialData delegate above
     * already exists here, and reading it creates that LiveData when the object loads.
     */
    init {
        jackpots.addSource(initialData, JackpotsObserver.INSTANCE)
    }

    val anotherDeviceLogin: EventLiveData<Unit> by lazy(EventLiveDataFactory())

    val cardsCombination = MutableLiveData<CardsCombinationCaseRowsItem>()

    /**
     * False until initial data has a value.
     */
    val isShowWithCoin: Boolean
        get() = initialData.value?.showWithCoin ?: false
}
