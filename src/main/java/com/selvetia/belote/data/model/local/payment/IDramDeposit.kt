/*
 * Holds a deposit's transaction id together with the receiver's name and id.
 */
package com.selvetia.belote.data.model.local.payment

data class IDramDeposit(
    val transactionId: Int,
    val receiverName: String,
    val receiverId: String
)
