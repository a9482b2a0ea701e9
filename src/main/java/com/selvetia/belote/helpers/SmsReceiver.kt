/*
 * Listens for SMS broadcasts, rebuilds each message from its raw PDUs, and for messages whose
 * sender equals the sms_provider_key string, reports every standalone six-digit number in the body
 * through onCodeReceived. An intent without a pdus array, or a receiver with no callback set,
 * produces no output.
 */
package com.selvetia.belote.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.SmsMessage
import com.selvetia.belote.R
import java.util.regex.Pattern

class SmsReceiver : BroadcastReceiver() {

    var onCodeReceived: ((String) -> Unit)? = null

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        val format = intent.extras?.getString("format")
        (intent.extras?.get("pdus") as? Array<*>)?.let { pdus ->
            for (raw in pdus) {

                val smsMessage: SmsMessage =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The format-aware overload is used from API 23; earlier versions fall
                        // back to the single-argument form.
                        SmsMessage.createFromPdu(raw as ByteArray, format)
                    } else {
                        SmsMessage.createFromPdu(raw as ByteArray)
                    }
                if (smsMessage.displayOriginatingAddress == context.getString(R.string.sms_provider_key)) {
                    // The word boundaries stop a match inside longer digit runs: "Code 123456"
                    // yields "123456", while "1234567" yields nothing. Each match calls the
                    // callback separately, so a body holding two such numbers calls it twice.
                    Pattern.compile("\\b\\d{6}\\b")
                        .matcher(smsMessage.messageBody)
                        .also { matcher ->
                            while (matcher.find()) {
                                onCodeReceived?.invoke(matcher.group())
                            }
                        }
                }
            }
        }
    }
}
