/*
 * Holds home-screen UI state (bottom navigation visibility and toolbar state) and, for non-guest
 * logins, polls the user balance every ten seconds while the ViewModel lives. Toolbar state is
 * re-emitted whenever UserData.userBalance changes, so observers redraw with the new balance.
 * readNotification and sendFcmToken share one flow: build a request through the repository, send
 * it in viewModelScope, deserialize the body with Gson into PlatResponse<Any>, and bracket the
 * call with loading(true) and loading(false).
 */
package com.selvetia.belote.architecture.homegraph

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.login.UserData
import app.misc.buildRequest
import app.misc.getGson
import app.misc.mutableLiveData
import app.misc.setLiveValue
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.model.enums.ToolbarState
import com.selvetia.belote.data.model.request.FirebaseDataPayload
import com.selvetia.belote.data.model.request.NotificationStatePayload
import com.selvetia.belote.data.model.response.PlatResponse
import com.selvetia.belote.data.model.response.descriptionMessage
import com.selvetia.belote.data.prefs.Prefs
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.github.kittinunf.result.Result
import com.google.gson.reflect.TypeToken
import java.io.Reader
import java.net.MalformedURLException
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class HomeParentViewModel(
    private val repository: FirebaseRepository
) : BaseViewModel() {

    private val _hideBnv by mutableLiveData<Boolean>()
    val hideBnv: LiveData<Boolean> get() = _hideBnv
    /**
     * Setting the value to itself re-dispatches it to observers without changing it, so a balance
     * change redraws the toolbar; until setToolbarState is called that value is null.
     */
    private val _toolbarState = MediatorLiveData<ToolbarState>().also { mld ->
        // Re-emit the current toolbar state whenever the balance changes
        mld.addSource(UserData.userBalance) { mld.value = mld.value }
    }
    val toolbarState: LiveData<ToolbarState> get() = _toolbarState

    /**
     * Polling starts on construction, so it runs for the ViewModel's whole lifetime without any
     * call from the screen.
     */
    init {
        startBalanceUpdate()
    }

    private fun startBalanceUpdate() {
        // Guest logins never start the loop, so their balance is not refreshed here.
        if (Prefs.loginMethod == LoginMethod.GUEST) return
        viewModelScope.launch {
            // The loop ends only when viewModelScope is cancelled at onCleared; ensureActive and
            // delay both throw CancellationException then.
            while (true) {
                ensureActive()
                // Only MalformedURLException is caught and printed; any other exception propagates
                // out of the coroutine and ends the loop.
                try {
                    UserData.updateBalance()
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }
                // 10_000 ms, so each refresh starts about ten seconds after the previous one
                // finishes.
                delay(10_000L)
            }
        }
    }

    /**
     * The argument is inverted: hideBnv(true) posts false to hideBnv, meaning the bar is shown.
     */
    fun hideBnv(isVisible: Boolean) {
        _hideBnv.setLiveValue(!isVisible)
    }


    fun readNotification(
        notificationKey: String,
        notificationId: Int,
        notificationGroup: String,
    ) {
        // The request is built on the calling thread before the coroutine starts; only sending and
        // parsing happen inside launch.
        val updateNotificationState = repository.updateNotificationStatus(
            payload = NotificationStatePayload(
                status = notificationId,
                clientId = notificationGroup,
                notificationId = notificationKey
            )
        )

        viewModelScope.launch {
            // Each branch of the result below turns loading off again, so the indicator is cleared
            // on both failure and success.
            loading(true)
            val gson = getGson()
            val result = updateNotificationState
                .buildRequest()
                .awaitResult(object : ResponseDeserializable<PlatResponse<Any>> {
                    override fun deserialize(reader: Reader): PlatResponse<Any>? =
                        gson.fromJson<PlatResponse<Any>>(reader, object : TypeToken<PlatResponse<Any>>() {}.type)
                })
            when (result) {
                is Result.Failure -> {
                    // error handling
                    val ex = result.error
                    loading(false)
                }
                is Result.Success -> {
                    val data = result.value

                    // Result.Success only means the response arrived and parsed; isSuccess checks
                    // the payload's own status, so a server-side error still lands in the else
                    // branch.
                    if (data.isSuccess()) {
                        data.responseObject.also { success ->
                            // Api call is successful
                        }
                    } else {
                        // Api call is failed
                        data.errorEntryList.also {}
                        data.description.descriptionMessage()
                    }

                    loading(false)
                }
            }
        }
    }

    fun sendFcmToken(
        token: String
    ) {
        // Same request, parse and loading flow as readNotification, with the token wrapped in
        // FirebaseDataPayload.
        val updateNotificationState = repository.sendFirebaseToken(
            payload = FirebaseDataPayload(
                token = token,
            )
        )

        viewModelScope.launch {
            loading(true)
            val gson = getGson()
            val result = updateNotificationState
                .buildRequest()
                .awaitResult(object : ResponseDeserializable<PlatResponse<Any>> {
                    override fun deserialize(reader: Reader): PlatResponse<Any>? =
                        gson.fromJson<PlatResponse<Any>>(reader, object : TypeToken<PlatResponse<Any>>() {}.type)
                })
            when (result) {
                is Result.Failure -> {
                    // error handling
                    val ex = result.error
                    loading(false)
                }
                is Result.Success -> {
                    val data = result.value

                    if (data.isSuccess()) {
                        data.responseObject.also { success ->
                            // Api call is successful
                        }
                    } else {
                        // Api call is failed
                        data.errorEntryList.also {}
                        data.description.descriptionMessage()
                    }

                    loading(false)
                }
            }
        }
    }

    fun setToolbarState(state: ToolbarState) {
        // This value is also re-emitted later by the balance source registered on _toolbarState.
        _toolbarState.setLiveValue(state)
    }
}
