/*
 * Pairs the client's document types with their per-type settings; either list stays null when its
 * key is missing from the JSON.
 */
package com.selvetia.belote.data.model.response.document

import com.selvetia.belote.data.model.request.DocumentType
import com.google.gson.annotations.SerializedName

class DocumentSettingsResponse {
    @SerializedName("ClientDocumentTypes")
    var clientDocumentTypes: List<DocumentType>? = null
        private set

    @SerializedName("DocumentSettings")
    var documentSettings: List<DocumentSettingsItem>? = null
        private set
}
