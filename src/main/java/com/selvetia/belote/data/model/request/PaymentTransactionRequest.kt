/*
 * Filters payment transactions by optional type, payment system and sub-action within a date
 * range, with both dates serialized through DateZAdapter.
 */
package com.selvetia.belote.data.model.request

import com.selvetia.belote.api.adapters.DateZAdapter
import com.google.gson.annotations.JsonAdapter
import java.util.Date

data class PaymentTransactionRequest(
    val type: TransactionType? = null,
    @JsonAdapter(DateZAdapter::class)
    val createdFrom: Date,
    @JsonAdapter(DateZAdapter::class)
    val createdBefore: Date = Date(),
    val paymentSystemId: Int? = null,
    val subAction: Int? = null
)
