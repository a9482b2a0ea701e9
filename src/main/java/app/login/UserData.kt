/*
 * Exposes the signed-in user and balance as LiveData, with fallbacks for when nothing is loaded,
 * and refreshes the balance from the server. updateBalance runs the request on the IO dispatcher,
 * then either stores the balance or, for a registered login reported as active on another device,
 * raises the shared anotherDeviceLogin event.
 */
package app.login

import androidx.lifecycle.MutableLiveData
import app.game.GameDataStore
import app.game.NullableLiveDataFactory
import app.misc.buildRequest
import app.misc.getGson
import app.misc.setLiveValue
import com.selvetia.belote.api.ClientRouting
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.model.response.PlatResponse
import com.selvetia.belote.data.model.response.user.User
import com.selvetia.belote.data.model.response.user.UserBalance
import com.selvetia.belote.data.prefs.Prefs
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Reader

/**
 * The class that holds the current logged in [User] and its balance.
 */
object UserData {

    val userData: MutableLiveData<User> by lazy(NullableLiveDataFactory())

    // User Balance
    val userBalance: MutableLiveData<UserBalance> by lazy(LiveDataFactory())

    /**
     * The current balance, or an empty one while none is loaded.
     */
    val balance: UserBalance
        get() = userBalance.getValue() ?: UserBalance(0.0)

    val user: User?
        get() = userData.getValue()

    /**
     * Falls back to the literal code when no user is loaded or the user gives none.
     */
    val currencyCode: String
        get() = user?.getCurrencyCode() ?: "AMD"

    val currencySymbol: String
        get() = user?.currencyId?.symbol ?: "AMD"

    /**
     * Guest status comes from the stored login method, not from whether a user is loaded.
     */
    val isGuest: Boolean
        get() = Prefs.loginMethod == LoginMethod.GUEST

    val isRegistered: Boolean
        get() = !isGuest

    suspend fun updateBalance() {
        val url = ClientRouting.ClientBalance
        val gson = getGson()
        val request = url.buildRequest()
        val deserializer = BalanceDeserializer(gson)
        // Network failures, and unsuccessful responses without the other-device flag, leave the
        // balance unchanged.
        withContext(Dispatchers.IO) { request.awaitResult(deserializer) }
            .fold(
                success = { data ->
                    if (data.isSuccess() && data.responseObject != null) {
                        userBalance.setLiveValue(data.responseObject)
                    } else if (data.isAnotherDeviceLoggedIn && UserData.isRegistered) {
                        // LiveData setValue must run on the main thread, so updateBalance has to
                        // be called from a coroutine on it; withContext returns to the caller's
                        // dispatcher before this line runs.
                        GameDataStore.anotherDeviceLogin.value = Event(Unit)
                    }
                },
                failure = { }
            )
    }

    class BalanceDeserializer(val gson: Gson) : ResponseDeserializable<PlatResponse<UserBalance>> {
        override fun deserialize(reader: Reader): PlatResponse<UserBalance> {
            // An anonymous TypeToken keeps the generic argument UserBalance that erasure would
            // lose, so Gson builds the nested balance type.
            val type = object : TypeToken<PlatResponse<UserBalance>>() {}.type
            return gson.fromJson(reader, type)
        }
    }
}
