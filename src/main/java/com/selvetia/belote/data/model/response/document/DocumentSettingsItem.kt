/*
 * Holds one document type's settings as sent by the server, whose integer fields use 1 for true.
 * The flag accessors turn them into Booleans, so any other value, including 0 or a missing field,
 * reads as false.
 */
package com.selvetia.belote.data.model.response.document

import com.google.gson.annotations.SerializedName

class DocumentSettingsItem {
    @SerializedName("DocumentTypeId")
    var documentTypeId: Int = 0
        private set

    @SerializedName("Id")
    var id: Int = 0
        private set

    /**
     * The key must match the server's JSON exactly; otherwise the field stays 0.
     */
    @SerializedName("IsDefoultInRegistration")
    var isDefaultInRegistration: Int = 0
        private set

    @SerializedName("IsVisibleInKYC")
    var isVisibleInKYC: Int = 0
        private set

    @SerializedName("IsVisibleInRegistration")
    var isVisibleInRegistration: Int = 0
        private set

    @SerializedName("OrderId")
    var orderId: Int = 0
        private set

    fun getIsDefaultInRegistrationFlag(): Boolean {
        return isDefaultInRegistration == 1
    }

    val isVisibleInKYCFlag: Boolean
        get() = isVisibleInKYC == 1

    fun getIsVisibleInRegistrationFlag(): Boolean {
        return isVisibleInRegistration == 1
    }

    fun getIsVisibleInRegistration(): Int {
        return isVisibleInRegistration
    }
}
