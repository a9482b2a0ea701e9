/*
 * Defines the two tournament kinds, each convertible from its ordinal and to a localized label.
 */
package com.selvetia.belote.architecture.homegraph.event

import android.content.Context
import com.selvetia.belote.R

enum class TournamentEventType {
    TOURNAMENT_KING,
    TOURNAMENT_RACE;

    companion object {
        /**
         * values() allocates a new array on every call, so it is cached once here.
         */
        private val values = values()

        /**
         * Inverse of ordinal; any out-of-range value throws ArrayIndexOutOfBoundsException.
         */
        fun fromInt(value: Int): TournamentEventType = values[value]

        fun getText(type: TournamentEventType, context: Context): String {
            return when (type) {
                TOURNAMENT_KING -> context.getString(R.string.tournament_king)
                TOURNAMENT_RACE -> context.getString(R.string.rake_race)
            }
        }
    }
}
