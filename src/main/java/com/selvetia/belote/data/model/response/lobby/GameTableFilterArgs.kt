package com.selvetia.belote.data.model.response.lobby

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.util.AmountFormatter.isTrue
import lists.toIntListOrNull

/**
 * Every field defaults to null, so GameTableFilterArgs() is the unfiltered default state. Null and
 * false (or null and empty) are treated the same by the state checks below.
 */
@Keep
data class GameTableFilterArgs(
    val onlyOpenTables: Boolean? = null,
    val doubleStack: Boolean? = null,
    val changeCards: Boolean? = null,
    val stake: IntRange? = null,
    val moveTimes: List<Int>? = null,
    val extraTimes: List<Int>? = null,
    val gamePoints: List<Int>? = null,
    val conventions: Conventions? = null
): Parcelable{

    /**
     * Checks if the provided [gamePoints] list contains a combination of
     * 51 and 101 scores, allowing only one or both, but not any other scores.
     *
     * @return `true` if the list contains one, or both of 51 and 101 only
     */
    private val isOnlyQuickFilterScoresSelected: Boolean
        get() = gamePoints?.toIntListOrNull()?.run {
            // A duplicate entry defeats these size checks. For example, [51, 51] has size 2 but no
            // 101, so it returns false.
            when {
                is51Set() && size == 1 -> true
                is101Set() && size == 1 -> true
                // Because 51 and 101 are distinct values and the size is 2, this case allows
                // exactly those two scores and nothing else.
                is51Set() && is101Set() && size == 2 -> true
                else -> false
            }
        } ?: false

    /**
     * Checks if only the properties involved in the quick filter are set.
     * [onlyOpenTables], [doubleStack], [changeCards], [stake], [moveTimes] and [extraTimes]
     * must be unset, while only the 51/101 scores of [gamePoints] and/or the
     * "WithoutFourCards" convention of [conventions] may be selected.
     *
     * @return `true` if the instance contains a non-default value only for the quick filter properties
     */
    val isOnlyQuickFilterSet: Boolean
        get() = isTrue(onlyOpenTables).not() &&
                isTrue(doubleStack).not() &&
                isTrue(changeCards).not() &&
                stake == null &&
                moveTimes.isNullOrEmpty() &&
                extraTimes.isNullOrEmpty() &&
                (isTrue(conventions?.isOnlyWithoutFourCardsSelected)
                    .let { isOnlyWithoutFourCards ->
                        gamePoints.isNullOrEmpty() &&
                        isOnlyWithoutFourCards ||
                        isOnlyQuickFilterScoresSelected &&
                        (isOnlyWithoutFourCards || conventions == null || conventions.isAllDisabled)
                    })

    /**
     * Checks if the instance is set to its default state.
     *
     * This function verifies if all properties are either null or empty,
     * which indicates that the instance has not been modified from its initial configuration.
     *
     * - [onlyOpenTables], [doubleStack], and [changeCards] are checked to be `null` or `false`.
     * - [stake] is checked to be `null`.
     * - [moveTimes], [extraTimes], and [gamePoints] are checked to be `null` or empty.
     * - [conventions] is checked to be `null` or all its properties being disabled.
     *
     * @return `true` if the object is in its default state
     */
    fun isSetToDefaultState(): Boolean = isTrue(onlyOpenTables).not() &&
            isTrue(doubleStack).not() &&
            isTrue(changeCards).not() &&
            stake == null &&
            moveTimes.isNullOrEmpty() &&
            extraTimes.isNullOrEmpty() &&
            gamePoints.isNullOrEmpty() &&
            (conventions == null || conventions.isAllDisabled)

    /**
     * Indicates whether any quick filter (51, 101 or "WithoutFourCards") is applied.
     *
     * @return `true` if any quick filter are applied, `false` otherwise.
     */
    val hasQuickFilter: Boolean
        get() = is51Set() || is101Set() || isWithoutFourCardsSet()

    /**
     * Checks if the "51" score set is present in the [gamePoints] list.
     *
     * @return `true` if 51 score is set, `false` otherwise.
     */
    fun is51Set(): Boolean = isTrue(gamePoints?.contains(SCORE_51))

    /**
     * Checks if the "101" score set is present in the [gamePoints] list.
     *
     * @return `true` if 101 score is set, `false` otherwise.
     */
    fun is101Set(): Boolean = isTrue(gamePoints?.contains(SCORE_101))

    /**
     * Checks if the "WithoutFourCards" convention is set within the [conventions] object.
     *
     * @return `true` if the "WithoutFourCards" convention is set, `false` otherwise.
     */
    fun isWithoutFourCardsSet(): Boolean = isTrue(conventions?.withoutFourCards)

    /**
     * This is spelled out field by field so it gives the same text as the data class default.
     */
    override fun toString(): String {
        return "GameTableFilterArgs(" +
                "onlyOpenTables=$onlyOpenTables, " +
                "doubleStack=$doubleStack, " +
                "changeCards=$changeCards, " +
                "stake=$stake, " +
                "moveTimes=$moveTimes, " +
                "extraTimes=$extraTimes, " +
                "gamePoints=$gamePoints, " +
                "conventions=$conventions)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Boolean is written as a presence int and then a value int, so null, false and
        // true become (0), (1, 0) and (1, 1). createFromParcel must read these values in exactly
        // the same field order.
        if (onlyOpenTables == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (onlyOpenTables) 1 else 0)
        }

        if (doubleStack == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (doubleStack) 1 else 0)
        }

        if (changeCards == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (changeCards) 1 else 0)
        }

        // Unlike the other fields, stake has no presence flag of its own and relies on writeValue
        // and readValue to round-trip null. Changing this write means changing the matching
        // readValue too.
        parcel.writeValue(stake)

        if (moveTimes == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Inside this else branch the list is known to be non-null, so the fallback to 0 is
            // never taken.
            parcel.writeInt(moveTimes?.size ?: 0)
            moveTimes?.forEach { parcel.writeInt(it) }
        }

        if (extraTimes == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(extraTimes?.size ?: 0)
            extraTimes?.forEach { parcel.writeInt(it) }
        }

        if (gamePoints == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(gamePoints?.size ?: 0)
            gamePoints?.forEach { parcel.writeInt(it) }
        }

        // Conventions writes its own fields right after this flag. Its CREATOR has to consume
        // exactly those values, or every later read goes out of step.
        if (conventions == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            conventions.writeToParcel(parcel, flags)
        }
    }

    /**
     * The value 0 means the parcel contains no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameTableFilterArgs> =
            object : Parcelable.Creator<GameTableFilterArgs> {
                // The read order has to match writeToParcel exactly. Reading a field out of order
                // shifts every value that comes after it.
                override fun createFromParcel(`in`: Parcel): GameTableFilterArgs {
                    // Each nullable value is preceded by a presence flag (0 = null)
                    return GameTableFilterArgs(
                        onlyOpenTables = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                        doubleStack = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                        changeCards = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                        stake = `in`.readValue(GameTableFilterArgs::class.java.classLoader) as IntRange?,
                        moveTimes = if (`in`.readInt() == 0) null else
                            MutableList(`in`.readInt()) { `in`.readInt() },
                        extraTimes = if (`in`.readInt() == 0) null else
                            MutableList(`in`.readInt()) { `in`.readInt() },
                        gamePoints = if (`in`.readInt() == 0) null else
                            MutableList(`in`.readInt()) { `in`.readInt() },
                        conventions = if (`in`.readInt() == 0) null else
                            Conventions.CREATOR.createFromParcel(`in`)
                    )
                }

                override fun newArray(size: Int): Array<GameTableFilterArgs?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * The quick filter is built on these two scores, and other game points make
         * isOnlyQuickFilterSet false.
         */
        const val SCORE_51 = 51
        const val SCORE_101 = 101
    }
}
