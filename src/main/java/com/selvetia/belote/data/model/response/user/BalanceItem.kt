/*
 * Holds one balance entry: its balance type and its amount.
 */
package com.selvetia.belote.data.model.response.user

data class BalanceItem(
    val typeId: BalanceType = BalanceType.UN_USED_BALANCE,
    val balance: Double = 0.0
)
