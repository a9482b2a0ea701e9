/*
 * Helpers over Fuel: classify network failures, probe reachability with a HEAD request, and turn a
 * route into a request.
 */
package app.misc

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.deserializers.StringDeserializer
import com.github.kittinunf.fuel.coroutines.awaitResponse
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import com.github.kittinunf.fuel.util.FuelRouting
import com.selvetia.belote.api.serverUrl

fun FuelError.isNetworkError() =
    causedByInterruption || exception is SocketTimeoutException || exception is UnknownHostException

suspend fun ping(): Boolean {
    return try {
        val response = Fuel.request(
            Method.HEAD, serverUrl("https://www.google.com/"), null
        ).awaitResponse(StringDeserializer(Charsets.UTF_8))
        // Integer division keeps only the status class, so 204 gives 2 and passes, while 301 gives
        // 3 and fails; any thrown exception yields false.
        response.second.statusCode / 100 == 2
    } catch (e: Exception) {
        false
    }
}

fun FuelRouting.buildRequest(): Request {
    return Fuel.request(this)
}
