/*
 * Wraps push-token and notification-state payloads into ClientRouting values without sending
 * anything; each call returns a new route object for the caller to run.
 */
package com.selvetia.belote.architecture.homegraph

import com.selvetia.belote.api.ClientRouting
import com.selvetia.belote.data.model.request.FirebaseDataPayload
import com.selvetia.belote.data.model.request.NotificationStatePayload

/**
 * Builds the push-token and notification-state routes; the view model sends them.
 */
class FirebaseRepository {

    /**
     * Returns the route as built; no request is made here.
     */
    fun sendFirebaseToken(payload: FirebaseDataPayload) =
        ClientRouting.UpdateFirebaseToken(payload)

    fun updateNotificationStatus(payload: NotificationStatePayload) =
        ClientRouting.UpdateNotificationStatus(payload)
}
