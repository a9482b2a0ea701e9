/*
 * Lists the transaction filter choices with their type ids and label resources. get builds the
 * labels in declaration order, and getType maps a picked position back by that same order, so
 * getType(2) gives WIN, whose id is 4.
 */
package com.selvetia.belote.architecture.globalgraph.transactions

import android.content.Context
import com.selvetia.belote.R

enum class TransactionTypes(val typeId: Int, val resId: Int) {
    ALL(0, R.string.all),
    BET(3, R.string.bet),
    WIN(4, R.string.win),
    RECALCULATION(24, R.string.recalculation),
    BALANCE_ADJUSTMENT(25, R.string.balance_adjustment),
    BONUS(58, R.string.bonus);

    companion object {
        private val values = values()

        fun getType(index: Int) = values[index]

        fun get(context: Context) =
            values.map { context.getString(it.resId) }
    }
}
