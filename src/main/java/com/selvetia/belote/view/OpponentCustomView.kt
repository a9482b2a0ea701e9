/*
 * Text view for the opponent slot of a lobby table. setOpponentName picks the right-hand icon,
 * text colour, label and enabled state from the table's status. Labels are the opponent nickname,
 * the owner nickname, a generic second-player string when the table's conventions hide names, or
 * fixed Play/Close labels. A null table sets only the background. A status no branch matches keeps
 * the reset flags but the previous icon, colour and text.
 */
package com.selvetia.belote.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.selvetia.belote.R
import com.selvetia.belote.data.model.enums.TableStatus
import com.selvetia.belote.data.model.response.lobby.GameTable
import com.google.android.material.textview.MaterialTextView
import app.misc.setDrawables
import app.misc.setTextColorRes
import app.login.UserData
import app.util.AmountFormatter.isTrue

class OpponentCustomView(context: Context, attr: AttributeSet?) : MaterialTextView(context, attr, 0) {

    fun setOpponentName(table: GameTable?) {
        setBackgroundResource(R.drawable.home_avatar_background)
        if (table == null) return
        table.run {
            val opponentName = opponentNickname
            val userName = ownerNickname
            // Reset on every call because WAITING and MY_WAITING dim and disable the view;
            // otherwise a reused view would stay disabled.
            isClickable = true
            isFocusable = true
            isEnabled = true
            isSingleLine = true
            alpha = 1f
            // START truncation keeps the end of a long name visible on its single line.
            ellipsize = TextUtils.TruncateAt.START

            when (status) {

                // The status is matched against each TableStatus value; the branches below differ
                // in icon, colour, label and clickability.
                TableStatus.MY_STARTED.value -> {
                    val myAccountId = UserData.user?.id

                    setDrawables(right = R.drawable.bg_button_round_small_remove)
                    setTextColorRes(R.color.colorPrimary)

                    // With showToGuest set, a generic label replaces the name. Otherwise a nickname equal
                    // to the account id decides between owner and opponent nickname, and opponentName is the
                    // fallback.
                    text =
                        if (isTrue(conventions?.showToGuest)) resources.getString(R.string.second_player)
                        else opponentName?.takeIf { it.isNotEmpty() && myAccountId.toString().isNotEmpty() }
                            ?.let { it == myAccountId.toString() }?.let {
                                // For example, with account id 42 and opponentNickname "42" the
                                // owner nickname is shown, while opponentNickname "Bob" shows Bob.
                                if (it) userName else opponentName
                            } ?: opponentName
                }

                // Here and in both waiting states, incognito, not showToGuest, decides whether the
                // generic label hides the name.
                TableStatus.BUSY.value -> {
                    setDrawables(right = R.drawable.ic_avatar_opponent)
                    setTextColorRes(R.color.colorPrimary)
                    text =
                        if (isTrue(conventions?.incognito)) resources.getString(R.string.second_player)
                        else opponentName
                }

                TableStatus.MY_TABLE.value -> {
                    setDrawables(right = R.drawable.bg_button_round_small_close)
                    setTextColorRes(R.color.colorPrimary)
                    text = resources.getString(R.string.close)
                }

                // FREE alone uses the start-button colour and shows Play whatever the nicknames
                // are.
                TableStatus.FREE.value -> {
                    setDrawables(right = R.drawable.bg_opponent_primary_button_round_small_play)
                    setTextColorRes(R.color.colorStartPrimaryBtn)
                    text = resources.getString(R.string.play)
                }

                // Someone else's waiting table is shown at 40% opacity and cannot be clicked.
                TableStatus.WAITING.value -> {
                    setDrawables(right = R.drawable.bg_opponent_primary_button_round_small_play)
                    setTextColorRes(R.color.colorPrimary)
                    alpha = .4f
                    text =
                        if (isTrue(conventions?.incognito)) {
                            resources.getString(R.string.second_player)
                        } else {
                            opponentName
                        }

                    isClickable = false
                    isFocusable = false
                    isEnabled = false
                }

                // Same dimmed, disabled look as WAITING, but with the close icon.
                TableStatus.MY_WAITING.value -> {
                    setDrawables(right = R.drawable.bg_button_round_small_close)
                    setTextColorRes(R.color.colorPrimary)
                    isClickable = false
                    isFocusable = false
                    isEnabled = false
                    alpha = .4f
                    text =
                        if (isTrue(conventions?.incognito)) resources.getString(R.string.second_player)
                        else opponentName
                }
            }
        }
    }
}
