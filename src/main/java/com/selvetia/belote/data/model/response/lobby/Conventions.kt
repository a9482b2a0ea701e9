/*
 * A table's rule flags under the lobby's JSON names, read as Boolean, Int or null. The eight
 * Boolean rules collected in flags feed the filter checks, so isAllDisabled,
 * isOnlyWithoutFourCardsSelected and compareTo all treat null like false. toTableInfo turns the
 * same values into non-null ones. The Parcelable part writes and reads all twelve fields in one
 * fixed order.
 */
package com.selvetia.belote.data.model.response.lobby

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selvetia.belote.architecture.homegraph.lobby.game.ConventionsHelper

/**
 * Table rule flags as the lobby sends them, and the convention part of the lobby filter. Every
 * field is nullable with a null default; null counts as not set.
 */
data class Conventions(
    @SerializedName("OnlyTierce")
    val onlyTierce: Boolean? = null,
    @SerializedName("WithoutFourCards")
    var withoutFourCards: Boolean? = null,
    @SerializedName("ExtraTime")
    val extraTime: Int? = null,
    @SerializedName("GamePoints")
    val gamePoints: Int? = null,
    @SerializedName("DoubleScoreForKaput")
    val doubleScoreForKaput: Boolean? = null,
    @SerializedName("WithoutCombination")
    val withoutCombination: Boolean? = null,
    @SerializedName("ShowToGuest")
    val showToGuest: Boolean? = null,
    @SerializedName("Incognito")
    val incognito: Boolean? = null,
    @SerializedName("Boy")
    val boy: Boolean? = null,
    @SerializedName("MoveTime")
    val moveTime: Int? = null,
    @SerializedName("WithQuanshSur")
    val withQuanshSur: Boolean? = null,
    @SerializedName("WithTrump")
    val withTrump: Boolean? = null,
) : Parcelable {

    /**
     * extraTime, gamePoints, moveTime and withTrump are left out, so they never affect these
     * checks; toList names the same eight in its own order. In compareTo, wanting only boy matches
     * a table with boy and incognito but not one with incognito alone. A null table counts as all
     * unset, so it matches only when nothing is wanted.
     */
    private val flags: List<Boolean?>
        get() = listOf(
            onlyTierce, withoutFourCards, doubleScoreForKaput, withoutCombination, showToGuest,
            incognito, boy, withQuanshSur
        )

    /** No flag is set. */
    val isAllDisabled: Boolean
        get() = flags.none { it == true }

    /** WithoutFourCards is the only flag set. */
    val isOnlyWithoutFourCardsSelected: Boolean
        get() = withoutFourCards == true && flags.count { it == true } == 1

    /**
     * As a filter: true when every flag set here is also set in [other] (a table's conventions).
     */
    fun compareTo(other: Conventions?): Boolean =
        flags.zip(other?.flags ?: List(flags.size) { null }).all { (wanted, has) ->
            wanted != true || has == true
        }

    /** The display names of the flags set, as the lobby filter's convention list holds them. */
    fun toList(): List<String> = listOf(
        "OnlyTierce" to onlyTierce, "Incognito" to incognito, "ShowToGuest" to showToGuest,
        "WithoutFourCards" to withoutFourCards, "DoubleScoreForKaput" to doubleScoreForKaput,
        "WithoutCombination" to withoutCombination, "Boy" to boy, "WithQuanshSur" to withQuanshSur
    ).filter { it.second == true }.map { ConventionsHelper.getConventionNameMapping(it.first) }

    /**
     * Unset values become false or 0, so TableInfo cannot tell unset from off; for example, a null
     * moveTime gives 0.
     */
    fun toTableInfo() = TableInfo(
        onlyTierce = onlyTierce == true,
        withoutFourCards = withoutFourCards == true,
        extraTime = extraTime ?: 0,
        gamePoints = gamePoints ?: 0,
        doubleScoreForKaput = doubleScoreForKaput == true,
        withoutCombination = withoutCombination == true,
        showToGuest = showToGuest == true,
        incognito = incognito == true,
        boy = boy == true,
        moveTime = moveTime ?: 0,
        quanshSur = withQuanshSur == true,
    )

    /**
     * Read in the order writeToParcel writes; readValue keeps nulls.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
    )

    /**
     * writeValue records each value's type, which keeps nulls. The parcel constructor reads in
     * exactly this order, so a change here must be made there too. In this method flags is the Int
     * parameter, which shadows the flags list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(onlyTierce)
        parcel.writeValue(withoutFourCards)
        parcel.writeValue(extraTime)
        parcel.writeValue(gamePoints)
        parcel.writeValue(doubleScoreForKaput)
        parcel.writeValue(withoutCombination)
        parcel.writeValue(showToGuest)
        parcel.writeValue(incognito)
        parcel.writeValue(boy)
        parcel.writeValue(moveTime)
        parcel.writeValue(withQuanshSur)
        // withTrump is written last, so it is read last.
        parcel.writeValue(withTrump)
    }

    /**
     * 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Android looks up the creator by the name CREATOR, which this named companion provides.
     */
    companion object CREATOR : Parcelable.Creator<Conventions> {
        override fun createFromParcel(parcel: Parcel): Conventions = Conventions(parcel)

        /**
         * An array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<Conventions?> = arrayOfNulls(size)
    }
}
