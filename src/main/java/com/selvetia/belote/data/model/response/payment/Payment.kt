package com.selvetia.belote.data.model.response.payment

import com.selvetia.belote.api.adapters.PaymentDescriptionDeserializer

import java.util.LinkedHashMap

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Gson builds this through the no-argument constructor that the defaults allow, so absent keys
 * keep them: isCreateTransaction stays true and needClientCard false. The JSON key appPackage
 * fills packageName, LinkedHashMap keeps depositParams in key order, and description is parsed by
 * PaymentDescriptionDeserializer.
 */
data class Payment(
    @SerializedName("requestName")
    val requestName: String? = null,
    @SerializedName("appPackage")
    val packageName: String? = null,
    @SerializedName("depositParams")
    val depositParams: LinkedHashMap<String, Int>? = null,
    @SerializedName("description")
    @JsonAdapter(PaymentDescriptionDeserializer::class)
    val description: String? = null,
    @SerializedName("isCreateTransaction")
    val isCreateTransaction: Boolean = true,
    @SerializedName("paymentFields")
    val paymentFields: List<PaymentField>? = null,
    @SerializedName("needClientCard")
    val needClientCard: Boolean = false,
)
