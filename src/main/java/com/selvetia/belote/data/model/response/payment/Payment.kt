package com.selvetia.belote.data.model.response.payment

import com.selvetia.belote.api.adapters.PaymentDescriptionDeserializer

import java.util.LinkedHashMap

import com.google.gson.annotations.JsonAdapter as a_2
import com.google.gson.annotations.SerializedName as b_2

/**
 * Defaults apply when a key is absent: isCreateTransaction is true unless sent false,
 * needClientCard false.
 */
data class Payment(
    @b_2("requestName")
    val requestName: String? = null,
    @b_2("appPackage")
    val packageName: String? = null,
    @b_2("depositParams")
    val depositParams: LinkedHashMap<String, Int>? = null,
    @b_2("description")
    @a_2(PaymentDescriptionDeserializer::class)
    val description: String? = null,
    @b_2("isCreateTransaction")
    val isCreateTransaction: Boolean = true,
    @b_2("paymentFields")
    val paymentFields: List<PaymentField>? = null,
    @b_2("needClientCard")
    val needClientCard: Boolean = false,
)
