/*
 * Wraps the platform AccountManager for accounts of one fixed type: it reads the first such
 * account's name and password into LoginData, removes every account of the type, and on API 26 and
 * later makes the first account visible to another package. Instances are created only through
 * attachTo, which registers the manager as a lifecycle observer of the owner. When the owner is
 * destroyed, the manager clears accountsCallback, unregisters itself as an accounts listener and
 * removes itself as an observer, so it does nothing afterwards. onAccountsUpdated passes the first
 * account in the updated list to accountsCallback, but only while a callback is set.
 */
package com.selvetia.belote.helpers

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.OnAccountsUpdateListener
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.login.AccountRemovalCallback
import app.login.LogTagDelegate
import app.misc.fragmentActivity
import app.threading.createMainHandler
import com.selvetia.belote.data.model.request.LoginData

@Suppress("PrivatePropertyName", "PropertyName")
class BeloteAccountManager private constructor(private val host: FragmentActivity) : DefaultLifecycleObserver,
    OnAccountsUpdateListener {

    private val log by LogTagDelegate()

    /**
     * Lazy, so the AccountManager is obtained from the host activity on first use rather than at
     * construction.
     */
    val accountManager: AccountManager by lazy { AccountManager.get(host) }

    val type: String by lazy { "com.selvetia.belote" }

    var accountsCallback: ((LoginData) -> Unit)? = null

    fun makeAccountVisible() {
        // setAccountVisibility exists only from API 26, so older devices do nothing here; the
        // elvis return also leaves the method silently when no account of the type exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            accountManager.setAccountVisibility(
                findAccount() ?: return,
                "com.selvetia.totogaming",
                AccountManager.VISIBILITY_VISIBLE
            )
        }
    }

    /**
     * Returns null when no account of the type exists; the password is whatever getPassword
     * returns for the first account, which can be null.
     */
    fun getLoginData(): LoginData? = findAccount()?.let { account ->
        val password = accountManager.getPassword(account)
        LoginData(account.name, password)
    }

    @Suppress("DEPRECATION")
    fun removeAccounts() = accountManager.getAccountsByType(type).toList().forEach { account ->
        when {
            // removeAccountExplicitly removes synchronously from API 22 on; older devices use the
            // deprecated asynchronous removeAccount, whose result is delivered to
            // AccountRemovalCallback on a handler created by createMainHandler.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 ->
                accountManager.removeAccountExplicitly(account)

            else -> accountManager.removeAccount(
                account,
                AccountRemovalCallback,
                createMainHandler()
            )
        }
    }

    /**
     * Only the first account of the type is used, in the order the platform returns them.
     */
    fun findAccount(): Account? = accountManager.getAccountsByType(type).firstOrNull()

    fun stopListening() {
        accountManager.removeOnAccountsUpdatedListener(
            this
        )
        accountsCallback = null
    }

    /**
     * The array is not filtered by type here, so the first account of any type is reported; a null
     * or empty array produces no callback.
     */
    override fun onAccountsUpdated(accounts: Array<out Account>?) {
        val loginData =
            accountsCallback ?: return
        accounts?.firstOrNull()?.let { account ->
            val password = accountManager.getPassword(account)
            loginData(LoginData(account.name, password))
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        log.log(owner.fragmentActivity.toString())
        stopListening()
        owner.lifecycle.removeObserver(this)
    }

    companion object {
        /**
         * The manager is built on the owner's activity and observes the owner's lifecycle until
         * onDestroy removes it.
         */
        fun attachTo(lifecycleOwner: LifecycleOwner): BeloteAccountManager {
            val manager = BeloteAccountManager(lifecycleOwner.fragmentActivity)
            lifecycleOwner.lifecycle.addObserver(manager)
            manager.log.log(lifecycleOwner.toString())
            return manager
        }
    }
}
