/*
 * Loads one tournament event template for the given id when the view model is created, and
 * publishes it through LiveData. The init block builds a request from the repository for that id
 * and awaits it on viewModelScope. The body is parsed with a Gson-backed deserializer into a
 * P2PResponse wrapper. Loading is switched on before the call and off in both outcome branches,
 * and template changes only when the wrapper reports success.
 */
package com.selvetia.belote.architecture.homegraph.event.general.details

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvetia.belote.architecture.homegraph.event.getTournamentKingDetailsRepository
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.model.response.P2PResponse
import com.selvetia.belote.data.model.response.TournamentEventTemplate
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.misc.buildRequest
import app.misc.getGson
import app.misc.setLiveValue
import kotlinx.coroutines.launch
import java.io.InputStream
import java.io.Reader

class TournamentKingDetailsViewModel constructor(
    private val id: Int,
) : BaseViewModel() {

    /**
     * This is written only from the init coroutine, and template exposes it read-only to
     * observers.
     */
    private val _template = MutableLiveData<TournamentEventTemplate>()
    val template: LiveData<TournamentEventTemplate>
        get() = _template

    init {
        val repository = getTournamentKingDetailsRepository(id)
        viewModelScope.launch {
            loading(true)
            val gson = getGson()
            // awaitResult suspends until the response arrives and wraps either the parsed value or
            // the error in a Result, so the when below handles both cases.
            val result = repository.buildRequest().awaitResult(P2PDeserializer(gson))
            when (result) {
                is Result.Success -> {
                    val p2pResponse = result.value
                    // A successful HTTP exchange can still carry a failure flag inside the
                    // wrapper, and data is published only when that flag reports success.
                    if (p2pResponse.isSuccess()) {
                        _template.setLiveValue(p2pResponse.data)
                    } else {
						p2pResponse.message
                    }
                    loading(false)
                }
                is Result.Failure -> {
                    Log.e("p2pResponse", result.error.message.toString(), null)
                    loading(false)
                }
            }
        }
    }

    // Only the reader-based variant parses the body; the others yield nothing.
    private class P2PDeserializer(private val gson: Gson) :
        ResponseDeserializable<P2PResponse<TournamentEventTemplate>> {
        override fun deserialize(content: String): P2PResponse<TournamentEventTemplate>? {
            return null
        }

        override fun deserialize(inputStream: InputStream): P2PResponse<TournamentEventTemplate>? {
            return null
        }

        override fun deserialize(bytes: ByteArray): P2PResponse<TournamentEventTemplate>? {
            return null
        }

        override fun deserialize(reader: Reader): P2PResponse<TournamentEventTemplate>? {
            // The anonymous TypeToken subclass keeps both generic arguments at runtime, so Gson
            // fills the wrapper's data as a TournamentEventTemplate rather than a generic map.
            val type = object : TypeToken<P2PResponse<TournamentEventTemplate>>() {}.type
            return gson.fromJson(reader, type)
        }
    }
}
