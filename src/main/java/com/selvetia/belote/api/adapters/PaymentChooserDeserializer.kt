/*
 * Converts a JSON integer into a ChooserType through ChooserType.fromInt.
 */
package com.selvetia.belote.api.adapters

import com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment.chooser.ChooserType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class PaymentChooserDeserializer : JsonDeserializer<ChooserType> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): ChooserType {
        // asInt throws when the element is a JSON object or a string that is not a number, so the
        // whole parse fails.
        return ChooserType.fromInt(json.asInt)
    }
}
