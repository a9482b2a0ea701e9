/*
 * Holds one client's transferable balances as parsed by Gson, mapping capitalised JSON keys onto
 * two client ids and the casino and sport maximum transferable amounts.
 */
package com.selvetia.belote.data.model.response

import com.google.gson.annotations.SerializedName

data class TransferableBalance(
    @SerializedName("ClientId") val clientId: Int,
    @SerializedName("SportClientId") val sportClientId: Int,
    @SerializedName("CasinoMaxTransferableBalance") val casinoMaxTransferableBalance: Double,
    @SerializedName("SportMaxTransferableBalance") val sportMaxTransferableBalance: Double
) {
    /**
     * Spells out all four fields by name, in declaration order, for logging.
     */
    override fun toString(): String {
        return "TransferableBalance(" +
                "clientId=$clientId, sportClientId=$sportClientId, " +
                "casinoMaxTransferableBalance=$casinoMaxTransferableBalance, " +
                "sportMaxTransferableBalance=$sportMaxTransferableBalance)"
    }
}
