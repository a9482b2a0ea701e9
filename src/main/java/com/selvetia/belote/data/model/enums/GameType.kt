/*
 * Two belote variants with type codes 12 and 13, plus helpers that turn a code into the enum or
 * its display text.
 */
package com.selvetia.belote.data.model.enums

import android.content.Context
import com.selvetia.belote.R
import java.util.Locale

enum class GameType(val type: Int) {
    CLASSIC(12),
    OPEN(13);

    companion object {
        /**
         * Any null or unknown code falls back to CLASSIC, so 99 gives CLASSIC.
         */
        fun getGameType(integer: Int?): GameType {
            return when (integer) {
                CLASSIC.type -> CLASSIC
                OPEN.type -> OPEN
                else -> CLASSIC
            }
        }

        /**
         * Uppercases the text with the device's default locale. Any unknown code gives an empty
         * string.
         */
        fun getGameTypeText(integer: Int, context: Context) : String {
            return when (integer) {
                CLASSIC.type -> context.getString(R.string.classic_belote_text)
                OPEN.type -> context.getString(R.string.open_belote_text)
                else -> ""
            }.uppercase(Locale.getDefault())
        }

        /**
         * Does the same lookup as getGameTypeText but also accepts null and does not uppercase. A
         * null or unknown code gives an empty string.
         */
        fun getTypeByText(integer: Int?, context: Context): String {
            return when (integer) {
                CLASSIC.type -> context.getString(R.string.classic_belote_text)
                OPEN.type -> context.getString(R.string.open_belote_text)
                else -> ""
            }
        }
    }
}
