/*
 * Downloads an APK through the config repository into a fixed file under apkFile, publishing
 * percent progress and, on success, that file for an observer to install. startDownloadApk drives
 * the flow in viewModelScope, and a failure goes to checkFuelError, whose snack retry calls
 * startDownloadApk again with the same urls.
 */
package com.selvetia.belote.architecture.homegraph.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.misc.isNetworkError
import app.misc.ping
import app.misc.postLiveValue
import com.selvetia.belote.R
import com.selvetia.belote.architecture.splashgraph.ConfigRepository
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.model.local.Snack
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.coroutines.awaitByteArrayResult
import com.github.kittinunf.result.Result
import kotlinx.coroutines.launch
import java.io.File

class DownloadAppViewModel(
    private val apkFile: File,
    private val repository: ConfigRepository,
) : BaseViewModel() {

    companion object {
        private const val APP_NAME = "app_example_"
    }


    private val _downloadProgress: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    val downloadProgress: LiveData<Int>
        get() = _downloadProgress

    private val _installApk: MutableLiveData<File> by lazy { MutableLiveData<File>() }

    val installApk: LiveData<File>
        get() = _installApk

    private fun checkFuelError(error: FuelError, action: () -> Unit) {
        viewModelScope.launch {
            // The offline message is shown only when the error is a network error and ping also
            // fails; any other failure gets the generic message.
            val offline = error.isNetworkError() && !ping()
            alert(
                Snack(
                    textRes = if (offline) R.string.no_internet_connection else R.string.something_went_wrong,
                    actionTextRes = R.string.retry,
                    action = action
                )
            )
        }
    }


    fun startDownloadApk(urls: String) {
        viewModelScope.launch {
            // Every download uses the same file name, so each run writes over the previous file.
            val file = File(apkFile, "/$APP_NAME.apk")

            val progressListener = repository
                .downloadNewApkFile(urls)
                .fileDestination { _, _ -> file }
                .progress { readBytes, totalBytes ->
                    val progress = (readBytes * 100 / totalBytes).toInt()
                    // Percent is integer division, so 512 of 2048 bytes gives 51200 / 2048 = 25.
                    _downloadProgress.postValue(progress)
                }

            // This suspends until the transfer ends; the returned bytes are unused, and only
            // success or failure picks the next step.
            val result = progressListener.awaitByteArrayResult()

            when (result) {
                is Result.Success -> {
                    _installApk.postLiveValue(file)
                }
                is Result.Failure -> {
                    // Retry starts the whole download over with the same urls argument.
                    checkFuelError(result.error) { startDownloadApk(urls) }
                }
            }
        }
    }
}
