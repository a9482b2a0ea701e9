package intents

import android.content.Intent
import app.util.AmountFormatter

/** Opens the quick-login screen of the auth graph through its deep link. */
fun loginIntent(reLogin: Boolean): Intent =
    AmountFormatter.toViewIntent("belote://auth/login?reLogin=$reLogin")
