/*
 * Carries one finished game's ids, type and amounts between Android components as a Parcelable.
 * writeToParcel writes the six constructor fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order. The game type travels as its enum name.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import android.os.Parcel
import android.os.Parcelable
import com.selvetia.belote.data.model.enums.GameType
import app.util.AmountFormatter
import app.login.UserData

data class HistoryGameParams(
    val gameId: Int,
    val playerId: Int,
    val gameType: GameType,
    val betAmount: Double,
    val win: Double,
    val stakeDoubling: Double,
) : Parcelable {
    /**
     * Recomputed on every read from betAmount and the shared currency code, with a single space
     * between them; it is never parcelled.
     */
    val bet: String
        get() = "${AmountFormatter.formatAmount(betAmount)} ${UserData.currencyCode}"

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HistoryGameParams> = object : Parcelable.Creator<HistoryGameParams> {
            override fun createFromParcel(source: Parcel): HistoryGameParams {
                // The read order must match writeToParcel exactly: two ints, the type name, then
                // betAmount, win and stakeDoubling.
                return HistoryGameParams(
                    source.readInt(),
                    source.readInt(),
                    GameType.valueOf(source.readString()!!),
                    source.readDouble(),
                    source.readDouble(),
                    source.readDouble(),
                )
            }

            override fun newArray(size: Int): Array<HistoryGameParams?> {
                return arrayOfNulls(size)
            }

        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(gameId)
        dest.writeInt(playerId)
        // Stored by name, so renaming a GameType constant makes valueOf throw for parcels written
        // before the rename.
        dest.writeString(gameType.name)
        dest.writeDouble(betAmount)
        dest.writeDouble(win)
        dest.writeDouble(stakeDoubling)
    }
}
