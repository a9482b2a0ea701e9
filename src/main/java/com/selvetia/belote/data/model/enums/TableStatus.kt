/*
 * Table statuses with numeric values 1 to 6.
 */
package com.selvetia.belote.data.model.enums

enum class TableStatus(val value: Int) {
    MY_STARTED(1),
    MY_TABLE(2),
    FREE(3),
    BUSY(4),
    WAITING(5),
    MY_WAITING(6);

    companion object {
        /**
         * Returns null when no entry has the value, for example 0 or 7.
         */
        fun fromInt(value: Int) = TableStatus.values().firstOrNull { it.value == value }
    }
}
