/*
 * Base activity that shows a no-internet dialog, a dialog for when the account is signed in on
 * another device, and a full-screen loader. The another-device dialog gets LogoutAction and
 * ReLoginAction, which call back into performLogout and performReLogin. For the AUTO login method,
 * re-login runs with stored data behind the loader; for other methods it launches
 * QuickLoginContract, and a true result dismisses the dialog. networkLiveData exists only after
 * onCreate, so subscribeToNetworkChanges and anything reading it must run after super.onCreate.
 */
package app.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.game.MusicController
import app.game.SocketManager
import app.login.LoginManager
import app.login.NetworkLiveData
import app.login.UserData
import app.misc.AnotherDeviceDialogBuilder
import app.misc.NoInternetDialogBuilder
import app.misc.buildAlertDialog
import app.misc.isInternetAvailable
import app.misc.applyDefaultLocale
import com.selvetia.belote.api.socket.unsubscribeFromSkillGameFinishEvents
import com.selvetia.belote.api.socket.unsubscribeFromSkillGameLobbyService
import com.selvetia.belote.api.socket.unsubscribeFromSkillGameShowTournamentGameNotification
import com.selvetia.belote.api.socket.unsubscribeFromSkillGameTournamentService
import com.selvetia.belote.api.socket.unsubscribeFromSkillGameUpdateJackpots
import com.selvetia.belote.architecture.QuickLoginContract
import com.selvetia.belote.architecture.splashgraph.SplashActivity
import com.selvetia.belote.data.analytics.Analytics
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.prefs.Prefs
import com.selvetia.belote.helpers.BeloteAccountManager
import com.selvetia.belote.view.LoaderView

/**
 * layoutId goes to the AndroidX activity constructor, which calls setContentView(Int) with it
 * during onCreate; BaseBindingActivity relies on that.
 */
abstract class BaseActivity(
    @LayoutRes layoutId: Int
) : AppCompatActivity(layoutId) {

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var networkLiveData: NetworkLiveData

    private val noInternetDialog: AlertDialog by lazy {
        buildAlertDialog(NoInternetDialogBuilder(this))
    }

    private val anotherDeviceLoginDialog: AlertDialog by lazy {
        buildAlertDialog(AnotherDeviceDialogBuilder(this, LogoutAction(this), ReLoginAction(this)))
    }

    /**
     * Registered in a property initializer so it happens before the activity starts, as the
     * Activity Result API requires; a false result leaves the dialog showing.
     */
    private val getContent: ActivityResultLauncher<Unit> = registerForActivityResult(QuickLoginContract()) {
        if (it) anotherDeviceLoginDialog.dismiss()
    }

    /**
     * Built and attached on first access, with -1 by -1 (MATCH_PARENT both ways) layout params, so
     * it covers the whole content; later calls reuse the same view.
     */
    private val loaderView by lazy {
        LoaderView(this, null).apply {
            addContentView(this, ViewGroup.LayoutParams(-1, -1))
        }
    }

    /**
     * Only the AUTO login method removes stored accounts and calls Prefs.logout; other methods
     * keep them but still clear user state and restart.
     */
    internal fun performLogout() {
        val manager = BeloteAccountManager.attachTo(this)
        if (Prefs.loginMethod == LoginMethod.AUTO) {
            manager.removeAccounts()
            Prefs.logout()
        }

        // Inside run the receiver is UserData, so the Intent needs this@BaseActivity for its
        // context, while startActivity and finishAffinity still resolve to the activity.
        UserData.run {
            userData.value = null
            userBalance.value = null

            unsubscribeFromSkillGameFinishEvents()
            unsubscribeFromSkillGameUpdateJackpots()
            unsubscribeFromSkillGameLobbyService()
            unsubscribeFromSkillGameShowTournamentGameNotification()
            unsubscribeFromSkillGameTournamentService()

            Analytics.logLogoutEvent()

            // The splash screen is started before finishAffinity closes the activities below it,
            // so the app restarts from splash.
            startActivity(Intent(this@BaseActivity, SplashActivity::class.java))
            finishAffinity()
        }
    }

    /**
     * The dialog is dismissed before the attempt and shown again on failure or missing data, so
     * the user can retry or log out.
     */
    internal fun performReLogin() {
        if (Prefs.loginMethod == LoginMethod.AUTO) {
            showLoading()
            anotherDeviceLoginDialog.dismiss()

            LoginManager(BeloteAccountManager.attachTo(this)).run {
                // With no stored login data nothing is sent; the loader is hidden and the dialog
                // shown again, as after a failed login.
                val data = loginData
                if (data == null) {
                    hideLoading()
                    showAnotherDeviceLoginDialog()
                } else {
                    // The first callback only hides the loader; the second also shows the dialog
                    // again, matching the branch with no login data.
                    login(data, lifecycleScope, { hideLoading() }, {
                        hideLoading()
                        showAnotherDeviceLoginDialog()
                    }, null)
                }
            }
        } else {
            getContent.launch(Unit)
        }
    }

    /**
     * super.onCreate runs first, which also sets the content layout, before networkLiveData
     * exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        networkLiveData = NetworkLiveData(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        networkLiveData.removeObservers(this)
    }

    /**
     * The isShowing check makes repeated calls harmless while the dialog is already on screen.
     */
    fun showAnotherDeviceLoginDialog() = with(anotherDeviceLoginDialog) {
        if (isShowing.not()) show()
    }

    private fun hideLoading() {
        loaderView.hide()
    }

    private fun showLoading() {
        loaderView.show()
    }

    /**
     * The locale is applied to the base context before the activity uses it, so resources resolve
     * in that locale.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.applyDefaultLocale())
    }

    fun subscribeToNetworkChanges() {
        networkLiveData.observe(this) { isConnect ->
            when {
                // The dialog shows only if both the emitted value and isInternetAvailable() report
                // no connection; for example, false with isInternetAvailable() true goes to the
                // else branch.
                isConnect.not() && isInternetAvailable().not() -> {
                    noInternetDialog.show()
                }

                else -> {
                    // This runs on each emission that does not show the dialog, so
                    // SocketManager.connect and MusicController.startAudio can be called
                    // repeatedly.
                    noInternetDialog.dismiss()
                    SocketManager.connect()
                    MusicController.startAudio()
                }
            }
        }
    }
}
