/*
 * Logs a user in, then exchanges the returned game token for a launch token before starting the
 * session. login posts the credentials off the main thread and decodes a PlatResponse of User. On
 * success it hands the user to launchGame, which stores the user, connects the socket, starts
 * audio and reports success. saveAccount keeps credentials in the system account store, and logout
 * tears down session state and socket subscriptions.
 */
package app.login

import android.accounts.Account
import app.game.MusicController
import app.game.SocketManager
import app.misc.buildRequest
import app.misc.getGson
import app.misc.isNetworkError
import app.misc.ping
import app.misc.postLiveValue
import com.selvetia.belote.api.ClientRouting
import com.selvetia.belote.api.socket.unsubscribeFromSkillGameFinishEvents
import com.selvetia.belote.api.socket.unsubscribeFromSkillGameLobbyService
import com.selvetia.belote.api.socket.unsubscribeFromSkillGameShowTournamentGameNotification
import com.selvetia.belote.api.socket.unsubscribeFromSkillGameTournamentService
import com.selvetia.belote.api.socket.unsubscribeFromSkillGameUpdateJackpots
import com.selvetia.belote.architecture.authgraph.login.LoginRepository
import com.selvetia.belote.data.analytics.Analytics
import com.selvetia.belote.data.model.request.LoginData
import com.selvetia.belote.data.model.response.PlatResponse
import com.selvetia.belote.data.model.response.user.User
import com.selvetia.belote.data.prefs.Prefs
import com.selvetia.belote.helpers.BeloteAccountManager
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.github.kittinunf.result.Result
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.Reader

class LoginManager(private val accountManager: BeloteAccountManager) {

    /**
     * Read through the account manager on every access; nothing is cached here.
     */
    val loginData: LoginData? get() = accountManager.getLoginData()

    /**
     * Clears stored accounts first, then stores the username and password with no extra data, and
     * returns whether the system added the account.
     */
    fun saveAccount(loginData: LoginData): Boolean {
        accountManager.removeAccounts()
        return accountManager.accountManager.addAccountExplicitly(
            Account(loginData.username, accountManager.type),
            loginData.password,
            null
        )
    }

    fun login(
        loginData: LoginData,
        coroutineScope: CoroutineScope,
        onSuccess: (Any?) -> Unit,
        error: (String?) -> Unit,
        onFailure: ((FuelError) -> Unit)? = null
    ) { accountManager.stopListening()
        // stopListening has already run on the caller's thread before this coroutine starts.
        coroutineScope.launch {
            val login = ClientRouting.Login(loginData)
            val gson = getGson()
            val request = login.buildRequest()
            // The anonymous TypeToken keeps the full generic type PlatResponse<User>, which
            // erasure would otherwise hide from Gson.
            val deserializer = object : ResponseDeserializable<PlatResponse<User>> {
                override fun deserialize(reader: Reader): PlatResponse<User>? =
                    gson.fromJson(reader, object : TypeToken<PlatResponse<User>>() {}.type)
            }
            // Only the request runs on Dispatchers.IO; the branches below run in coroutineScope's
            // own context.
            when (val result = withContext(Dispatchers.IO) { request.awaitResult(deserializer) }) {
                is Result.Success -> {
                    val response = result.value
                    // A successful response with no user object calls neither callback. The error
                    // lambda passed to launchGame ignores its message, so a launch failure reaches
                    // error as null.
                    if (response.isSuccess()) response.responseObject?.let { user ->
                        launchGame(coroutineScope, LoginRepository(), user, onSuccess) { error(null) }
                    }
                    else error(response.errorMessage())
                }
                is Result.Failure -> {
                    val fuelError = result.error
                    // A network error is only reported as such when the server cannot be reached
                    if (fuelError.isNetworkError() && !ping()) error("")
                    else if (onFailure != null) onFailure(fuelError)
                    else error(fuelError.message)
                }
            }
        }
    }

    /**
     * Although it suspends, it only launches a new coroutine and returns at once, so callers do
     * not wait for the launch request.
     */
    private suspend fun launchGame(
        coroutineScope: CoroutineScope,
        repository: LoginRepository,
        user: User,
        onSuccess: (Any?) -> Unit,
        error: (String?) -> Unit
    ) {
        coroutineScope.launch {
            when (val result = repository.sendLaunchGame(user.gameToken)) {
                is Result.Success -> {
                    val launchGame = result.value
                    // The stored user's gameToken becomes tokenType and accessToken joined by a
                    // space: type Bearer with token abc gives "Bearer abc".
                    UserData.userData.postLiveValue(
                        user.copy(gameToken = "${launchGame.tokenType} ${launchGame.accessToken}")
                    )
                    // The socket and audio start before onSuccess, and the account is made visible
                    // only after onSuccess returns.
                    SocketManager.connect()
                    MusicController.startAudio()
                    onSuccess(launchGame)
                    accountManager.makeAccountVisible()
                }
                is Result.Failure -> error(result.error.message)
            }
        }
    }

    /**
     * With clear set, saved accounts and preferences are also removed; without it they survive and
     * only the in-memory session ends.
     */
    fun logout(clear: Boolean, onLoggedOut: () -> Unit) {
        if (clear) {
            accountManager.removeAccounts()
            Prefs.logout()
        }
        // postValue delivers null on the main thread later, so observers may not see it before
        // onLoggedOut runs.
        UserData.run {
            userData.postValue(null)
            userBalance.postValue(null)
        }
        unsubscribeFromSkillGameFinishEvents()
        unsubscribeFromSkillGameUpdateJackpots()
        unsubscribeFromSkillGameLobbyService()
        unsubscribeFromSkillGameShowTournamentGameNotification()
        unsubscribeFromSkillGameTournamentService()

        // onLoggedOut is called last, after the unsubscriptions and the analytics event.
        Analytics.logLogoutEvent()
        onLoggedOut()
    }
}
