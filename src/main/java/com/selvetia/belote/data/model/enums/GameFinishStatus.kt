/*
 * How a game ended, with a conversion from its numeric value.
 */
package com.selvetia.belote.data.model.enums

enum class GameFinishStatus(val value: Int) {
    END(1),
    TIME_OUT(2),
    SURRENDER(3);

    companion object {
        /**
         * Matches the number against each entry's value. For example, 2 gives TIME_OUT, while null
         * or any number outside 1..3 gives null.
         */
        fun fromInt(integer: Int?): GameFinishStatus? {
            return when (integer) {
                END.value -> END
                TIME_OUT.value -> TIME_OUT
                SURRENDER.value -> SURRENDER
                else -> null
            }
        }
    }
}
