/*
 * Pairs a transfer type with its balance, zero by default, and a drawable resource id.
 */
package com.selvetia.belote.architecture.globalgraph.transfer

import androidx.annotation.DrawableRes

data class TransferTypeObject(
    val transferType: TransferType,
    val balance: Double = 0.0,
    @DrawableRes val resId: Int
)
