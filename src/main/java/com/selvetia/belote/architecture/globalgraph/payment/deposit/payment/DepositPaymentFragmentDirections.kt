/*
 * Builds the navigation action from the deposit screen to the web view. It packs a WebViewPayload
 * into a Bundle under the key "payload" and pairs it with the action id from the navigation graph.
 */
package com.selvetia.belote.architecture.globalgraph.payment.deposit.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selvetia.belote.R
import com.selvetia.belote.data.model.request.deposit.WebViewPayload
import java.io.Serializable

class DepositPaymentFragmentDirections private constructor() {
    data class ActionPaymentMethodToWebView(
        val payload: WebViewPayload
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_payment_method_to_web_view

        override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type implementing both is stored
                // as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(WebViewPayload::class.java)) {
                    result.putParcelable("payload", this.payload as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WebViewPayload::class.java)) {
                    result.putSerializable("payload", this.payload as Serializable)
                } else {
                    // This is reached only if WebViewPayload implements neither interface, and it
                    // is thrown each time arguments are requested.
                    throw UnsupportedOperationException(WebViewPayload::class.java.toString() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The return type is widened to NavDirections, so callers only see the action id and the
         * arguments.
         */
        fun actionPaymentMethodToWebView(payload: WebViewPayload): NavDirections =
            ActionPaymentMethodToWebView(payload)
    }
}
