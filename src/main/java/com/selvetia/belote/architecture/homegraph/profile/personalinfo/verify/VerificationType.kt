/*
 * Selects whether codes are requested and checked by email or phone.
 */
package com.selvetia.belote.architecture.homegraph.profile.personalinfo.verify

enum class VerificationType { EMAIL, MOBILE_NUMBER }
