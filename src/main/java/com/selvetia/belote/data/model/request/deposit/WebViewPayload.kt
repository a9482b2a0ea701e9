/*
 * Bundles the details of a deposit payment into one Parcelable value, so it can be carried in an
 * Intent or Bundle.
 */
package com.selvetia.belote.data.model.request.deposit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class WebViewPayload(
    val amount: Double,
    val paymentType: Int,
    val transactionId: Int,
    val requestName: String?,
    val parameters: String?,
    val convertCurrencyId: String?,
    val paymentName: String
) : Parcelable
