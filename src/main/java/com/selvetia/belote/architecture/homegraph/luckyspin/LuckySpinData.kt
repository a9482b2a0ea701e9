/*
 * A Parcelable carrier for a game id, game type and bet amount, written and rebuilt field by
 * field.
 */
package com.selvetia.belote.architecture.homegraph.luckyspin

import android.os.Parcel
import android.os.Parcelable

data class LuckySpinData(
    val idOfGame: Int,
    val gameType: Int,
    private val betAmount: Double
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(idOfGame)
        out.writeInt(gameType)
        out.writeDouble(betAmount)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<LuckySpinData> {
        override fun createFromParcel(parcel: Parcel): LuckySpinData {
            // Reads two ints then a double, matching the write order, so reordering either side
            // corrupts the values.
            return LuckySpinData(parcel.readInt(), parcel.readInt(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<LuckySpinData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LuckySpinData> = Creator()
    }
}
