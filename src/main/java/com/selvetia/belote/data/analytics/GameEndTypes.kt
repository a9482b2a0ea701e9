/*
 * Names the ways a game can end and maps each to its analytics label.
 */
package com.selvetia.belote.data.analytics

enum class GameEndTypes {
    REVANCHE, LUCKY_SPIN, LEAVE;

    companion object {
        /**
         * The exhaustive when makes any new constant require its own label.
         */
        fun toText(endType: GameEndTypes): String = when (endType) {
            REVANCHE -> "Revanche"
            LUCKY_SPIN -> "Lucky Spin"
            LEAVE -> "Leave"
        }
    }
}
