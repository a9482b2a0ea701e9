/*
 * Rebuilds the deposit screen's navigation arguments from a Bundle. It demands a non-null
 * paymentItem and fails fast with an exception when the key is absent, the value is null, or the
 * type cannot be bundled.
 */
package com.selvetia.belote.architecture.globalgraph.payment.deposit.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selvetia.belote.data.model.response.payment.PaymentItem
import java.io.Serializable

data class DepositPaymentFragmentArgs(
    val paymentItem: PaymentItem
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepositPaymentFragmentArgs {
            // The Bundle must use this app's class loader so that PaymentItem can be unmarshalled.
            // Otherwise the class lookup may fail.
            bundle.classLoader = DepositPaymentFragmentArgs::class.java.classLoader

            val __paymentItem : PaymentItem?
            if (!bundle.containsKey("paymentItem")) {
                throw IllegalArgumentException("Required argument \"paymentItem\" is missing and does not have an android:defaultValue")
            } else {
                // This checks the declared type, not the stored value, so the branch is fixed for
                // a given PaymentItem class.
                if (Parcelable::class.java.isAssignableFrom(PaymentItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentItem::class.java)
                ) {
                    __paymentItem = bundle.get("paymentItem") as PaymentItem?
                } else {
                    throw UnsupportedOperationException(PaymentItem::class.java.toString() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // A present key holding null is rejected here, separately from a missing key.
            if (__paymentItem == null) {
                throw IllegalArgumentException("Argument \"paymentItem\" is marked as non-null but was passed a null value.")
            } else {
                return DepositPaymentFragmentArgs(
                    __paymentItem
                )
            }
        }
    }
}
