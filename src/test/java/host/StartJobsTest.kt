package host

import com.selvetia.belote.architecture.authgraph.AuthActivity
import com.selvetia.belote.architecture.homegraph.HomeActivity
import config.generalConfig
import app.login.UserData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The program's start against the stand-in: remote config, then the route a stored session decides. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    @Test
    fun `a new user gets the remote config and is routed from the splash to sign-in`() = AppHost().use { host ->
        val activity = host.start(AuthActivity::class.java)

        assertTrue(activity is AuthActivity)
        assertEquals(host.server.baseUrl() + "launch", generalConfig?.urls?.launchUrl)
    }

    @Test
    fun `a stored automatic login signs in from the splash and opens home`() = AppHost().signedIn().use { host ->
        val activity = host.start(HomeActivity::class.java)

        assertTrue(activity.javaClass.name, activity is HomeActivity)
        assertEquals("player1", UserData.user?.userName)
    }
}
