/*
 * Runs the splash-screen startup: it fetches a config, stores it in the shared generalConfig, and
 * then either downloads a newer APK or works out how the user signs in. Results reach the UI
 * through three LiveData streams: download progress in percent, the finished APK file to install,
 * and the chosen login method. Every network failure becomes a retry snackbar whose action re-runs
 * the step that failed. Because of this, getConfig, startDownloadApk and checkLogin can repeat
 * until they succeed. generalConfig must be set before checkUpdate or startDownloadApk reads it.
 */
package com.selvetia.belote.architecture.splashgraph

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.game.MusicController
import app.game.SocketManager
import app.login.LoginManager
import app.misc.isNetworkError
import app.misc.ping
import app.misc.setLiveValue
import config.generalConfig
import com.selvetia.belote.R
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.analytics.Analytics
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.model.local.Snack
import com.selvetia.belote.data.prefs.Prefs
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.deserializers.ByteArrayDeserializer
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.github.kittinunf.result.Result
import kotlinx.coroutines.launch
import java.io.File

class SplashViewModel(
    private val apkFile: File,
    private val repository: ConfigRepository,
    private val loginManager: LoginManager,
) : BaseViewModel() {

    /**
     * The backing fields are private and exposed read-only below, so only this class can post
     * values.
     */
    private val _loginMethod by lazy { MutableLiveData<LoginMethod>() }
    private val _downloadProgress by lazy { MutableLiveData<Int>() }
    private val _installApk by lazy { MutableLiveData<File>() }

    val downloadProgress: LiveData<Int> get() = _downloadProgress

    val installApk: LiveData<File> get() = _installApk

    val loginMethod: LiveData<LoginMethod> get() = _loginMethod

    init {
        // Loading starts as soon as the view model is built.
        getConfig()
    }

    /**
     * With no stored login data the user goes in as a guest. With AUTO saved, a real login runs.
     * Any other saved method is passed straight through to observers.
     */
    fun checkLogin() {
        val loginData = loginManager.loginData
        if (loginData == null) {
            _loginMethod.postValue(LoginMethod.GUEST)
        } else {
            if (Prefs.loginMethod == LoginMethod.AUTO) {
                loginManager.login(
                    loginData = loginData,
                    coroutineScope = viewModelScope,
                    onSuccess = {
                        _loginMethod.setLiveValue(LoginMethod.AUTO)
                        Analytics.logLoginEvent(LoginMethod.AUTO)
                    },
                    error = {
                        _loginMethod.setLiveValue(LoginMethod.GUEST)
                    }, onFailure = {
                        if (it.isNetworkError()) {
                            // Network failures retry the whole check instead of falling back to
                            // guest, so a brief outage does not drop an auto-login user into guest
                            // mode.
                            checkFuelError(it) { checkLogin() }
                        } else {
                            _loginMethod.setLiveValue(LoginMethod.GUEST)
                        }
                    }
                )
            } else {
                _loginMethod.setLiveValue(Prefs.loginMethod)
            }
        }
    }

    private fun checkUpdate() {
        // A newer version on the server triggers an APK download
        if ((generalConfig?.version ?: 0) > 16) {
            startDownloadApk()
        } else {
            checkLogin()
        }
    }

    private fun checkFuelError(
        error: FuelError,
        retryAction: () -> Unit
    ) {
        viewModelScope.launch {
            // The user counts as offline only when the error is network-related and the ping also
            // fails. Every other case shows the generic message.
            val offline = error.isNetworkError() && !ping()
            alert(
                Snack(
                    textRes = if (offline) R.string.no_internet_connection else R.string.something_went_wrong,
                    action = retryAction,
                    actionTextRes = R.string.retry
                )
            )
        }
    }

    fun getConfig() {
        viewModelScope.launch {
            when (val result = repository.getConfigRequest()) {
                is Result.Success -> {
                    // This must be assigned before checkUpdate, which reads the version and URLs
                    // from it.
                    generalConfig = result.value
                    checkUpdate()
                    // This runs right after checkUpdate whichever branch it took, so a guest gets
                    // music and a socket even while an APK is downloading.
                    if (Prefs.loginMethod == LoginMethod.GUEST) {
                        MusicController.startAudio()
                        SocketManager.connect()
                    }
                }
                is Result.Failure -> {
                    checkFuelError(result.error) {
                        getConfig()
                    }
                }
            }
        }
    }


    fun startDownloadApk() {
        viewModelScope.launch {
            // The file is created inside apkFile, which is used here as a directory.
            val outputFile = File(apkFile, "/app_selvetia.apk")
            // Without a download URL in the config nothing happens: no progress, no install and no
            // login check. Progress is computed by multiplying before dividing. For example, 512
            // of 2048 bytes gives 100*512/2048 = 25, while dividing first would truncate to 0.
            generalConfig?.urls?.apkDownloadUrl?.let { url ->
                when (val result =
                    repository.downloadNewApkFile(url)
                        .fileDestination { _, _ -> outputFile }
                        .responseProgress { readBytes: Long, totalBytes: Long ->
                            _downloadProgress.postValue((100 * readBytes / totalBytes).toInt())
                        }
                        .awaitResult(ByteArrayDeserializer())) {
                    is Result.Success -> {
                        val apkByteArray = result.value
                        // Observers receive the written file on disk, not the downloaded bytes, so
                        // they can start the install from it.
                        _installApk.setLiveValue(outputFile)
                    }
                    is Result.Failure -> {
                        checkFuelError(result.error) {
                            startDownloadApk()
                        }
                    }
                }
            }
        }
    }
}
