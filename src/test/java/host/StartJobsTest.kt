/*
 * Tests the app's start-up against a BeloteServer, each inside an AppHost that close tears down
 * again. The failure cases point the server setting at an unreachable host or at a MockWebServer
 * answering 500, then restore the host's address before tapping the snackbar's retry. The later
 * cases first sign in through the real screens, finish HomeActivity and start again from the
 * splash, so the stored account and the Prefs login method choose the route. EnrolledFingerprint
 * lets the fingerprint case reach the biometric prompt.
 */
package host

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.provider.Settings
import android.webkit.MimeTypeMap
import android.widget.TextView
import app.databinding.QuickLoginBinding2
import com.google.firebase.messaging.RemoteMessage
import com.selvetia.belote.architecture.authgraph.AuthActivity
import app.login.UserData
import app.game.GameDataStore
import com.selvetia.belote.data.model.response.partnernetwork.GamePartnerNetwork
import com.selvetia.belote.R
import com.selvetia.belote.api.SERVER_SETTING
import com.selvetia.belote.architecture.authgraph.quicklogin.QuickLoginFragment
import com.selvetia.belote.architecture.homegraph.HomeActivity
import com.selvetia.belote.architecture.notification.NotificationBody
import com.selvetia.belote.architecture.services.BeloteMessagingService
import com.selvetia.belote.architecture.services.KillNotificationsService
import com.selvetia.belote.architecture.splashgraph.SplashActivity
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.prefs.Prefs
import config.generalConfig
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import push.PushNotificationHolder
import com.google.android.material.R as MaterialR

/** The program's start against the stand-in: remote config, self-update, the route the splash takes, push entry. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    @Test
    fun `a new user gets the remote config and the guest's lobby data and is routed from the splash to sign-in`() =
        AppHost().use { host ->
            GameDataStore.partnerNetworks.value = GamePartnerNetwork()
            val activity = host.start(AuthActivity::class.java)

            assertTrue(activity is AuthActivity)
            // BeloteServer's config puts every URL under its own base address, so this shows the
            // config came from it.
            assertEquals(host.server.baseUrl() + "launch", generalConfig?.urls?.launchUrl)
            // await polls until the networks are loaded; the server lists a single network, whose
            // id is 1.
            assertEquals(1, await { GameDataStore.partnerNetworks.value?.networks }.first().id)
        }

    @Test
    fun `an unreachable config shows the no-internet snackbar whose retry loads it`() = AppHost().use { host ->
        System.setProperty(SERVER_SETTING, "http://belote-offline.invalid/")
        val splash = host.launch(SplashActivity::class.java)

        // The snackbar is reached through Material's view ids; takeIf waits until it is actually
        // shown.
        val text = await { splash.findViewById<TextView>(MaterialR.id.snackbar_text)?.takeIf { it.isShown } }
        assertEquals(splash.getString(R.string.no_internet_connection), text.text.toString())
        assertNull(shadowOf(splash).nextStartedActivity)

        // Restored before the retry, so the retried request reaches the working server.
        System.setProperty(SERVER_SETTING, host.server.baseUrl())
        val retry = splash.findViewById<TextView>(MaterialR.id.snackbar_action)!!
        assertEquals(splash.getString(R.string.retry), retry.text.toString())
        host.click(retry)
        assertTrue(host.next(splash) is AuthActivity)
    }

    @Test
    fun `a config the server fails to give shows the something-went-wrong snackbar whose retry loads it`() = AppHost().use { host ->
        val failing = MockWebServer().apply { enqueue(MockResponse().setResponseCode(500)); start() }
        System.setProperty(SERVER_SETTING, failing.url("/").toString())
        val splash = host.launch(SplashActivity::class.java)

        val text = await { splash.findViewById<TextView>(MaterialR.id.snackbar_text)?.takeIf { it.isShown } }
        assertEquals(splash.getString(R.string.something_went_wrong), text.text.toString())
        // Shut down once the error is shown; the retry goes to the host's server instead.
        failing.shutdown()

        System.setProperty(SERVER_SETTING, host.server.baseUrl())
        host.click(splash.findViewById<TextView>(MaterialR.id.snackbar_action)!!)
        assertTrue(host.next(splash) is AuthActivity)
    }

    @Test
    fun `a newer version is downloaded with its progress shown and offered to the installer through the file provider`() = AppHost().use { host ->
        host.server.setConfigVersion(17)
        // Robolectric's MimeTypeMap knows only the mappings a test adds, and the installer
        // intent's type is checked below.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("apk", "application/vnd.android.package-archive")
        val splash = host.launch(SplashActivity::class.java)

        // startedActivities drains every start queued so far, and await retries until there is at
        // least one.
        val started = await { startedActivities(splash).takeIf { it.isNotEmpty() } }
        // The bar and the percentage follow the download.
        assertEquals(splash.getString(R.string.download_progress_text, 100), splash.binding.messageText.text.toString())
        assertTrue(splash.binding.messageText.isShown && splash.binding.progressBar.isShown)
        val install = started.single { it.action == Intent.ACTION_VIEW }
        assertEquals("content://com.selvetia.belote.provider/apk/app_selvetia.apk", install.data.toString())
        assertEquals("application/vnd.android.package-archive", install.type)
        // Reading the content URI back gives the body BeloteServer serves under /apk/, so the
        // download was written where the provider exposes it.
        assertEquals("stand-in", splash.contentResolver.openInputStream(install.data!!)!!.reader().readText())
        assertTrue(started.any { it.action == Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES })
        // No sign-in screen is started and the splash finishes, so the update ends this start.
        assertTrue(started.none { it.component?.className == AuthActivity::class.java.name })
        assertTrue(splash.isFinishing)
    }

    @Test
    fun `a user who chose automatic login goes from the splash straight to home`() = AppHost().use { host ->
        host.login().finish()
        Prefs.loginMethod = LoginMethod.AUTO

        val activity = host.start(HomeActivity::class.java)

        assertTrue(activity is HomeActivity)
        // UserData holds the account the splash signed in with, although no form was filled.
        assertEquals("player1", UserData.user?.userName)
    }

    @Test
    fun `a stored account without automatic login opens quick login, which signs in with the stored password`() =
        AppHost().use { host ->
            host.login().finish()
            // A plain login leaves the method unset, which sends the next start to quick login.
            assertEquals(LoginMethod.NOT_SET, Prefs.loginMethod)

            val auth = host.start(AuthActivity::class.java)
            val quick = host.shown(auth, QuickLoginFragment::class.java).binding as QuickLoginBinding2
            assertEquals(auth.getString(R.string.welcome_user_format, "player1"), quick.subtitleText.text.toString())
            // The next button stays disabled until a password is typed.
            assertTrue(!quick.nextButton.isEnabled)
            host.type(quick.passwordInput, "secret1")
            host.click(quick.nextButton)

            assertTrue(host.next(auth) is HomeActivity)
        }

    @Test
    @Config(shadows = [EnrolledFingerprint::class])
    fun `a player who chose fingerprint login is signed in from quick login by the fingerprint`() = AppHost().use { host ->
        host.login().finish()
        Prefs.loginMethod = LoginMethod.FINGERPRINT

        val auth = host.start(AuthActivity::class.java)
        host.shown(auth, QuickLoginFragment::class.java)
        // await keeps polling until the app has shown the prompt; the success call then runs the
        // prompt's callback.
        await { ShadowBiometricPrompt.getCurrentPrompt() }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()

        assertTrue(host.next(auth) is HomeActivity)
    }

    @Test
    fun `a tapped push opens the splash, which keeps it for home to report, and closing the task clears pushes`() =
        AppHost().use { host ->
            host.login().finish()
            Prefs.loginMethod = LoginMethod.AUTO
            val app = RuntimeEnvironment.getApplication()
            val messaging = Robolectric.buildService(BeloteMessagingService::class.java).create().get()
            // The data carries the notification and client ids that the splash keeps, and the
            // title and body that are shown.
            messaging.onMessageReceived(
                RemoteMessage.Builder("belote").addData("notificationId", "n42").addData("clientId", "7")
                    .addData("title", "Cup 1").addData("body", "The tournament starts").build()
            )
            val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            val push = notifications.allNotifications.single()
            assertEquals("The tournament starts", push.extras.getString("android.text"))

            // savedIntent is the intent a tap on the notification would send, launched straight
            // into the splash.
            val tap = shadowOf(push.contentIntent).savedIntent
            val splash = host.launch(SplashActivity::class.java, tap)
            assertEquals(NotificationBody("n42", "7"), PushNotificationHolder.notificationBody)
            // The splash also started KillNotificationsService; its intent is reused below to
            // build the service.
            val service = shadowOf(app).nextStartedService
            assertEquals(KillNotificationsService::class.java.name, service.component?.className)

            assertTrue(host.next(splash) is HomeActivity)
            // await needs a non-null value, so true stands for the holder being emptied once home
            // has reported the push.
            await { if (PushNotificationHolder.notificationBody == null) true else null }

            // onTaskRemoved is what the system calls when the user removes the app's task; its
            // root-intent argument is passed as null here.
            Robolectric.buildService(KillNotificationsService::class.java, service).create().get().onTaskRemoved(null)
            assertTrue(notifications.allNotifications.isEmpty())
        }

    /**
     * generateSequence stops at the first null, and each read removes its intent, so the queue
     * ends empty.
     */
    private fun startedActivities(activity: Activity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()
}

/** A device with an enrolled fingerprint. */
@Implements(BiometricManager::class)
class EnrolledFingerprint : ShadowBiometricManager() {
    /**
     * Both overloads report success, so the app sees an enrolled fingerprint whichever one it
     * calls.
     */
    @Implementation
    override fun canAuthenticate(authenticators: Int): Int = BiometricManager.BIOMETRIC_SUCCESS

    @Implementation
    override fun canAuthenticate(): Int = BiometricManager.BIOMETRIC_SUCCESS
}
