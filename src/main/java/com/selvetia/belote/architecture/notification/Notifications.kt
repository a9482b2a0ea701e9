package com.selvetia.belote.architecture.notification

import android.app.Activity
import android.media.RingtoneManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.NotificationBinding
import app.databinding.NotificationItemBinding
import com.selvetia.belote.R

/*
 * Notifications are laid over the top of the activity's content view: one short notification
 * (NotificationModel) and one game notification (NotificationParams) at a time.
 */

private const val NOTIFICATION_TAG = "notification"
private const val GAME_NOTIFICATION_TAG = "game_notification"
private const val GAME_NOTIFICATION_HIDE_DELAY = 300L

private val Activity.contentView: ViewGroup
    get() = findViewById<ViewGroup>(android.R.id.content)!!

private fun Activity.addOnTop(view: View, tag: String) {
    view.tag = tag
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
    view.postDelayed({
        if (view.parent != null) contentView.removeView(view)
    }, model.duration)
}

fun Activity.hideNotification() {
    removeTagged(NOTIFICATION_TAG)
}

/** Shows the game notification [item] in place of the one shown before. */
fun Activity.addGameNotification(item: NotificationParams) {
    removeTagged(GAME_NOTIFICATION_TAG)
    val binding = DataBindingUtil.inflate<NotificationBinding>(
        layoutInflater, R.layout.layout_game_notification, contentView, false
    )
    binding.setParams(item)
    binding.titleText.text = item.message
    binding.primaryButton.setOnClickListener { item.onOpenClick() }
    binding.secondaryButton.setOnClickListener {
        item.onCloseClick()
        hideGameNotification()
    }
    binding.executePendingBindings()
    val view = binding.root
    addOnTop(view, GAME_NOTIFICATION_TAG)
    item.duration?.let { seconds ->
        view.postDelayed({
            if (view.parent != null) contentView.removeView(view)
        }, seconds * 1_000L)
    }
}

/** Hides the game notification after [delay] ms. */
fun Activity.hideGameNotification(delay: Long = GAME_NOTIFICATION_HIDE_DELAY) {
    val view = contentView.findViewWithTag<View>(GAME_NOTIFICATION_TAG) ?: return
    view.tag = null
    view.postDelayed({
        if (view.parent != null) contentView.removeView(view)
    }, delay)
}
