/*
 * Lays notifications over the activity's content view and finds them again by view tag. Only one
 * short notification is kept at a time, and a timer removes it. Game notifications stack in one
 * vertical column, which is created on first use. A game button's action runs inside handling, so
 * a hideGameNotification it calls removes that button's row rather than the oldest one.
 */
package com.selvetia.belote.architecture.notification

import android.app.Activity
import android.media.RingtoneManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.NotificationBinding
import app.databinding.NotificationItemBinding
import com.selvetia.belote.R

/*
 * Notifications are laid over the top of the activity's content view: one short notification
 * (NotificationModel) at a time, and the game notifications (NotificationParams) in a column.
 */

private const val NOTIFICATION_TAG = "notification"
private const val GAME_NOTIFICATION_TAG = "game_notification"
private const val GAME_NOTIFICATIONS_TAG = "game_notifications"
private const val GAME_NOTIFICATION_HIDE_DELAY = 300L

/**
 * Every notification is a child of android.R.id.content, and the !! throws when that view is
 * missing.
 */
private val Activity.contentView: ViewGroup
    get() = findViewById<ViewGroup>(android.R.id.content)!!

private fun Activity.addOnTop(view: View, tag: String) {
    view.tag = tag
    // Full width, own height, pinned to the top; in this FrameLayout a child added later is drawn
    // over earlier ones.
    contentView.addView(
        view,
        FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP
        )
    )
}

private fun Activity.removeTagged(tag: String) {
    // Only the first view found with the tag is removed. That is enough because showNotification
    // never leaves more than one short notification.
    contentView.findViewWithTag<View>(tag)?.let { contentView.removeView(it) }
}

/** Shows [model] in place of the notification shown before, for its duration. */
fun Activity.showNotification(model: NotificationModel) {
    hideNotification()
    val binding = DataBindingUtil.inflate<NotificationItemBinding>(
        layoutInflater, R.layout.layout_notification, contentView, false
    )
    binding.setNotificationType(model.type)
    binding.messageView.text = model.message ?: model.messageRes?.let { getString(it) }
    binding.iconView.setOnClickListener { hideNotification() }
    binding.executePendingBindings()
    val view = binding.root
    addOnTop(view, NOTIFICATION_TAG)
    if (model.isAlertEnabled) {
        RingtoneManager.getRingtone(
            this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        )?.play()
    }
    // The parent check skips a view that the close icon or a newer notification has already
    // removed.
    view.postDelayed({
        if (view.parent != null) contentView.removeView(view)
    }, model.duration)
}

fun Activity.hideNotification() {
    removeTagged(NOTIFICATION_TAG)
}

/** Adds the game notification [item] below the ones shown before (one per unfinished game, say). */
fun Activity.addGameNotification(item: NotificationParams) {
    val binding = DataBindingUtil.inflate<NotificationBinding>(
        layoutInflater, R.layout.layout_game_notification, contentView, false
    )
    val view = binding.root
    binding.setParams(item)
    binding.titleText.text = item.message
    // The open action runs inside handling, so a hideGameNotification it calls removes this row.
    binding.primaryButton.setOnClickListener { handling(view) { item.onOpenClick() } }
    binding.secondaryButton.setOnClickListener {
        handling(view) {
            item.onCloseClick()
            hideGameNotification()
        }
    }
    binding.executePendingBindings()
    view.tag = GAME_NOTIFICATION_TAG
    gameNotifications.addView(view)
    // The duration is given in seconds: 5 removes the row after 5000 ms. Once the row is out of
    // the tree, the tag lookup no longer finds it.
    item.duration?.let { seconds ->
        view.postDelayed({ (view.parent as? ViewGroup)?.removeView(view) }, seconds * 1_000L)
    }
}

/**
 * Hides the game notification after [delay] ms: the one whose button is being handled, else the
 * first one shown.
 */
fun Activity.hideGameNotification(delay: Long = GAME_NOTIFICATION_HIDE_DELAY) {
    val view = handledNotification ?: contentView.findViewWithTag<View>(GAME_NOTIFICATION_TAG) ?: return
    // Clearing the tag at once means a second call within the delay picks the next row instead of
    // this one again.
    view.tag = null
    view.postDelayed({ (view.parent as? ViewGroup)?.removeView(view) }, delay)
}

/** The game notification whose button is being handled, so that its action hides that one. */
private var handledNotification: View? = null

private fun handling(view: View, action: () -> Unit) {
    // Set only while action runs. hideGameNotification reads it at call time, so a hide posted for
    // later falls back to the tag lookup.
    handledNotification = view
    action()
    handledNotification = null
}

/** The column the game notifications stack in, over the top of the content. */
private val Activity.gameNotifications: ViewGroup
    get() = contentView.findViewWithTag(GAME_NOTIFICATIONS_TAG)
        ?: LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }.also { addOnTop(it, GAME_NOTIFICATIONS_TAG) }
