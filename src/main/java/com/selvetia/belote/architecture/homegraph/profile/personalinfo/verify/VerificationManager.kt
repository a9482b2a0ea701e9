/*
 * Picks the email or phone endpoint from the fixed verificationType and runs it as a network call
 * in the caller's coroutine scope, reporting through callbacks. getVerifyCode asks for a code to
 * be sent and verify submits one. Both map the type to a ClientRouting value through
 * VerificationRepository and pass it to makeRequest. makeRequest builds the request, awaits it on
 * the IO dispatcher, parses the body as PlatResponse and splits the outcome three ways.
 */
package com.selvetia.belote.architecture.homegraph.profile.personalinfo.verify

import com.github.kittinunf.fuel.coroutines.awaitResult
import app.misc.buildRequest
import app.misc.getGson
import com.selvetia.belote.api.ClientRouting
import com.selvetia.belote.data.model.request.profile.EmailPhoneVerification
import com.selvetia.belote.data.model.response.PlatResponse
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.result.Result
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.Reader

class VerificationManager(val verificationType: VerificationType) {

    fun getVerifyCode(
        scope: CoroutineScope,
        repository: VerificationRepository,
        success: (Any) -> Unit,
        error: (Any) -> Unit
    ) {
        // This when is exhaustive over the enum, so adding a type needs a branch here and in
        // verify.
        when(verificationType) {
            VerificationType.EMAIL -> repository.getUserEmailCode()
            VerificationType.MOBILE_NUMBER -> repository.getUserPhoneNumberCode()
        }.makeRequest(scope, success, error)
    }

    fun verify(
        scope: CoroutineScope,
        repository: VerificationRepository,
        verification: EmailPhoneVerification,
        success: (Any) -> Unit,
        error: (Any) -> Unit
    ) {
        when(verificationType) {
            VerificationType.EMAIL -> repository.verifyUserEmail(verification)
            VerificationType.MOBILE_NUMBER -> repository.verifyUserPhoneNumber(verification)
        }.makeRequest(scope, success, error)
    }

    /**
     * Callbacks run on the scope's own dispatcher once withContext returns. A parsed body goes to
     * success only when isSuccess() holds, and otherwise that body goes to error. A request or
     * parsing failure sends the failure's error object to error.
     */
    private fun ClientRouting.makeRequest(
        scope: CoroutineScope,
        success: (Any) -> Unit,
        error: (Any) -> Unit
    ) {
        scope.launch {
            val gson = getGson()
            val request = buildRequest()
            // The TypeToken subclass keeps the generic PlatResponse<Any?> type, which Gson would
            // otherwise lose to erasure.
            val deserializer = object : ResponseDeserializable<PlatResponse<Any?>> {
                override fun deserialize(reader: Reader): PlatResponse<Any?>? =
                    gson.fromJson(reader, object : TypeToken<PlatResponse<Any?>>() {}.type)
            }
            when (
                val response = withContext(Dispatchers.IO) {
                    request.awaitResult(deserializer)
                }) {
                is Result.Success -> if (response.value.isSuccess()) {
                    success(response.value)
                } else {
                    error(response.value)
                }
                // Request failures are passed to the error callback.
                is Result.Failure -> error(response.error)
            }
        }
    }
}
