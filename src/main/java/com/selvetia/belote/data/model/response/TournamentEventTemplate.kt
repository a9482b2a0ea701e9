package com.selvetia.belote.data.model.response

import android.os.Parcelable
import com.selvetia.belote.api.adapters.P2PDateDeserializer
import com.selvetia.belote.data.Mock
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import app.util.AmountFormatter.formatAmount
import app.util.AmountFormatter.formatDate
import app.util.AmountFormatter.formatDateWithPattern
import java.util.Date

/**
 * @property id Tournament unique identifier
 * @property name The Tournament name
 * @property startDate The date when the tournament starts
 * @property finishDate The date when the tournament finishes
 * @property prizeFund The tournament's prize fund
 * @property prizePlaces Number of prize places
 * @property status Tournament Status. Can be one of [TournamentEventStatus]
 * @property minPoints The min points
 * @property gameKinds Tournament/Game Kind. Available KINDS: [GameKinds]
 * @property betRanges [BetRange]s list
 */
@Parcelize
data class TournamentEventTemplate(
        val id: Int,
        val name: String,
        @JsonAdapter(P2PDateDeserializer::class)
        val startDate: Date,
        @JsonAdapter(P2PDateDeserializer::class)
        val finishDate: Date,
        val prizeFund: Double,
        val prizePlaces: Int,
        @SerializedName(value = "TournamentKingTemplateStatus", alternate = ["Status"])
        val status: TournamentEventStatus? = TournamentEventStatus.IN_PROGRESS,
        val minPoints: Int = 0,
        val gameKinds: GameKinds = GameKinds.EMPTY,
        val betRanges: List<BetRange>? = null
) : Parcelable {
    /**
     * Derived display strings are recomputed on every read and are not stored or parcelled.
     */
    val prizeFormatted: String
        get() = formatAmount(prizeFund)
    /**
     * Joins both dates in the default format, as "start - finish".
     */
    val duration: String
        get() = "${formatDate(startDate)} - ${formatDate(finishDate)}"
    /**
     * Shows day, month, two-digit year and 24-hour time, e.g. "05 Mar 24, 18:30".
     */
    val finishDateFormatted: String
        get() = formatDateWithPattern(finishDate, "dd MMM yy, HH:mm")
    val startDateFormatted: String
        get() = formatDateWithPattern(startDate, "dd MMM yy, HH:mm")

    /**
     * Image URL comes from Mock, not from the tournament data.
     */
    fun getImgUrl() = Mock.randomImageUrl
}
