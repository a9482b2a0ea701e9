/*
 * Carries the app's general configuration as parsed by Gson; only urls is required, while the
 * other settings are nullable or defaulted and must be checked before use, and version reads as 0
 * when absent.
 */
package com.selvetia.belote.data.model.response.config

import com.google.gson.annotations.SerializedName

data class GeneralConfig(
    @SerializedName("urls") val urls: Urls,
    @SerializedName("languages") val languages: List<LanguagesItem>? = null,
    @SerializedName("supportCallNumber") val supportCallNumber: String? = null,
    @SerializedName("minAge") val minAge: Int? = null,
    @SerializedName("version") val version: Int = 0,
    @SerializedName("documentTypeIds") val documentTypeIds: List<Int>? = null,
    @SerializedName("liveChat") val liveChat: LiveChat? = null,
    @SerializedName("isAllowAttachDocuments") val isAllowAttachDocuments: Boolean? = null
)
