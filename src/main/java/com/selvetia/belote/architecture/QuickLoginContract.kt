/*
 * Launches the app's own login screen in quick re-login mode and turns its reply into a Boolean.
 */
package com.selvetia.belote.architecture

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import intents.loginIntent

/** Opens quick login as a re-login; true when the quick-login screen returned "output_data". */
class QuickLoginContract : ActivityResultContract<Unit, Boolean>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        loginIntent(true).setPackage(context.packageName)

    /**
     * A cancelled result, a missing intent or a missing extra all give false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        resultCode == Activity.RESULT_OK && intent?.getBooleanExtra("output_data", false) == true
}
