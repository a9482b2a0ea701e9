/*
 * Both helpers follow one path. They build an anonymous Gson deserializer for the response wrapper
 * and run the Fuel call on the IO dispatcher inside viewModelScope. A when on the Result then
 * calls back on the scope's own dispatcher. They differ only in the wrapper type and in which
 * fields reach the callbacks.
 */
package com.selvetia.belote.base

import androidx.lifecycle.viewModelScope
import app.misc.buildRequest
import app.misc.getGson
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.github.kittinunf.result.Result
import com.google.gson.reflect.TypeToken
import com.selvetia.belote.api.base.P2PRouting
import com.selvetia.belote.api.base.PlatRouting
import com.selvetia.belote.data.model.response.P2PResponse
import com.selvetia.belote.data.model.response.PlatResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.Reader

/**
 * Sends a platform route and reads its PlatResponse: a successful response gives its object to
 * [onSuccess], an unsuccessful one goes to [onResponseError], a transport error to [onFailure].
 */
inline fun <reified T> BaseViewModel.platRequest(
    routing: PlatRouting,
    noinline onResponseError: ((PlatResponse<T>) -> Unit)? = null,
    noinline onFailure: ((FuelError) -> Unit)? = null,
    noinline onSuccess: (T?) -> Unit
) {
    // Because the function is inline with reified T, the anonymous TypeToken gets the full
    // PlatResponse<T> at each call site. With an erased T, Gson would fill responseObject with
    // generic maps.
    val deserializer = object : ResponseDeserializable<PlatResponse<T>> {
        override fun deserialize(reader: Reader): PlatResponse<T> =
            getGson().fromJson(reader, object : TypeToken<PlatResponse<T>>() {}.type)
    }
    // The launch belongs to the ViewModel, so clearing it cancels the work and no callback runs
    // afterwards. A null optional callback drops its case without notice.
    viewModelScope.launch {
        when (val result = withContext(Dispatchers.IO) { routing.buildRequest().awaitResult(deserializer) }) {
            is Result.Success -> result.value.let { response ->
                if (response.isSuccess()) onSuccess(response.responseObject)
                else onResponseError?.invoke(response)
            }
            is Result.Failure -> onFailure?.invoke(result.error)
        }
    }
}

/**
 * Sends a game web API route and reads its P2PResponse: the model of a successful response goes to
 * [onSuccess], the error message of an unsuccessful one to [onFailure], a transport error to
 * [onError].
 */
inline fun <reified T : Any> BaseViewModel.p2pRequest(
    routing: P2PRouting,
    noinline onSuccess: (T) -> Unit,
    noinline onFailure: ((String?) -> Unit)? = null,
    noinline onError: ((FuelError) -> Unit)? = null
) {
    val deserializer = object : ResponseDeserializable<P2PResponse<T>> {
        override fun deserialize(reader: Reader): P2PResponse<T> =
            getGson().fromJson(reader, object : TypeToken<P2PResponse<T>>() {}.type)
    }
    viewModelScope.launch {
        // Same routing as platRequest, except that success hands over response.data and an
        // unsuccessful response hands over only its message.
        when (val result = withContext(Dispatchers.IO) { routing.buildRequest().awaitResult(deserializer) }) {
            is Result.Success -> result.value.let { response ->
                if (response.isSuccess()) onSuccess(response.data)
                else onFailure?.invoke(response.message)
            }
            is Result.Failure -> onError?.invoke(result.error)
        }
    }
}
