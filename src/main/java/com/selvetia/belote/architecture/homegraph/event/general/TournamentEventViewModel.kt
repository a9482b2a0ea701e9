/*
 * Loads tournament event templates once, when the view model is created, and exposes them as
 * read-only LiveData. The repository supplies a routing that becomes a request. The request runs
 * off the main thread, and Gson parses its body into a response wrapper that holds the list. The
 * loading flag is raised before the request and lowered on both success and failure, so observers
 * see it cleared however the call ends.
 */
package com.selvetia.belote.architecture.homegraph.event.general

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvetia.belote.architecture.homegraph.event.TournamentEventTemplatesRepository
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.model.response.P2PResponse
import com.selvetia.belote.data.model.response.TournamentEventTemplate
import java.io.InputStream
import java.io.Reader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.misc.buildRequest
import app.misc.getGson
import app.misc.setLiveValue
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.result.Result

class TournamentEventViewModel(
    private val repository: TournamentEventTemplatesRepository,
) : BaseViewModel() {

    /**
     * Only this class writes the backing field. It stays unset until a successful payload arrives,
     * so observers get nothing after a failed call.
     */
    private val _templates = MutableLiveData<List<TournamentEventTemplate>>()
    val templates: LiveData<List<TournamentEventTemplate>>
        get() = _templates

    init {
        // Because this runs from init, the fetch starts as soon as the instance is built and
        // happens once per instance.
        fetchTournaments()
    }

    private fun fetchTournaments() {
        // The routing is obtained on the calling thread, before the coroutine is launched.
        val routing = repository.fetchTemplates()
        viewModelScope.launch {
            loading(true)
            val gson = getGson()
            val request = routing.buildRequest()
            // Responses are parsed from the reader only
            val deserializable = object : ResponseDeserializable<P2PResponse<List<TournamentEventTemplate>>> {
                override fun deserialize(content: String) = null
                override fun deserialize(inputStream: InputStream) = null
                override fun deserialize(reader: Reader): P2PResponse<List<TournamentEventTemplate>>? {
                    // The TypeToken keeps the generic list type at runtime, so Gson builds
                    // TournamentEventTemplate objects rather than untyped maps.
                    val type = object : com.google.gson.reflect.TypeToken<P2PResponse<List<TournamentEventTemplate>>>() {}.type
                    return gson.fromJson(reader, type)
                }
                override fun deserialize(bytes: ByteArray) = null
            }
            // The network call runs on the IO dispatcher. The coroutine then resumes in
            // viewModelScope, so the LiveData update and the loading calls happen back on the main
            // thread.
            val result = withContext(Dispatchers.IO) {
                request.awaitResult(deserializable)
            }
            when (result) {
                is Result.Success -> {
                    val response = result.value
                    // A parsed response can still report failure in its payload. Templates are
                    // published only when it reports success, and otherwise keep their previous
                    // value.
                    if (response.isSuccess()) {
                        _templates.setLiveValue(response.data)
                    } else {
                        response.message
                    }
                    loading(false)
                }
                is Result.Failure -> {
                    // Request errors are only logged, and the template list is left unchanged.
                    Log.e("p2pResponse", result.error.message.toString(), null)
                    loading(false)
                }
            }
        }
    }
}
