/*
 * Maps the server's numeric status codes to constants through Gson SerializedName. Each constant
 * carries a string resource and a color resource for display.
 */
package com.selvetia.belote.data.model.response.payment

import com.selvetia.belote.R
import com.google.gson.annotations.SerializedName

enum class TransactionStatus(val textRes: Int, val colorRes: Int) {
    /**
     * Eleven constants, this one included, share this pending label and color, so IN_PROCESS and
     * FROZEN look identical on screen.
     */
    @SerializedName("1") PENDING(R.string.pending, R.color.colorSecondary),
    @SerializedName("2") CANCELED_BY_CLIENT(R.string.cancelled, R.color.colorError),
    @SerializedName("3") IN_PROCESS(R.string.pending, R.color.colorSecondary),
    @SerializedName("4") FROZEN(R.string.pending, R.color.colorSecondary),
    @SerializedName("5") WAITING_FOR_KYC(R.string.pending, R.color.colorSecondary),
    @SerializedName("6") CANCELED_BY_USER(R.string.cancelled, R.color.colorError),
    /**
     * ALLOWED has its own label but the secondary color of pending states, while ALLOWED_NAME
     * displays as pending.
     */
    @SerializedName("7") ALLOWED(R.string.allowed, R.color.colorSecondary),
    @SerializedName("8") APPROVED(R.string.approved, R.color.colorSuccess),
    /**
     * FAILED displays exactly like the cancellations: the cancelled label with the error color.
     */
    @SerializedName("9") FAILED(R.string.cancelled, R.color.colorError),
    @SerializedName("10") PAY_PENDING(R.string.pending, R.color.colorSecondary),
    @SerializedName("11") ANSWERED(R.string.pending, R.color.colorSecondary),
    @SerializedName("12") CANCEL_APPROVED(R.string.cancelled, R.color.colorError),
    @SerializedName("13") CANCELED_BY_PAYMENT(R.string.cancelled, R.color.colorError),
    @SerializedName("14") WAITING_FOR_PAYMENT(R.string.pending, R.color.colorSecondary),
    @SerializedName("15") CHECK_NAME(R.string.pending, R.color.colorSecondary),
    @SerializedName("16") ALLOWED_NAME(R.string.pending, R.color.colorSecondary),
    /**
     * The codes jump from 16 to 100, and both first-time codes render as pending.
     */
    @SerializedName("100") FIRST_TIME_DEPOSIT(R.string.pending, R.color.colorSecondary),
    @SerializedName("101") FIRST_TIME_WITHDRAW(R.string.pending, R.color.colorSecondary),
}
