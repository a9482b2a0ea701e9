/*
 * Transaction history filter whose two dates are written through DateZAdapter; the operation type
 * defaults to TransactionTypes.ALL and createdBefore to the moment of construction.
 */
package com.selvetia.belote.data.model.request

import com.selvetia.belote.api.adapters.DateZAdapter
import com.selvetia.belote.architecture.globalgraph.transactions.TransactionTypes
import com.google.gson.annotations.JsonAdapter
import java.util.Date

data class TransactionPayload(
    val operationTypeId: Int = TransactionTypes.ALL.typeId,
    @JsonAdapter(DateZAdapter::class)
    val createdFrom: Date,
    @JsonAdapter(DateZAdapter::class)
    val createdBefore: Date = Date(),
)
