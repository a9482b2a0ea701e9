/*
 * Resolves an id to an Exchanger in two steps: a fixed id-to-type table built once in init, then a
 * linear scan of the exchanger list held by GameDataStore. The list is read on every call, so
 * results follow whatever it holds at that moment.
 */
package com.selvetia.belote.data.model.response.payment

import android.util.SparseIntArray

import app.game.GameDataStore

object ExchangerTypeUtils {
    // Maps an id to its exchanger type; unknown ids map to 0
    private var map = SparseIntArray()

    init {
        map.put(-1, 1)
        map.put(96, 2)
        map.put(152, 3)
        map.put(65, 4)
        map.put(-2, 5)
        map.put(205, 6)
        map.put(223, 7)
        map.put(-3, 8)
        map.put(-4, 9)
        map.put(-5, 10)
        map.put(56, 11)
        map.put(-6, 12)
        map.put(44, 13)
    }

    // Returns the first known exchanger whose type matches the id, or null
    fun getExchangerTypeById(id: Int) : Exchanger? {
        val type: Int = getExchangerType(id)
        var exchanger: Exchanger? = null
            // Type 0 is the miss value, so an unmapped id returns null without reading the list;
            // for example id 96 maps to type 2 and then searches for exchangerType 2.
            return if (type != 0) {
            val exchangers: List<Exchanger>? = GameDataStore.exchangers.value
            // A null list also gives null.
            if (exchangers != null) {
                for (exchangerItem in exchangers) {
                    if (exchangerItem.exchangerType == type) {
                        exchanger = exchangerItem
                        break
                    }
                }
            }
            exchanger
        } else {
            null
        }
    }

    private fun getExchangerType(id: Int): Int {
        return map.get(id)
    }
}
