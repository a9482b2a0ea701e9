/*
 * Transaction kinds, which Gson writes as numeric strings.
 */
package com.selvetia.belote.data.model.request

import com.google.gson.annotations.SerializedName

enum class TransactionType {
    @SerializedName("2")
    DEPOSIT,

    @SerializedName("1")
    WITHDRAW,

    @SerializedName("0")
    TRANSFER;

    companion object {
        /**
         * Indexes by declaration order, not by the serialized codes: fromInt(0) gives DEPOSIT,
         * which serializes as "2", and any value outside 0..2 throws.
         */
        fun fromInt(value: Int) = values()[value]
    }
}
