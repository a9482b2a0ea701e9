/*
 * Checks a list of error keys for registration field failures. Each check returns true if any of
 * its field's codes appears in the list, so an empty list yields false for every field.
 */
package com.selvetia.belote.data.model.enums

/**
 * Keys used to process registration field validation error messages
 */
object ValidationKeys {
    private const val USERNAME = "5"
    private const val USERNAME_EXISTS = "35"

    private const val EMAIL = "2"
    private const val EMAIL_EXISTS = "36"

    private const val PHONE = "10"
    private const val PHONE_EXISTS = "38"

    private const val PASSPORT = "69"
    private const val PASSPORT_EXISTS = "37"

    private const val WRONG_REFERRAL_ID = "143"

    private const val USER_EXISTS = "170"

    /**
     * This check matches three codes, including the general user-exists code, so that code also
     * flags the username field.
     */
    fun isUsernameExists(keys: List<String>) =
        keys.contains(USERNAME) || keys.contains(USERNAME_EXISTS) || keys.contains(USER_EXISTS)

    fun isEmailExists(keys: List<String>) =
        keys.contains(EMAIL) || keys.contains(EMAIL_EXISTS)

    fun isPhoneExists(keys: List<String>) =
        keys.contains(PHONE) || keys.contains(PHONE_EXISTS)

    fun isPassIdExists(keys: List<String>) =
        keys.contains(PASSPORT) || keys.contains(PASSPORT_EXISTS)

    fun isRefIdWrong(keys: List<String>) = keys.contains(WRONG_REFERRAL_ID)
}
