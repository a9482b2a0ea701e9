/*
 * Assembles a request payload in companion-level state that every caller shares. addParameter
 * either fills one of the fixed top-level keys or adds the entry to the Info JSON.
 * getRequestPayload then stores that JSON, serialized, under Info and returns the live map. Call
 * clear before building the next request, or values carry over.
 */
package com.selvetia.belote.data.model.request

import org.json.JSONException
import org.json.JSONObject

class WithdrawalPayloadUtils {

    companion object {
        private const val INFO = "Info"

        /**
         * Its key set, fixed by clearAllData, decides which parameters count as top-level, and
         * every value starts as null.
         */
        private val requestPayloadMap: MutableMap<String, Any?> = mutableMapOf()
        private var infoJson = JSONObject()

        init {
            clearAllData()
        }

        private fun clearAllData() {
            requestPayloadMap["Amount"] = null
            requestPayloadMap["CurrencyId"] = null
            requestPayloadMap["PartnerPaymentSettingId"] = null
            requestPayloadMap["BetShopId"] = null
            requestPayloadMap["PaymentSystemId"] = null
            requestPayloadMap["Info"] = null
            requestPayloadMap["Type"] = null
            requestPayloadMap["CommonParam"] = null
            requestPayloadMap["SendFrom"] = null
            requestPayloadMap["CancelActiveBonus"] = null
            requestPayloadMap["Id"] = null
            requestPayloadMap["CreationTime"] = null
            requestPayloadMap["LastUpdateTime"] = null
            requestPayloadMap["Status"] = null
            requestPayloadMap["CashCode"] = null
        }

        // Known payload keys are set directly; any other key goes into the Info JSON.
        fun addParameter(key: String, value: Any?) {
            if (requestPayloadMap.containsKey(key)) {
                requestPayloadMap[key] = value
            } else {
                // Keys that are not preset, such as "AccountNumber", go into infoJson.
                try {
                    infoJson.put(key, value)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

        }

        fun clear() {
            infoJson = JSONObject()
            clearAllData()
        }

        fun getRequestPayload(): Map<String, Any?> {
            val infoJsonString = infoJson.toString()
            // This overwrites any Info value passed to addParameter, since Info is one of the
            // preset keys.
            requestPayloadMap[INFO] = infoJsonString
            return requestPayloadMap
        }

        fun setInfoJson(info: JSONObject) {
            infoJson = info
        }
    }
}
