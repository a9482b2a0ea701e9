/*
 * Parcelable list entry shown by title; id defaults to 0 and stringId to null.
 */
package com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment.chooser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentChooserItem(
    val id: Int = 0,
    val title: String,
    val stringId: String? = null
) : Parcelable
