/*
 * Backs the home screen: it loads banners, steps a wrapping cursor through the jackpots held in
 * GameDataStore, and tracks partner networks from the same store. `currentJackPotNumber` holds the
 * cursor, and `currentJackPot` turns it into the matching jackpot whenever either the cursor or
 * the list changes. The partner-network observer is attached in `init` and detached in
 * `onCleared`. On creation it also opens the quick-login prompt if no login method is set.
 */
package com.selvetia.belote.architecture.homegraph.home

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.game.GameDataStore
import app.misc.setLiveValue
import app.util.AmountFormatter.lastIndex
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.lobby.LobbyFragmentArgs
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.analytics.Analytics
import com.selvetia.belote.data.model.enums.GameType
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.model.response.home.BannerData
import com.selvetia.belote.data.model.response.initialdata.JackpotsDataJsonItem
import com.selvetia.belote.data.model.response.partnernetwork.GamePartnerNetwork
import com.selvetia.belote.data.model.response.partnernetwork.NetworksItem
import com.selvetia.belote.data.prefs.Prefs

class HomeViewModel(private val repository: HomeRepository) : BaseViewModel() {

    private var networksList: List<NetworksItem>? = null
    private var selectedNetwork: NetworksItem? = null
    /**
     * The cursor starts at 0, and `getOrNull` in `currentJackPot` yields null instead of throwing
     * when the index is past the list.
     */
    private val currentJackPotNumber by lazy { MutableLiveData(0) }
    private val hasOneNetwork by lazy { MutableLiveData<Boolean>() }
    private val _bannerData by lazy { MutableLiveData<List<BannerData>>() }

    val bannerData: LiveData<List<BannerData>> get() = _bannerData

    val currentJackPot: LiveData<JackpotsDataJsonItem?> =
        currentJackPotNumber.switchMap { index -> GameDataStore.jackpots.map { it.getOrNull(index) } }

    private val partnerNetworksObserver =
        Observer<GamePartnerNetwork> { partnerNetworks ->
            networksList = partnerNetworks.networks?.apply {
                // Set only when the networks list is non-null, so a null list leaves the previous
                // flag in place.
                hasOneNetwork.setLiveValue(size == 1)
            }
            // Replaced on every emission, becoming null when no networks arrive.
            selectedNetwork = networksList?.firstOrNull()
        }

    init {
        if (Prefs.loginMethod == LoginMethod.NOT_SET) {
            navigateById(R.id.quickLoginPromptBottomSheetDialog)
        }
        // `observeForever` has no lifecycle owner, so it stays attached until the removal in
        // `onCleared`.
        GameDataStore.partnerNetworks.observeForever(partnerNetworksObserver)
    }

    fun getNext() {
        // Skipped if the cursor value is null.
        currentJackPotNumber.value?.let { number ->
            val next = number + 1
            // The upper bound comes from the size of GameDataStore.jackpots, so navigation stays
            // within that list's indices.
            val range = 0..lastIndex(GameDataStore.jackpots.value)
            // Past the last jackpot, wrap around to the first one
            currentJackPotNumber.setLiveValue(if (next in range) next else 0)
            // Logged on every step, including wraps.
            Analytics.logJackPotEvent()
        }
    }

    fun getPrevious() {
        currentJackPotNumber.value?.let { number ->
            val previous = number - 1
            // With range 0..2, stepping back from 0 gives -1, which is out of range, so the cursor
            // becomes 2.
            val range = 0..lastIndex(GameDataStore.jackpots.value)
            // Before the first jackpot, wrap around to the last one
            currentJackPotNumber.setLiveValue(if (previous in range) previous else range.last)
            Analytics.logJackPotEvent()
        }
    }

    override fun onCleared() {
        super.onCleared()
        GameDataStore.partnerNetworks.removeObserver(partnerNetworksObserver)
    }

    fun getBanners() {
        // The failure branch posts an empty list, so observers always receive a value.
        repository.getBanners(
            Prefs.langCode,
            "1",
            { _bannerData.postValue(it) },
            {
                Log.e("Banner:", it)
                _bannerData.postValue(emptyList())
            }
        )
    }

    /**
     * The game type reaches the lobby graph as navigation arguments.
     */
    private fun onCardsClicked(type: GameType) =
        navigateById(R.id.lobby_graph, LobbyFragmentArgs(type).toBundle())

    fun onClassicClicked() =
        onCardsClicked(GameType.CLASSIC)

    fun onOpenClicked() =
        onCardsClicked(GameType.OPEN)
}
