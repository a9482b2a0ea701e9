/*
 * Describes one input field of a payment form, read from JSON by Gson with keys mapped through
 * SerializedName, and hint, text and action parsed by custom adapters. Constructor properties hold
 * the received settings, while the body holds state filled in later.
 */
package com.selvetia.belote.data.model.response.payment

import com.selvetia.belote.api.adapters.PaymentChooserDeserializer
import com.selvetia.belote.api.adapters.PaymentDescriptionDeserializer
import com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment.chooser.ChooserType
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class PaymentField(
    @SerializedName("maxCharacterLength")
    val maxCharacter: Int = 0,
    @SerializedName("requestKey")
    val requestKey: String? = null,
    @SerializedName("hint")
    @JsonAdapter(PaymentDescriptionDeserializer::class)
    val hint: String? = null,
    @SerializedName("InputType")
    val inputType: Int = 0,
    @SerializedName("minCharacterLength")
    val minCharacter: Int = 0,
    @SerializedName("required")
    val required: Boolean = false,
    @SerializedName("validateWithMinMax")
    val isValidateWithMinMax: Boolean = false,
    @SerializedName("validateWithMaxLength")
    val isValidateWithMaxLength: Boolean = false,
    @SerializedName("regex")
    val regex: String? = null,
    @SerializedName("validateWithRegex")
    val isValidateWithRegex: Boolean = false,
    @SerializedName("enable")
    val isFocusable: Boolean = true,
    @SerializedName("errorHint")
    val errorHint: LinkedHashMap<String, String>? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("action")
    @JsonAdapter(PaymentChooserDeserializer::class)
    val action: ChooserType = ChooserType.NONE,
    @SerializedName("autoFill")
    val autoFill: Int = 0,
    @SerializedName("defaultText")
    val defaultText: String? = null,
    @SerializedName("needClientCard")
    val needClientCard: Boolean = false,
    @SerializedName("fieldType")
    val fieldType: Int = 1,
    @SerializedName("text")
    @JsonAdapter(PaymentDescriptionDeserializer::class)
    // used for text representation for checkbox type
    val checkboxText: String? = null
) {
    // Declared in the body, so value, id, isValid and isChecked are left out of equals, hashCode,
    // toString and copy, and a copy starts with them null.
    var value: String? = null
    var id: Int? = null
    var isValid: Boolean? = null
    var isChecked: Boolean? = null

    // True only when the field is required and at least one check flag is set, for example
    // required with only the regex flag gives true, but all flags without required gives false.
    val needValidation: Boolean
        get() = required && (isValidateWithMaxLength || isValidateWithMinMax || isValidateWithRegex)

    // Gives null when errorHint is null or holds no entry for the given code.
    fun getErrorHintByIsoCode(iso: String?): String? = errorHint?.get(iso)
}
