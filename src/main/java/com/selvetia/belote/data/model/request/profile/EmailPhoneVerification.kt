/*
 * Request model holding a single key string for email or phone verification.
 */
package com.selvetia.belote.data.model.request.profile

data class EmailPhoneVerification(val key: String)
