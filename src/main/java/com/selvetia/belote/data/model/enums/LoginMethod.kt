/*
 * Names the sign-in methods as plain constants with no attached values.
 */
package com.selvetia.belote.data.model.enums

enum class LoginMethod {
    AUTO, FINGERPRINT, PASSWORD, NOT_SET, GUEST
}
