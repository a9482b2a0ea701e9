/*
 * Reads a jackpot update by position: a number at index 0 and a Gson-decoded list of jackpot items
 * at index 1.
 */
package com.selvetia.belote.data.model.response.jackpot

import com.selvetia.belote.data.model.response.BaseSignalerObject
import com.selvetia.belote.data.model.response.initialdata.JackpotsDataJsonItem
import com.google.gson.reflect.TypeToken
import app.misc.getGson

class JackPotUpdateResponse : BaseSignalerObject() {

    /**
     * Yields -1 when the first element is missing or is not an Int.
     */
    val num: Int
        get() = fuckingList.getOrElse(0) { -1 } as? Int ?: -1

    val jackPotUpdate: List<JackpotsDataJsonItem> by lazy {
        getGson().fromJson(atIndexToString(1), object : TypeToken<List<JackpotsDataJsonItem>>() {}.type)
    }
}
