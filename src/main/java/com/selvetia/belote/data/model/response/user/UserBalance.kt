/*
 * Holds a user's balances as parsed from JSON and derives the figures shown in the UI. The unused
 * and used amounts are looked up in the typed list, and the available balance is rendered with a
 * currency label.
 */
package com.selvetia.belote.data.model.response.user

import app.util.AmountFormatter.formatDouble

import com.selvetia.belote.api.adapters.CurrencyDeserializer

import com.google.gson.annotations.JsonAdapter

import java.util.Currency

data class UserBalance(
    val availableBalance: Double = 0.0,
    val balances: List<BalanceItem>? = null,
    @JsonAdapter(CurrencyDeserializer::class)
    val currencyId: Currency? = null,
    val bonusBalance: Double = 0.0,
    val withdrawalBalance: Double = 0.0
) {
    /**
     * Takes the first UN_USED_BALANCE entry; it is 0.0 when the list is null or has no such entry.
     */
    val unusedBalance: Double
        get() = balances?.firstOrNull {
            it.typeId == BalanceType.UN_USED_BALANCE
        }?.balance
            ?: 0.0

    val usedBalance: Double
        get() = balances?.firstOrNull {
            it.typeId == BalanceType.USED_BALANCE
        }?.balance
            ?: 0.0

    // Uses "AMD" as the currency label when no currency symbol is known
    val availableBalanceFormatted: String
        get() = "AMD".let { currency ->
            currencyId?.symbol.let { currencySign ->
                if (availableBalance <= 0.0) "0.0 ${currencySign ?: currency}"
                else "${formatDouble(availableBalance)} ${currencySign ?: currency}"
            }
        }
}
