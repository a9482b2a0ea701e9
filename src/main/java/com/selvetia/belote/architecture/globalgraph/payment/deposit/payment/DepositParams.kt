/*
 * Enumerates parameter kinds as bare constants with no fields or behavior. NONE comes first, so
 * its ordinal is 0, and the order of the rest fixes each of their ordinals.
 */
package com.selvetia.belote.architecture.globalgraph.payment.deposit.payment

enum class DepositParams {
    NONE,

    EMAIL,
    USER_EXCHANGER_TAG,
    USER_ID,
    ALIAS,
    FIRST_NAME,
    LAST_NAME,
    BIRTH_DATE,
    COUNTRY,
    PAYMENT_SYSTEM_NAME,
    USER_NAME,
    PHONE,
    ACTION_CHOOSER,
    EXCHANGER,
    ACTION_CHOOSER_1,
    FULL_NAME,
    CURRENCY,
    ACTION_CHOOSER_2,

    PASSPORT,
    ADDRESS,
    BANK_NAME,
    CITY,
    ZIP_CODE,
    COUNTRY_CODE,
    PARTNER_URL,
    ACTION_CHOOSER_SINGLE,
    ACTION_CHOOSER_3,
    LANG_ID,
    REGISTERED_COUNTRY_CODE,
    PAYMENT_NAME,
}
