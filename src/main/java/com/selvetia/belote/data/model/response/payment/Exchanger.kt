/*
 * Exchanger entry; ExchangerTypeUtils matches its exchangerType against a mapped type when
 * searching.
 */
package com.selvetia.belote.data.model.response.payment

data class Exchanger(
    val exchangerType: Int,
    val tag: String,
    val tagNumber: Int
)
