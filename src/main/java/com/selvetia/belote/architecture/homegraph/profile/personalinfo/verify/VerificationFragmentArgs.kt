/*
 * Holds the single verificationType navigation argument and rebuilds it from a Bundle, throwing
 * when the argument is absent, null or of a type a Bundle cannot carry.
 */
package com.selvetia.belote.architecture.homegraph.profile.personalinfo.verify

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class VerificationFragmentArgs(
    val verificationType : VerificationType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerificationFragmentArgs {
            // Sets the loader so the stored enum value resolves against this app's classes.
            bundle.classLoader = VerificationFragmentArgs::class.java.classLoader
            val __verificationType : VerificationType?
            if (bundle.containsKey("verificationType")) {
                // VerificationType is a Kotlin enum and therefore Serializable, so this check
                // passes and the UnsupportedOperationException branch is not reached.
                if (Parcelable::class.java.isAssignableFrom(VerificationType::class.java) ||
                        Serializable::class.java.isAssignableFrom(VerificationType::class.java)) {
                    __verificationType = bundle.get("verificationType") as VerificationType?
                    if (__verificationType == null) {
                        throw IllegalArgumentException(
                            "Argument \"verificationType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(VerificationType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default value, so a missing key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"verificationType\" is missing and does not have an android:defaultValue")
            }
            return VerificationFragmentArgs(__verificationType)
        }
    }
}
