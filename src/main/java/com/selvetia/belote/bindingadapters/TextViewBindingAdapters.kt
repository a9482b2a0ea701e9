/*
 * Binding adapters that turn raw model values into TextView and text-field content. Amounts and
 * rates go through AmountFormatter, and millisecond times go through formatDateWithPattern with
 * the two patterns below. String, colour and drawable resource ids are set directly. Several
 * adapters read a resource id of 0, or an unknown status, as nothing to show and clear the text;
 * others return early on null and leave the view as it was. Adapters with requireAll = false
 * receive data binding's defaults, null or 0, for attributes the layout leaves out.
 */
package com.selvetia.belote.bindingadapters

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import app.login.UserData
import app.util.AmountFormatter.formatAmount
import app.util.AmountFormatter.formatRate
import app.util.AmountFormatter.formatDateWithPattern
import com.selvetia.belote.R
import com.selvetia.belote.architecture.globalgraph.payment.general.MenuState
import com.selvetia.belote.data.model.enums.GameType
import com.selvetia.belote.data.model.enums.InputState
import com.selvetia.belote.data.model.enums.TournamentStatus
import com.selvetia.belote.data.model.response.GameKinds
import com.selvetia.belote.data.model.response.TournamentEventStatus
import com.selvetia.belote.data.model.response.TournamentEventTemplate
import com.selvetia.belote.data.model.response.payment.TransactionStatus
import com.selvetia.belote.data.model.response.takeRisk.SpinWinningPosition
import com.selvetia.belote.data.model.response.takeRisk.TopListItem
import com.selvetia.belote.data.model.response.tournament.Tournament
import com.selvetia.belote.data.model.response.tournament.details.TournamentInfoGamesResponse
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Date

/*
 * Text adapters the bindings call through TextViewBindingAdaptersKt.
 */

private const val DATE_PATTERN = "dd/MM/yyyy"
private const val DATE_TIME_PATTERN = "dd MMM yy, HH:mm"

/** A field state: Clear removes the helper and error, Helper and Error show their text. */
@BindingAdapter("state")
fun TextInputLayout.bindState(state: InputState?) {
    // Error sets only the error and leaves any helper text as it is; Helper clears the error so
    // the helper line shows. Both use errorText when it is given, else errorRes.
    when (state) {
        is InputState.Error -> error = state.errorText ?: context.getString(state.errorRes)
        is InputState.Helper -> {
            error = null
            helperText = state.errorText ?: context.getString(state.errorRes)
        }
        InputState.Clear, null -> {
            error = null
            helperText = null
        }
    }
}

@BindingAdapter("onPrefixClick")
fun TextInputLayout.bindPrefixClicked(listener: View.OnClickListener?) {
    // prefixTextView is the layout's prefix text, so only taps on the prefix reach the listener.
    prefixTextView.setOnClickListener(listener)
}

/** The birth date, given in ms, as day/month/year; no date gives an empty field. */
@BindingAdapter("birthDateMs")
fun TextInputEditText.bindMsToBirthDate(ms: Long?) {
    // orEmpty clears a previously shown date when ms turns null.
    setText(ms?.let { formatDateWithPattern(Date(it), DATE_PATTERN) }.orEmpty())
}

/** Shows [html] as styled text; with [linksClickable] its links open on a tap. */
@BindingAdapter(value = ["fromHtml", "linksClickable"], requireAll = false)
fun TextView.fromHtml(html: String?, linksClickable: Boolean?) {
    text = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    // False or null leaves whatever movement method the view already had.
    if (linksClickable == true) movementMethod = LinkMovementMethod.getInstance()
}

@BindingAdapter("textByResId")
fun TextView.setTextByResId(@StringRes resId: Int) {
    // 0 is no resource: the text is cleared.
    if (resId != 0) setText(resId) else text = null
}

/** A game dialog title; a dialog without one (0) hides the title. */
@BindingAdapter("gameDialogTitle")
fun TextView.gameDialogTitle(@StringRes titleRes: Int) {
    setTextByResId(titleRes)
    // Visibility uses the same 0 test as setTextByResId, so a cleared title also takes no space.
    visibility = if (titleRes != 0) View.VISIBLE else View.GONE
}

/** The first of the pair when there is one, else the string resource the second names. */
@BindingAdapter("textLiteralOrId")
fun TextView.setTextFromLiteralOrId(value: Pair<String?, Int?>?) {
    val literal = value?.first
    val resId = value?.second
    // A non-null literal always wins. Otherwise a resId of 0 or null clears the text: ("10 min",
    // someId) shows "10 min", while (null, someId) shows that string.
    text = literal ?: resId?.takeIf { it != 0 }?.let { context.getString(it) }
}

@BindingAdapter("intText")
fun setText(view: TextView, value: Int) {
    // Unlike the resource adapters, 0 is shown as "0".
    view.text = value.toString()
}

@BindingAdapter("formattedNumber")
fun TextView.setFormattedNumberText(value: Number?) {
    // A null value clears the text.
    text = value?.let { formatAmount(it) }
}

@BindingAdapter("textColorResId")
fun TextView.setColor(@ColorRes colorRes: Int) {
    // A colorRes of 0 keeps the current colour.
    if (colorRes != 0) setTextColor(ContextCompat.getColor(context, colorRes))
}

@BindingAdapter("drawableStartResId")
fun TextView.setCompoundDrawableStart(@DrawableRes drawableRes: Int) {
    // Start is the left side in left-to-right layouts and the right side in right-to-left ones.
    // The other three drawables are always removed, and 0 removes the start one too.
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
}

/** The signed-in player's own name reads "Me". */
@BindingAdapter("nicknameOrMe")
fun TextView.playerNicknameOrMe(nickName: String?) {
    // Exact, case-sensitive match against UserData.user. With no signed-in user or a null name,
    // the name is shown as given.
    text = if (nickName != null && nickName == UserData.user?.nickName) {
        context.getString(R.string.me)
    } else {
        nickName
    }
}

@BindingAdapter("achievementName")
fun TextView.achievementName(caseId: String?) {
    // Same case ids as setAchievementImage; an unknown one leaves the text as it is.
    val name = when (caseId) {
        "FourDames" -> R.string.achievement_four_queens
        "FourJacks" -> R.string.achievement_four_jacks
        "FourKings" -> R.string.achievement_four_kings
        "FourNines" -> R.string.achievement_four_nines
        "Tierce" -> R.string.achievement_tierce
        "Hundred" -> R.string.achievement_hundred
        "Fifty" -> R.string.achievement_fifty
        "FourAces" -> R.string.achievement_four_aces
        "FourTens" -> R.string.achievement_four_tens
        else -> return
    }
    setText(name)
}

@BindingAdapter("gameKinds")
fun TextView.gameKinds(gameKinds: GameKinds?) {
    val classic = context.getString(R.string.classic_belote_text)
    val open = context.getString(R.string.open_belote_text)
    // BOTH joins the two localized names with a comma; EMPTY and null give empty text.
    text = when (gameKinds) {
        GameKinds.CLASSIC -> classic
        GameKinds.OPEN -> open
        GameKinds.BOTH -> "$classic, $open"
        GameKinds.EMPTY, null -> ""
    }
}

@BindingAdapter("tournamentTypeName")
fun TextView.tournamentTypeName(gameTypeId: Int?) {
    text = GameType.getTypeByText(gameTypeId, context)
}

@BindingAdapter("transactionStatus")
fun TextView.transactionStatus(status: TransactionStatus?) {
    // A null status leaves both the text and the colour as they were.
    status ?: return
    setText(status.textRes)
    setTextColor(ContextCompat.getColor(context, status.colorRes))
}

@BindingAdapter("menuState")
fun TextView.setMenuState(state: MenuState?) {
    // Only EXPAND reads "show less"; any other state, null included, reads "show more".
    setText(if (state == MenuState.EXPAND) R.string.show_less else R.string.show_more)
}

/** The factor the spin stopped on; a factor of 0 won nothing. */
@BindingAdapter("luckySpinResultHeader")
fun TextView.luckySpinResultHeader(position: SpinWinningPosition?) {
    // A null position or factor leaves the text as it was. The no-win test is an exact 0.0.
    val factor = position?.factor ?: return
    text = if (factor == 0.0) {
        context.getString(R.string.lucky_spin_no_win)
    } else {
        context.getString(R.string.lucky_spin_win_factor, formatRate(factor))
    }
}

@BindingAdapter(value = ["luckySpinPosition", "luckySpinWinAmount"], requireAll = false)
fun TextView.luckySpinResultWinCount(position: SpinWinningPosition?, winAmount: Double) {
    // Nothing is won at a factor of 0, so there is no amount to show.
    visibility = if (position?.factor == 0.0) View.GONE else View.VISIBLE
    // winAmount is a plain Double, so a missing luckySpinWinAmount arrives as 0.0. A null position
    // keeps the view visible.
    text = context.getString(R.string.lucky_spin_win_amount, formatAmount(winAmount))
}

@BindingAdapter("luckySpinUserId")
fun TextView.luckySpinUserId(nickName: String?) {
    // A null nickname clears the text.
    text = nickName?.let { context.getString(R.string.lucky_spin_user_id, it) }
}

/** The top list colours each winner by the multiplier won: the higher, the brighter. */
@BindingAdapter("luckySpinWinnerBackground")
fun TextView.luckySpinWinnerNumberBackgroundColor(item: TopListItem?) {
    // A null item or multiplier leaves the background unchanged.
    val multiplier = item?.multiplier ?: return
    // Thresholds are inclusive: 10 or more picks colorSecondary and 2 up to below 10 picks
    // colorSuccess. So 10 and 2 take the higher colour, and 1 takes colorSurfaceVariant.
    val color = when {
        multiplier >= 10 -> R.color.colorSecondary
        multiplier >= 2 -> R.color.colorSuccess
        else -> R.color.colorSurfaceVariant
    }
    setBackgroundColor(ContextCompat.getColor(context, color))
}

@BindingAdapter("position")
fun TextView.position(place: Int) {
    text = context.getString(R.string.prize_place, place)
}

@BindingAdapter("tournamentId")
fun TextView.tournamentId(nickName: String?) {
    // Shows the bound string unchanged; null clears it.
    text = nickName
}

/** A player of a tournament table; a seat not taken yet reads "-". */
@BindingAdapter("tournamentPlayer")
fun TextView.tournamentFirstPlayer(nickName: String?) {
    text = nickName ?: context.getString(R.string.no_value)
}

@BindingAdapter(value = ["tournamentFirstNickName", "tournamentSecondNickName"], requireAll = false)
fun TextView.tournamentTableSitText(firstNickName: String?, secondNickName: String?) {
    // Each missing nickname is replaced by no_value on its own, so one seat can show a name while
    // the other shows no_value.
    val none = context.getString(R.string.no_value)
    text = context.getString(
        R.string.tournament_table_players, firstNickName ?: none, secondNickName ?: none
    )
}

/** The table's score, first player first. */
@BindingAdapter("tournamentTable")
fun TextView.tournamentTableText(info: TournamentInfoGamesResponse?) {
    info ?: return
    // A null info leaves the text as it was. A missing score reads 0, so a first score of 12 and a
    // null second score format as "12" and "0".
    text = context.getString(
        R.string.game_lobby_score,
        (info.firstPlayerScore ?: 0).toString(),
        (info.secondPlayerScore ?: 0).toString()
    )
}

/** The prize places a prize covers: "5" for one place, "4-10" for the places up to 10. */
@BindingAdapter(value = ["maxPlace", "placesQuantity"], requireAll = false)
fun TextView.tournamentPlaceNumbers(maxPlace: Int, placesQuantity: Int) {
    // With maxPlace 3 and placesQuantity 3, the range starts at 3 - 3 + 1 = 1, giving "1-3". A
    // quantity of 1, or 0 when unset, shows maxPlace alone.
    text = if (placesQuantity > 1) "${maxPlace - placesQuantity + 1}-$maxPlace" else "$maxPlace"
}

@BindingAdapter("tournamentKingStatus")
fun TextView.tournamentKingStatus(template: TournamentEventTemplate?) {
    // A null template or status clears the text.
    text = when (template?.status) {
        TournamentEventStatus.IN_PROGRESS -> context.getString(R.string.tournament_status_in_progress)
        TournamentEventStatus.SOON -> context.getString(R.string.tournament_status_soon)
        TournamentEventStatus.ENDED -> context.getString(R.string.tournament_status_finished)
        TournamentEventStatus.CANCELED -> context.getString(R.string.tournament_status_canceled)
        null -> null
    }
}

@BindingAdapter("tournamentStatus")
fun TextView.tournamentTextStatus(status: Int) {
    // Any status outside these constants maps to 0, which setTextByResId turns into empty text.
    val res = when (status) {
        TournamentStatus.WAITING -> R.string.tournament_status_waiting
        TournamentStatus.IN_PROCESS -> R.string.tournament_status_in_progress
        TournamentStatus.REBUY -> R.string.rebuy
        TournamentStatus.REGISTRATION -> R.string.tournament_registration
        TournamentStatus.NO_REBUY -> R.string.tournament_status_no_rebuy
        TournamentStatus.SOON -> R.string.tournament_status_soon
        TournamentStatus.PRIVATE_TOURNAMENT -> R.string.text_private
        TournamentStatus.FINISHED -> R.string.tournament_status_finished
        TournamentStatus.CANCELED -> R.string.tournament_status_canceled
        else -> 0
    }
    setTextByResId(res)
}

/** The entry fee, or "Free" for a tournament without one. */
@BindingAdapter("tournamentBuyIn")
fun TextView.setTournamentBuyIn(tournament: Tournament?) {
    tournament ?: return
    // A null tournament leaves the text as it was; a fee of 0 or below also reads Free.
    text = if (tournament.fee > 0.0) formatAmount(tournament.fee) else context.getString(R.string.free)
}

@BindingAdapter(value = ["rebuy", "maxRebuyTours"], requireAll = false)
fun TextView.setTournamentRebuyInfo(rebuy: Double?, maxRebuyTours: Int?) {
    // A null rebuy, or one of 0 or below, reads as no re-buy. With rebuy 5.0 and maxRebuyTours 2,
    // both values go into tournament_rebuy_info; a null tour count shows 0.
    text = if (rebuy == null || rebuy <= 0.0) {
        context.getString(R.string.tournament_status_no_rebuy)
    } else {
        context.getString(R.string.tournament_rebuy_info, formatAmount(rebuy), maxRebuyTours ?: 0)
    }
}

/** The start date and time, given in ms; a canceled tournament shows its status instead. */
@BindingAdapter(value = ["startInMilliseconds", "tournamentStatus"], requireAll = false)
fun TextView.setTournamentStartDate(startInMilliseconds: Double?, status: Int) {
    text = if (status == TournamentStatus.CANCELED) {
        context.getString(R.string.tournament_status_canceled)
    } else {
        // The Double ms value is truncated to Long, and a null start clears the text. An unset
        // tournamentStatus arrives as 0.
        startInMilliseconds?.let { formatDateWithPattern(Date(it.toLong()), DATE_TIME_PATTERN) }
    }
}
