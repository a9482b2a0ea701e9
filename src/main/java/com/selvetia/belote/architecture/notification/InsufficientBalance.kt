package com.selvetia.belote.architecture.notification

import com.selvetia.belote.R

/** The notification shown when the balance does not cover a stake or fee. */
fun insufficientBalanceModel() =
    NotificationModel(NotificationType.ERROR, R.string.insufficient_balance)
