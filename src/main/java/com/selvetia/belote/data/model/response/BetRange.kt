/*
 * Bet limits in money and coins, with display text in the user's currency. The class can be passed
 * between Android components through a Parcel.
 */
package com.selvetia.belote.data.model.response

import app.util.AmountFormatter
import android.os.Parcel
import android.os.Parcelable
import app.login.UserData

data class BetRange(
    val from: Double = 0.0,
    val fromInCoin: Double = 0.0,
    val to: Double = 0.0,
    val toInCoin: Double = 0.0,
    val point: Double = 0.0
) : Parcelable {

    val fromToFormatted: String
        get() = AmountFormatter.formatGroupedDouble(from) + " - " + AmountFormatter.formatGroupedDouble(to) + " " + UserData.currencyCode

    /**
     * The write order must match the read order in createFromParcel. All five fields are Doubles,
     * so swapping two writes would silently swap the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(from)
        parcel.writeDouble(fromInCoin)
        parcel.writeDouble(to)
        parcel.writeDouble(toInCoin)
        parcel.writeDouble(point)
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BetRange> = object : Parcelable.Creator<BetRange> {

            // Reads the five values in exactly the order writeToParcel wrote them.
            override fun createFromParcel(parcel: Parcel): BetRange {
                return BetRange(
                    from = parcel.readDouble(),
                    fromInCoin = parcel.readDouble(),
                    to = parcel.readDouble(),
                    toInCoin = parcel.readDouble(),
                    point = parcel.readDouble(),
                )
            }

            override fun newArray(size: Int): Array<BetRange?> {
                return arrayOfNulls(size)
            }
        }
    }
}
