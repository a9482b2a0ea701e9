/*
 * Forwards two api-layer calls: a suspending general-config request and an APK download for a
 * given URL.
 */
package com.selvetia.belote.architecture.splashgraph

import com.selvetia.belote.api.downloadApk
import com.selvetia.belote.api.getGeneralConfig

class ConfigRepository {
    suspend fun getConfigRequest() = getGeneralConfig()

    fun downloadNewApkFile(downloadUrl: String) = downloadApk(downloadUrl)
}
