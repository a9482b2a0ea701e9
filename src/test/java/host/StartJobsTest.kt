package host

import com.selvetia.belote.architecture.authgraph.AuthActivity
import app.login.UserData
import com.selvetia.belote.architecture.homegraph.HomeActivity
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.prefs.Prefs
import config.generalConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The program's start against the stand-in: remote config, then the route for a new user. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    @Test
    fun `a new user gets the remote config and is routed from the splash to sign-in`() = AppHost().use { host ->
        val activity = host.start(AuthActivity::class.java)

        assertTrue(activity is AuthActivity)
        assertEquals(host.server.baseUrl() + "launch", generalConfig?.urls?.launchUrl)
    }

    @Test
    fun `a user who chose automatic login goes from the splash straight to home`() = AppHost().use { host ->
        host.login().finish()
        Prefs.loginMethod = LoginMethod.AUTO

        val activity = host.start(HomeActivity::class.java)

        assertTrue(activity is HomeActivity)
        assertEquals("player1", UserData.user?.userName)
    }
}
