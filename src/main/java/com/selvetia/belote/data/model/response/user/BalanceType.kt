/*
 * Maps the numeric codes in the server JSON to balance kinds, so Gson can turn each code string
 * into a constant.
 */
package com.selvetia.belote.data.model.response.user

import com.google.gson.annotations.SerializedName

/**
 * Codes not listed here have no matching constant, so those balance entries carry no known type.
 */
enum class BalanceType {

    @SerializedName("1")
    UN_USED_BALANCE,

    @SerializedName("2")
    USED_BALANCE,

    @SerializedName("3")
    BOOKING,

    @SerializedName("12")
    BONUS_BALANCE,

    @SerializedName("14")
    NON_WAGERING_BALANCE,

    @SerializedName("15")
    P2P_NON_WAGERING_BALANCE
}
