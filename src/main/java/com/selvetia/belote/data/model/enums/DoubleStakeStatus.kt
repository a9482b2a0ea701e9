/*
 * Answers to a doubled stake, each with a numeric value from 1 to 3.
 */
package com.selvetia.belote.data.model.enums

enum class DoubleStakeStatus(val value: Int) {
    ACCEPT(1),
    RE_DOUBLE(2),
    SURRENDER(3),
}
