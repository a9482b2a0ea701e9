/*
 * Holds one list of transactions alongside two counts, as Gson reads it.
 */
package com.selvetia.belote.data.model.response.payment

data class TransactionResponse(
    val paymentRequests: List<Transaction>,
    val friendToFriendTransferCount: Int,
    val count: Int,
)
