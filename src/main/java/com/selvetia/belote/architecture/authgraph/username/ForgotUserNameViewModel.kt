/*
 * Recovers a username from an email or phone entry. The Next flag is true only while that input is
 * non-blank. On click, the repository builds a routing, which is sent as an HTTP request inside
 * viewModelScope, and the body is parsed as a generic platform response. A successful response
 * navigates up. An error response shows a notification with the message from the error entries or,
 * if that is null, the description. Loading is turned on before the request and off once a result
 * of either kind arrives.
 */
package com.selvetia.belote.architecture.authgraph.username

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.misc.buildRequest
import app.misc.getGson
import com.selvetia.belote.architecture.notification.NotificationModel
import com.selvetia.belote.architecture.notification.NotificationType
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.model.response.PlatResponse
import com.selvetia.belote.data.model.response.descriptionMessage
import com.selvetia.belote.data.model.response.errorMessage
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.github.kittinunf.result.Result
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import java.io.Reader

class ForgotUserNameViewModel(private val repository: ForgotUserNameRepository) : BaseViewModel() {

    val emailOrPhone = MutableLiveData<String>()


    /**
     * The mediator recomputes the flag on every emailOrPhone change, and it holds null until
     * emailOrPhone first emits.
     */
    private val _nextActive = MediatorLiveData<Boolean>().apply { addSource(emailOrPhone) { s -> updateNextActive(this, s) } }
    val nextActive: LiveData<Boolean>
        get() = _nextActive

    //#############################################
    //region User Actions
    //#############################################
    fun onNextClicked() {

        // The non-null assertion throws if emailOrPhone has never been set, and the routing is
        // built before the coroutine starts.
        val routing = repository.recoverUserName(emailOrPhone.value!!)
        viewModelScope.launch {
            loading(true)
            val gson = getGson()
            val request = routing.buildRequest()
            // Parses the whole body as a generic platform response
            val deserializer = object : ResponseDeserializable<PlatResponse<Any>> {
                override fun deserialize(reader: Reader): PlatResponse<Any>? =
                    gson.fromJson(reader, object : TypeToken<PlatResponse<Any>>() {}.type)
            }
            when (val result = request.awaitResult(deserializer)) {
                is Result.Success -> {
                    val response = result.value
                    if (response.isSuccess()) {
                        response.responseObject
                        navigateUp()
                    } else {
                        val errorEntryList = response.errorEntryList
                        val description = response.description.descriptionMessage()
                        notification(
                            NotificationModel(
                                NotificationType.ERROR,
                                message = errorEntryList.errorMessage() ?: description
                            )
                        )
                    }
                    loading(false)
                }
                is Result.Failure -> {
                    // A transport or parsing failure only hides the loading state and shows no
                    // notification.
                    loading(false)
                }
            }
        }
    }
    //endregion

    companion object {
        private fun updateNextActive(data: MediatorLiveData<Boolean>, s: String?) {
            data.value = !s.isNullOrBlank()
        }
    }
}
