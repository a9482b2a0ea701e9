/*
 * Pairs old and new passwords; either defaults to null when omitted.
 */
package com.selvetia.belote.data.model.request

data class ResetPassword(
    val oldPassword: String? = null,
    val newPassword: String? = null,
)
