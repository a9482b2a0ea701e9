/*
 * Holds one table's game rules and timing as a value. Gson fills it from JSON through the
 * SerializedName keys, and it is passed between Android components as a Parcelable. Writing and
 * reading go field by field in declaration order, with each Boolean stored as an Int.
 */
package com.selvetia.belote.data.model.response.lobby

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TableInfo(
    @SerializedName("OnlyTierce")
    val onlyTierce: Boolean = false,
    @SerializedName("WithoutFourCards")
    val withoutFourCards: Boolean = false,
    @SerializedName("ExtraTime")
    val extraTime: Int = 0,
    @SerializedName("GamePoints")
    val gamePoints: Int = 0,
    @SerializedName("DoubleScoreForKaput")
    val doubleScoreForKaput: Boolean = false,
    @SerializedName("WithoutCombination")
    val withoutCombination: Boolean = false,
    @SerializedName("ShowToGuest")
    val showToGuest: Boolean = false,
    @SerializedName("Incognito")
    val incognito: Boolean = false,
    @SerializedName("Boy")
    val boy: Boolean = false,
    @SerializedName("MoveTime")
    val moveTime: Int = 0,
    @SerializedName("WithQuanshSur")
    val quanshSur: Boolean = false,
) : Parcelable {

    /**
     * Reads eleven Ints in exactly the order writeToParcel wrote them, and any nonzero flag
     * becomes true. For example, an input of 1, 0, 30 restores onlyTierce=true,
     * withoutFourCards=false and extraTime=30.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must match the parcel constructor, because swapping two lines would shift
        // every later value into the wrong field without any error.
        parcel.writeInt(if (onlyTierce) 1 else 0)
        parcel.writeInt(if (withoutFourCards) 1 else 0)
        parcel.writeInt(extraTime)
        parcel.writeInt(gamePoints)
        parcel.writeInt(if (doubleScoreForKaput) 1 else 0)
        parcel.writeInt(if (withoutCombination) 1 else 0)
        parcel.writeInt(if (showToGuest) 1 else 0)
        parcel.writeInt(if (incognito) 1 else 0)
        parcel.writeInt(if (boy) 1 else 0)
        parcel.writeInt(moveTime)
        parcel.writeInt(if (quanshSur) 1 else 0)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so the platform can find it when it rebuilds a TableInfo from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TableInfo> {
        override fun createFromParcel(parcel: Parcel): TableInfo {
            return TableInfo(parcel)
        }

        override fun newArray(size: Int): Array<TableInfo?> {
            return arrayOfNulls(size)
        }
    }
}
