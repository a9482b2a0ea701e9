/*
 * Loads the tournament leaderboard as soon as the view model is created and exposes it as an
 * awards list plus the current user's own award. Each fetched list goes into _awards, and the
 * mediator republishes it and picks out the entry marked isMe. The first, unfiltered result is
 * also kept in initialAwards so that clearing the search restores it without a new request.
 */
package com.selvetia.belote.architecture.homegraph.event.general.leaderboard

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvetia.belote.architecture.homegraph.event.TournamentEventLeaderBoardRepository
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.model.response.Award
import com.selvetia.belote.data.model.response.P2PResponse
import com.selvetia.belote.data.model.response.TournamentEventLeaderBoard
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.github.kittinunf.fuel.gson.gsonDeserializer
import com.github.kittinunf.result.Result
import kotlinx.coroutines.launch
import app.misc.getGson
import app.misc.buildRequest

class TournamentEventLeaderBoardViewModel(
    private val repository: TournamentEventLeaderBoardRepository
) : BaseViewModel() {

    private val _award by lazy { MutableLiveData<Award>() }
    val award: LiveData<Award>
        get() = _award

    internal val initialAwards = mutableListOf<Award>()
    private val _awards by lazy { MutableLiveData<List<Award>>() }
    private val _awardsList by lazy {
        MediatorLiveData<List<Award>>().apply {
            // Like any MediatorLiveData source, this only runs while awardsList has an active
            // observer; if a new list has no isMe entry, award keeps its previous value.
            addSource(_awards) {
                value = it
                with(it.find(Award::isMe)) {
                    if (this != null) _award.value = this
                }
            }
        }
    }

    val awardsList: LiveData<List<Award>>
        get() = _awardsList

    // Searches only run once the query has the full user id length.
    private val rakeUserIdLength = 11

    init {
        fetchLeaderBoard()
    }

    private fun fetchLeaderBoard(searchKey: String? = null) {
        val req = repository.fetchTournamentEventLeaderBoard(searchKey)
        viewModelScope.launch {
            loading(true)
            val deserializer = gsonDeserializer<P2PResponse<TournamentEventLeaderBoard>>(getGson())
            req.buildRequest().awaitResult(deserializer).also {
                when (it) {
                    is Result.Success -> with(it.value) {
                        if (isSuccess()) {
                            // A successful response with null data still publishes an empty list.
                            val values = data?.tournamentKingAwards ?: emptyList()
                            _awards.value = values
                            // Only the unfiltered load fills initialAwards, so search results
                            // never replace the restorable list.
                            if (searchKey == null) initialAwards.addAll(values)
                        } else message
                        loading(false)
                    }

                    is Result.Failure -> {
                        // On failure the current list is left as it was.
                        Log.e("p2pResponse", it.error.message.toString(), null)
                        loading(false)
                    }
                }
            }
        }
    }

    fun onQueryTextChanged(newText: String) = true.also {
        // Any non-empty text empties the list until a search is submitted; empty text shows
        // initialAwards again.
        _awards.value = if (newText.isEmpty()) initialAwards else emptyList()
    }

    fun onQueryTextSubmitted(newText: String): Boolean {
        // A 10-character query returns false and sends no request.
        return if (newText.length == rakeUserIdLength) {
            fetchLeaderBoard(newText)
            true
        } else false
    }
}
