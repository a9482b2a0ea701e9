/*
 * Discards the removal outcome by reading the future's result once AccountManager reports the
 * operation done, so the read does not wait.
 */
package app.login

import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture

/**
 * Callback of the pre-API-22 account removal: the result is only read, nothing depends on it.
 */
object AccountRemovalCallback : AccountManagerCallback<Boolean> {
    override fun run(future: AccountManagerFuture<Boolean>?) {
        future?.result
    }
}
