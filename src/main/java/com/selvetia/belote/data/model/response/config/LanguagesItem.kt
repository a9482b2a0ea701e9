/*
 * Describes one configured language and whether its iso code is the one saved in Prefs.
 */
package com.selvetia.belote.data.model.response.config

import com.selvetia.belote.data.prefs.Prefs
import com.google.gson.annotations.SerializedName

data class LanguagesItem(
    @SerializedName("isDefault") val isDefault: Boolean,
    @SerializedName("iso") val iso: String,
    @SerializedName("name") val name: String,
    @SerializedName("id") val id: Int
) {
    /**
     * Recomputed on each read, so it tracks later changes to Prefs.langCode.
     */
    val isCurrent: Boolean
        get() = iso == Prefs.langCode
}
