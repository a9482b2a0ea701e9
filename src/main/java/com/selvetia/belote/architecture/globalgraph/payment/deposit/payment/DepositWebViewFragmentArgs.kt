/*
 * Rebuilds the fragment's navigation arguments from a Bundle and requires a non-null "payload"
 * entry. A missing key, a null value or a type that cannot be stored in a bundle each throw an
 * exception, so a returned instance always holds a payload.
 */
package com.selvetia.belote.architecture.globalgraph.payment.deposit.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selvetia.belote.data.model.request.deposit.WebViewPayload
import java.io.Serializable

data class DepositWebViewFragmentArgs(
    val payload: WebViewPayload,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepositWebViewFragmentArgs {
            // Uses the app's class loader so a parcelled payload class can be read back.
            bundle.setClassLoader(DepositWebViewFragmentArgs::class.java.classLoader)
            val payload: WebViewPayload?
            if (bundle.containsKey("payload")) {
                // This checks only that the payload type can be stored in a bundle. The cast below
                // then reads the stored value.
                if (Parcelable::class.java.isAssignableFrom(WebViewPayload::class.java) || Serializable::class.java.isAssignableFrom(
                        WebViewPayload::class.java
                    )
                ) {
                    payload = bundle.get("payload") as WebViewPayload?
                } else {
                    throw UnsupportedOperationException(WebViewPayload::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (payload == null) {
                    throw IllegalArgumentException("Argument \"payload\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payload\" is missing and does not have an android:defaultValue")
            }
            return DepositWebViewFragmentArgs(payload)
        }
    }
}
