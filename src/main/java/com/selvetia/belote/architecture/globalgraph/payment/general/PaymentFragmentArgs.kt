/*
 * Holds the two navigation arguments of the payment screen and converts them to and from a Bundle
 * under the keys "transactionType" and "isFullScreen". toBundle stores the enum as Parcelable or
 * as Serializable, depending on which one the type implements. fromBundle reads the values back
 * and falls back to DEPOSIT and false when a key is absent.
 */
package com.selvetia.belote.architecture.globalgraph.payment.general

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selvetia.belote.data.model.request.TransactionType
import java.io.Serializable

data class PaymentFragmentArgs(
    val transactionType: TransactionType = TransactionType.DEPOSIT,
    val isFullScreen: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        // Parcelable is checked first; because Kotlin enums are Serializable, the second branch
        // applies if the first does not.
        if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
            __outBundle.putParcelable("transactionType", this.transactionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
            __outBundle.putSerializable("transactionType", this.transactionType as Serializable)
        }
        __outBundle.putBoolean("isFullScreen", this.isFullScreen)
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): PaymentFragmentArgs {
            // The class loader is set before reading so that the bundle can restore the stored
            // enum value.
            __bundle.setClassLoader(PaymentFragmentArgs::class.java.classLoader)
            val transactionType: TransactionType
            if (__bundle.containsKey("transactionType")) {
                if (!Parcelable::class.java.isAssignableFrom(TransactionType::class.java) && !Serializable::class.java.isAssignableFrom(
                        TransactionType::class.java
                    )
                ) {
                    throw UnsupportedOperationException("" + TransactionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key that is present but holds null throws, while a missing key falls back to
                // DEPOSIT.
                transactionType = __bundle.get("transactionType") as TransactionType?
                    ?: throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value.")
            } else {
                transactionType = TransactionType.DEPOSIT
            }

            // isFullScreen is false unless the key is present.
            return PaymentFragmentArgs(
                transactionType = transactionType,
                isFullScreen = if (__bundle.containsKey("isFullScreen")) __bundle.getBoolean("isFullScreen") else false
            )
        }
    }
}
