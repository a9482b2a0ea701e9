/*
 * Describes a document type, with id, name, language and three visibility flags.
 */
package com.selvetia.belote.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only id, name and languageId carry Gson SerializedName keys; the three mutable flags carry no
 * annotation.
 */
data class DocumentType(

    @SerializedName("Id")
    val id: Int = 0,
    @SerializedName("Name")
    val name: String = "",
    @SerializedName("LanguageId")
    val languageId: String = "-1",
    var isDefaultInRegistration: Boolean = false,
    var isVisibleInRegistration: Boolean = false,
    var isVisibleInKYC: Boolean = false
)
