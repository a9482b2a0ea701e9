/*
 * Converts the chooser screen's four navigation arguments to and from a Bundle under the keys
 * title, requestKey, chooserType and needCard. toBundle writes them all; fromBundle checks each
 * key in that same order and throws IllegalArgumentException at the first one that is absent or
 * holds null. A bundle made by toBundle therefore reads back into an equal object. The enum
 * travels as Serializable, since Kotlin enums implement that interface.
 */
package com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment.chooser

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class PaymentChooserFragmentArgs(
    val title: String,
    val requestKey: String,
    val chooserType: ChooserType,
    val needCard: Boolean
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("requestKey", this.requestKey)
        // The enum does not implement Parcelable, so this check fails and the Serializable branch
        // below runs.
        if (Parcelable::class.java.isAssignableFrom(ChooserType::class.java)) {
            result.putParcelable("chooserType", this.chooserType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChooserType::class.java)) {
            result.putSerializable("chooserType", this.chooserType as Serializable)
        } else {
            throw UnsupportedOperationException(ChooserType::class.java.canonicalName + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putBoolean("needCard", this.needCard)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentChooserFragmentArgs {
            // Setting the class loader lets the bundle resolve this app's classes when it unpacks
            // stored values.
            bundle.classLoader = PaymentChooserFragmentArgs::class.java.classLoader
            if (bundle.containsKey("title")) {
                // A key that is present but holds null is rejected just like a missing key, only
                // with a different message.
                val title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                if (bundle.containsKey("requestKey")) {
                    val requestKey = bundle.getString("requestKey") ?: throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
                    if (bundle.containsKey("chooserType")) {
                        // For an enum this check never throws, because every enum is Serializable.
                        if (!Parcelable::class.java.isAssignableFrom(ChooserType::class.java) && !Serializable::class.java.isAssignableFrom(ChooserType::class.java)) {
                            throw UnsupportedOperationException(ChooserType::class.java.canonicalName + " must implement Parcelable or Serializable or must be an Enum.")
                        }

                        // A non-null value of another type fails the cast with ClassCastException
                        // instead of reaching the null check.
                        val chooserType = bundle.get("chooserType") as ChooserType? ?: throw IllegalArgumentException("Argument \"chooserType\" is marked as non-null but was passed a null value.")
                        return if (bundle.containsKey("needCard")) {
                            // The key check is needed because getBoolean returns false for a
                            // missing key.
                            val needCard = bundle.getBoolean("needCard")
                            PaymentChooserFragmentArgs(title, requestKey, chooserType, needCard)
                        } else {
                            throw IllegalArgumentException("Required argument \"needCard\" is missing and does not have an android:defaultValue")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"chooserType\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
