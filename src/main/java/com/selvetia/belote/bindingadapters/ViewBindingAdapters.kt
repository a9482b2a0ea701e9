/*
 * Data-binding adapters that let layout attributes drive view state such as listeners, visibility,
 * progress, text, colors and backgrounds. The generated binding code calls each adapter when its
 * bound value changes, and many of them ignore a null value so the view keeps what it already
 * shows. The larger adapters turn models into drawable, string and color resources: game tables,
 * master-board card combination rows, tournaments, spin positions and notification types. For
 * tournaments, tournamentState picks a case and calls tournamentButtonState, which hands text
 * views to the private tournamentItemButtonState. Along the way it writes the chosen
 * TournamentState back onto the Tournament object.
 */
package com.selvetia.belote.bindingadapters

import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.adapters.SearchViewBindingAdapter.OnQueryTextChange
import androidx.databinding.adapters.SearchViewBindingAdapter.OnQueryTextSubmit
import app.login.UserData
import app.misc.dpToPx
import app.misc.getDrawableCompat
import app.misc.setDrawables
import app.misc.setTextColorRes as applyTextColor
import app.util.AmountFormatter.isTrue
import com.selvetia.belote.R
import com.selvetia.belote.architecture.notification.NotificationType
import com.selvetia.belote.data.model.enums.TableStatus
import com.selvetia.belote.data.model.enums.TableTheme
import com.selvetia.belote.data.model.enums.ToolbarState
import com.selvetia.belote.data.model.enums.TournamentState
import com.selvetia.belote.data.model.response.lobby.GameTable
import com.selvetia.belote.data.model.response.masterboard.CardsCombinationCaseRowsItem
import com.selvetia.belote.data.model.response.takeRisk.SpinWinningPosition
import com.selvetia.belote.data.model.response.tournament.Tournament
import com.selvetia.belote.view.CardCombinationProgressBar
import com.selvetia.belote.view.CircleLoading
import com.selvetia.belote.view.LoaderView
import com.selvetia.belote.view.MainToolbar
import com.selvetia.belote.view.MasterBoardAchievementCoinsView
import com.selvetia.belote.view.OpponentCustomView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.selvetia.belote.data.model.enums.TournamentCase
import com.selvetia.belote.data.model.enums.TournamentStatus

/**
 * Both attributes are optional, and one listener object forwards each callback to whichever
 * data-binding interface was bound.
 */
@BindingAdapter(value = ["onSubmit", "onTextChange"], requireAll = false)
fun SearchView.bindQueryTextChange(submit: OnQueryTextSubmit?, change: OnQueryTextChange?) {
    // When neither attribute is bound, the old listener is removed so that a rebind with nulls
    // leaves no earlier callbacks behind.
    if (submit == null && change == null) {
        setOnQueryTextListener(null)
    } else {
        setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Comparing with true makes a missing handler return false, which lets the
                // SearchView carry out its default handling of the event.
                return submit?.onQueryTextSubmit(query) == true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                return change?.onQueryTextChange(newText) == true
            }
        })
    }
}

@BindingAdapter(value = ["clickable"], requireAll = false)
fun View.bindClickable(clickable: Boolean?): Boolean? {
    // A null value leaves the current clickable state unchanged.
    clickable?.let { isClickable = it }
    return clickable
}

@BindingAdapter(value = ["progress"], requireAll = false)
fun ProgressBar.bindProgress(progress: Int?): Int? {
    progress?.let {
        // The animated setProgress(Int, Boolean) overload exists only from API 24 (N), so older
        // devices set the value without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setProgress(progress, true)
        } else {
            setProgress(progress)
        }
    }
    return progress
}

@BindingAdapter(value = ["title"], requireAll = false)
fun Toolbar.bindTitle(title: String?) {
    this.setTitle(title)
}

@BindingAdapter(value = ["state"], requireAll = false)
fun MainToolbar.bindState(state: ToolbarState?) {
    // A null state leaves the toolbar in its current state.
    state?.let { this.setState(it) }
}

@BindingAdapter(value = ["onNavigationItemClicked"], requireAll = false)
fun Toolbar.bindNavigationItemClicked(onNavigationClick: View.OnClickListener) {
    this.setNavigationOnClickListener(onNavigationClick)
}

@BindingAdapter(value = ["selected"], requireAll = false)
fun View.bindSelected(selected: Boolean?): Boolean? {
    // A null value leaves the current selected state unchanged.
    selected?.let { isSelected = it }
    return selected
}

/**
 * Maps a combination case id to its achievement icon; an id outside these nine strings leaves
 * whatever drawable the view already holds.
 */
@BindingAdapter(value = ["app:userIcon"], requireAll = false)
fun AppCompatImageView.setAchievementImage(caseId: String) {
    when (caseId) {
        "FourDames" -> {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_achievement_4xq))
        }
        "FourJacks" ->
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_achievement_4xj))
        "FourKings" ->
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_achievement_4xk))
        "FourNines" ->
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_achievement_4x9))
        "Tierce" ->
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_achievement_tierce))
        "Hundred" ->
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_achievement_100))
        "Fifty" ->
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_achievement_50))
        "FourAces" ->
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_achievement_4xa))
        "FourTens" ->
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_achievement_4x10))
    }
}

/**
 * When the bar is not highlighted, it shows one summary: 1/1 if the player won, otherwise
 * playerEventCount against the required quantity of the first unfinished unit. When it is
 * highlighted, it shows the unit at index relative to firstNotFinished. For example, with
 * firstNotFinished = 2, indexes 0 and 1 show 1/1, index 2 shows
 * playerEventCount/requiredQuantityForWin, and index 3 shows 0/1.
 */
@BindingAdapter(value = ["mainProgress", "index"], requireAll = false)
fun CardCombinationProgressBar.setMainProgress(cardsCombinationCaseRowsItem: CardsCombinationCaseRowsItem, index: Int) {
    cardsCombinationCaseRowsItem.let {
        val masterBoardInfoData = it.masterBoardInfoData
        // Without masterBoardInfoData the first unit is treated as the unfinished one.
        val firstNotFinished = masterBoardInfoData?.firstNotFinishedItem ?: 0
        if (!highlighted) {
            if (it.playerWon) {
                max = 1
                progress = 1
            } else {
                // An out-of-range position or a null unit list leaves max and progress as they
                // were.
                it.cardsCombinationCaseRowUnits?.getOrNull(firstNotFinished)?.let {
                    max = it.requiredQuantityForWin
                    progress = cardsCombinationCaseRowsItem.playerEventCount
                }
            }
        } else {
            // Only units that exist at index are drawn; for any other index the bar is left as it
            // was.
            it.cardsCombinationCaseRowUnits?.getOrNull(index)?.let {
                // if index is lower than first not finished item, show full progress, exp 1/1
                if (index < firstNotFinished) {
                    max = 1
                    progress = 1
                } else if (index == firstNotFinished) {
                    // the current item shows the player's count against the required quantity
                    max = it.requiredQuantityForWin
                    progress = if (firstNotFinished == index) {
                        cardsCombinationCaseRowsItem.playerEventCount
                    } else {
                        it.requiredQuantityForWin
                    }
                } else {
                    // else index is higher than firstNotFinished, show zero progress, exp 0/1
                    max = 1
                    progress = 0
                }
            }
        }
    }
}

/**
 * Rebuilds one child per unit: a coin for each reached unit and an empty circle from the first
 * unreached one onward. For example, with required quantities 5, 10 and 20, orders 0, 1 and 2, and
 * playerEventCount 12, the first unit with 12 - required < 0 is order 2, so two coins and one
 * circle are drawn. The loop compares the list position i with an order value, so the split relies
 * on orders matching positions.
 */
@BindingAdapter(value = ["achivementWithCoinContainer"], requireAll = false)
fun MasterBoardAchievementCoinsView.drawAchievementCoins(cardsCombinationCaseRowsItem: CardsCombinationCaseRowsItem) {
    // Clearing first keeps repeated binds from appending duplicate coins.
    this.removeAllViews()

    // A null unit list gives a null count, which the loop below treats as zero children.
    val coinCount = cardsCombinationCaseRowsItem.cardsCombinationCaseRowUnits?.count()
    // order of the first unit the player has not reached yet, -1 if there is none
    val firstNotFinished = cardsCombinationCaseRowsItem.cardsCombinationCaseRowUnits?.firstOrNull {
        it != null && cardsCombinationCaseRowsItem.playerEventCount - it.requiredQuantityForWin < 0 && it.order != null
    }?.order ?: -1

    (0 until (coinCount ?: 0)).forEach { i ->
        if (firstNotFinished == -1) {
            this.addCoin()
        } else {
            if (i < firstNotFinished) {
                this.addCoin()
            } else {
                this.addView(ImageView(context).apply {
                    layoutParams = iconLayoutParams

                    // setMargins takes pixels, so this 8 is not density-scaled, unlike the dpToPx
                    // call used for tournament buttons.
                    iconLayoutParams.setMargins(8, 0, 0, 0)

                    background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_achievement_not_finished_circle,
                        null
                    )
                })
            }
        }
    }
}

@BindingAdapter(value = ["icon"], requireAll = false)
fun MaterialButton.bindIcon(drawable: Drawable?) {
    this.icon = drawable
}

/**
 * The aliased import is needed because this function shares the name setTextColorRes; an unaliased
 * call here would resolve to this more specific MaterialButton extension and call itself.
 */
@BindingAdapter(value = ["sysTextColor"], requireAll = false)
fun MaterialButton.setTextColorRes(@ColorRes int: Int) {
    applyTextColor(int)
}

@BindingAdapter(value = ["sysIconTint"], requireAll = false)
fun MaterialButton.setIconTint(@ColorRes int: Int) {
    // The argument is a color resource id, not a resolved color.
    setIconTintResource(int)
}

@BindingAdapter(value = ["sysImageResSrc"], requireAll = false)
fun ImageView.srcCompat(@DrawableRes int: Int?) {
    // A null id leaves the current image in place.
    int?.let { this.setImageResource(int) }
}

/**
 * Runs only when the table has conventions, so a table without them keeps the button's earlier
 * look. Each branch is chosen by comparing status with a TableStatus value string. An unmatched
 * status still resets the button to interactive but keeps the old text and background.
 */
@BindingAdapter(value = ["gameButtonStateByPlayerIdParam"], requireAll = false)
fun MaterialButton.gameButtonState(gameTable: GameTable) {
    gameTable.conventions?.let {
        // Interactivity and alpha are reset first because a reused button may still be disabled
        // and dimmed from a WAITING or MY_WAITING bind.
        isClickable = true
        isFocusable = true
        isEnabled = true
        alpha = 1f
        when (gameTable.status) {
            TableStatus.MY_STARTED.value -> {
                background = context.getDrawableCompat(R.drawable.bg_primary_button_flat)
                text = resources.getString(R.string.play)
                setTextColor(ContextCompat.getColor(this.context, R.color.colorPrimary))
            }
            // A busy table not shown to guests becomes a disabled "private" button. Otherwise it
            // becomes a "view" button, and the secondary background replaces the primary one set
            // just above.
            TableStatus.BUSY.value -> {
                    background = context.getDrawableCompat(R.drawable.bg_primary_button_flat)
                    setTextColor(ContextCompat.getColor(this.context, R.color.colorBackground))
                if (!isTrue(it.showToGuest)) {
                    text = resources.getString(R.string.text_private)
                    isClickable = false
                    isFocusable = false
                    isEnabled = false
                } else {
                    background = context.getDrawableCompat(R.drawable.bg_secondary_button_flat)
                    text = resources.getString(R.string.view)
                    setTextColor(ContextCompat.getColor(this.context, R.color.colorBackground))
                }
            }
            TableStatus.FREE.value -> {
                background = context.getDrawableCompat(R.drawable.bg_primary_button_flat)
                text = resources.getString(R.string.play)
                setTextColor(ContextCompat.getColor(this.context, R.color.colorPrimary))
            }
            TableStatus.MY_TABLE.value -> {
                background = context.getDrawableCompat(R.drawable.bg_stroke_button)
                text = resources.getString(R.string.close)
                setTextColor(ContextCompat.getColor(this.context, R.color.colorPrimary))
            }
            TableStatus.WAITING.value -> {
                background = context.getDrawableCompat(R.drawable.bg_primary_button_flat)
                text = resources.getString(R.string.play)
                setTextColor(ContextCompat.getColor(this.context, R.color.colorPrimary))

                // Waiting tables keep their label but cannot be pressed and are dimmed to 40%
                // opacity.
                isClickable = false
                isFocusable = false
                isEnabled = false
                alpha = 0.40f
            }
            TableStatus.MY_WAITING.value -> {
                background = context.getDrawableCompat(R.drawable.bg_stroke_button)
                text = resources.getString(R.string.close)
                setTextColor(ContextCompat.getColor(this.context, R.color.colorPrimary))

                isClickable = false
                isFocusable = false
                isEnabled = false
                alpha = 0.40f
            }
        }
    }
}


@BindingAdapter(value = ["inVisible"], requireAll = false)
fun View.inVisible(inVisible: Boolean?) {
    inVisible?.let {
        // INVISIBLE keeps the view's layout space, whereas the show adapter below uses GONE and
        // frees it.
        visibility = if (inVisible) View.INVISIBLE else View.VISIBLE
    }
}

@BindingAdapter(value = ["show"], requireAll = false)
fun View.show(show: Boolean?) {
    show?.let {
        visibility = if (show) View.VISIBLE else View.GONE
    }
}

@BindingAdapter(value = ["convention"], requireAll = false)
fun AppCompatImageView.conventionVisibility(convention: Boolean?) {
    // There is no null guard here; the result of isTrue alone decides between VISIBLE and GONE.
    visibility = if (isTrue(convention)) View.VISIBLE else View.GONE
}

/**
 * Highlights the row of the logged-in user by matching nicknames. With no user, user?.nickName is
 * null, so any non-null name gets the variant color, and a null name leaves the background
 * untouched.
 */
@BindingAdapter(value = ["userNameLine"], requireAll = false)
fun View.playerNicknameOrMeLine(nickName: String?) {
    nickName?.let { playerName ->
        val user = UserData.user
        if (playerName == user?.nickName) {
            this.setBackgroundColor(ContextCompat.getColor(context, R.color.colorSecondary))
        } else {
            this.setBackgroundColor(ContextCompat.getColor(context, R.color.colorSurfaceVariant))
        }
    }
}

@BindingAdapter(value = ["gameName"], requireAll = false)
fun OpponentCustomView.opponentName(gameTable: GameTable) {
    this.setOpponentName(gameTable)
}

/**
 * The player's own table shows the "me" label in the secondary color. For other players' tables an
 * incognito convention hides the owner behind a generic first-player label.
 */
@BindingAdapter(value = ["gameOwnerName"], requireAll = false)
fun MaterialTextView.ownerName(gameTable: GameTable) {
    gameTable.let {
        if (it.isMe) {
            setText(resources.getString(R.string.me))
            applyTextColor(R.color.colorSecondary)
        } else {
            val conventions = it.conventions
            val ownerName =  if (isTrue(conventions?.incognito)) {
                resources.getString(R.string.first_player)
            } else {
                it.ownerNickname
            }
            text= ownerName
            applyTextColor(R.color.colorPrimary)
        }
    }
}

@BindingAdapter(value = ["gameScore"], requireAll = false)
fun MaterialTextView.gameScore(gameTable: GameTable) {
    gameTable.let {
        // Only the second score is checked, so a present second score with a null first score is
        // still passed to the format string.
        text = if (gameTable.secondPlayerScore == null) {
            resources.getString(R.string.score_line)
        } else {
            String.format(
                resources.getString(R.string.game_lobby_score),
                gameTable.firstPlayerScore,
                gameTable.secondPlayerScore
            )
        }
    }
}

@BindingAdapter(value = ["backGroundByTableTheme"], requireAll = false)
fun View.backGroundByTheme(tableTheme: TableTheme?) {
    // The gradient is built by the theme from this view's context; a null theme keeps the current
    // background.
    tableTheme?.let { background = it.gradient(context) }
}

/**
 * The button is hidden only when factor is exactly 0.50 or 1.0; for example, a factor of 2.0 shows
 * it, and a null position leaves visibility unchanged.
 */
@BindingAdapter("reSpinButtonVisibility")
fun MaterialButton.reSpinButtonVisibility(position: SpinWinningPosition?) {
    position?.let {
        val isStandardFactor = (it.factor == 0.50 || it.factor == 1.0)
        visibility = if (isStandardFactor) View.GONE else View.VISIBLE
    }
}

/**
 * Text views get the compact item styling with drawableEnd and ignore defBackground. Buttons are
 * made visible with defBackground and always use colorPrimary text instead of the textColor
 * argument. Any other view type is left unchanged.
 */
@BindingAdapter(value = ["state_button_text_resource", "state_button_color_resource", "drawableEnd", "defBackground"], requireAll = false)
fun View.tournamentButtonState(statusText: String, @ColorRes textColor: Int, @DrawableRes drawableEnd: Int, @DrawableRes defBackground: Int) {
    if (this is MaterialTextView) {
        tournamentItemButtonState(statusText, textColor, drawableEnd)
    } else if (this is MaterialButton) {
        this.visibility = View.VISIBLE
        this.text = statusText
        this.background = context.getDrawableCompat(defBackground)
        applyTextColor(R.color.colorPrimary)
    }
}

/**
 * Guest mode only writes a status line and casts the view to MaterialTextView, so it needs a text
 * view. Otherwise the chosen action is stored in the tournament's state and styled onto the view.
 * Cases not listed fall through to the empty else and change nothing.
 */
@BindingAdapter(value = ["tournamentState", "forGuest"], requireAll = false)
fun View.tournamentState(tournament: Tournament, forGuest: Boolean) {
    tournament.apply {
        when(orderCase) {
            // registration, the player has already joined
            TournamentCase.NOT_STARTED_AND_PLAYER_INVOLVED -> {
                if (forGuest) {
                    (this@tournamentState as MaterialTextView).tournamentStatusTextState(context.getString(R.string.tournament_registration))
                } else {
                    // The exit action is recorded on the model alongside the button change.
                    state = TournamentState.EXIT
                    tournamentButtonState(context.getString(R.string.exit),
                        R.color.colorPrimary, R.drawable.bg_button_round_small_remove, R.drawable.bg_stroke_button)
                }
            }
            // tour in progress
            TournamentCase.STARTED -> {
                if (forGuest) {
                    (this@tournamentState as MaterialTextView).tournamentStatusTextState(context.getString(R.string.tournament_tour, currentTourOrder.toString()))
                }

                // A rebuy comes first; otherwise a player registered by payment may exit,
                // anyone else may only view
                if (rebuy != null && rebuy!! > 0.0) {
                    state = TournamentState.RE_BUY
                    if (!forGuest) {
                        tournamentButtonState(context.getString(R.string.rebuy),
                            R.color.colorSuccess, R.drawable.bg_primary_add, R.drawable.bg_primary_button_flat)
                    }
                    // Because apply is inline, this return leaves tournamentState itself, so none
                    // of the exit or view handling below runs.
                    return
                }
                if (!forGuest) {
                    if (playerRegisteredByPayment == true) {
                        state = TournamentState.EXIT
                        tournamentButtonState(context.getString(R.string.exit),
                            R.color.colorPrimary, R.drawable.bg_button_round_small_remove, R.drawable.bg_stroke_button)
                        return
                    }

                    // Text views fall back to a "view" item, while other views such as buttons are
                    // hidden.
                    if (this@tournamentState is MaterialTextView) {
                        tournamentButtonState(context.getString(R.string.view),
                            R.color.textColorSecondary, R.drawable.ic_eye_view, R.drawable.bg_secondary_button_flat)
                    } else {
                        this@tournamentState.visibility = View.GONE
                    }
                }
            }
            // registration open
            TournamentCase.NOT_STARTED_AND_PLAYER_NOT_INVOLVED -> {
                if (forGuest) {
                    (this@tournamentState as MaterialTextView).tournamentStatusTextState(context.getString(R.string.tournament_registration))
                } else {
                    state = TournamentState.JOIN
                    tournamentButtonState(context.getString(R.string.join),
                        R.color.colorSuccess,
                        R.drawable.bg_primary_add,
                        R.drawable.bg_primary_button_flat
                    )
                }
            }
            // finished or canceled
            TournamentCase.FINISHED -> {
                if (forGuest) {
                    // Any status other than FINISHED is reported as canceled.
                    if (status == TournamentStatus.FINISHED) {
                        (this@tournamentState as MaterialTextView).tournamentStatusTextState(context.getString(R.string.tournament_status_finished))
                    } else {
                        (this@tournamentState as MaterialTextView).tournamentStatusTextState(context.getString(R.string.tournament_status_canceled))
                    }
                } else {
                    if (this@tournamentState is MaterialTextView) {
                        this@tournamentState.tournamentItemButtonState(context.getString(
                            R.string.view), R.color.textColorSecondary, R.drawable.bg_secondary_dark_button_round_small_guest)
                    } else {
                        this@tournamentState.visibility = View.GONE
                    }
                }
            }
            else -> {}
        }
    }
}

fun MaterialTextView.tournamentStatusTextState(statusText: String) {
    this.text = statusText
}

/**
 * Sets a fixed background, the label, and an end drawable padded by 11dp converted to pixels.
 */
private fun MaterialTextView.tournamentItemButtonState(text: String, @ColorRes textColor: Int, @DrawableRes drawableEnd: Int) {
    setBackgroundResource(R.drawable.home_avatar_background)
    this.text = text
    setDrawables(0, drawableEnd)
    compoundDrawablePadding = resources.dpToPx(11)
    applyTextColor(textColor)
}

@BindingAdapter(value = ["bindFocusChanged"], requireAll = false)
fun View.bindFocusChanged(listener: View.OnFocusChangeListener) {
    // This replaces any listener set earlier by bindFocusLost on the same view.
    this.onFocusChangeListener = listener
}

@BindingAdapter(value = ["bindFocusLost"], requireAll = false)
fun View.bindFocusLost(listener: View.OnClickListener) {
    // Only focus loss triggers the click listener. This replaces any focus listener already set,
    // so the last binding applied wins.
    this.setOnFocusChangeListener { view, isFocus ->
        if (!isFocus) {
            listener.onClick(view)
        }
    }
}

@BindingAdapter(value = ["showLoading"], requireAll = false)
fun LoaderView.showLoading(showLoading: Boolean?) {
    // A null value leaves the loader in its current state.
    showLoading?.let { if (it) show() else hide() }
}

@BindingAdapter(value = ["showLoading"], requireAll = false)
fun CircleLoading.showLoading(showLoading: Boolean?) {
    // A null value leaves the spinner in its current state.
    showLoading?.let { if (it) show() else hide() }
}

@BindingAdapter(value = ["notification_bg"], requireAll = false)
fun ConstraintLayout.notificationColor(type: NotificationType) {
    // The when is exhaustive over NotificationType, and INFO and WARNING share the info shape.
    val id = when(type) {
        NotificationType.SUCCESS -> R.drawable.notification_shape_success
        NotificationType.ERROR -> R.drawable.notification_shape_error
        NotificationType.INFO, NotificationType.WARNING -> R.drawable.notification_shape_info
    }
    setBackgroundResource(id)
}

@BindingAdapter(value = ["backgroundRes"], requireAll = false)
fun setBackground(view: View, @DrawableRes background: Int) {
    view.setBackgroundResource(background)
}
