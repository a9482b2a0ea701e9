/*
 * Holds a token; clientId takes UserData.user's id at construction, else 0.
 */
package com.selvetia.belote.data.model.request

import app.login.UserData

data class FirebaseDataPayload(
    var partnerId: String? = "2",
    val appType: Int = 6,
    val clientId: Int = UserData.user?.id ?: 0,
    val token: String? = null
)
