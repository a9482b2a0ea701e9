package com.selvetia.belote.architecture.homegraph

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import beloteserver.BeloteServer
import com.selvetia.belote.api.SERVER_SETTING
import com.selvetia.belote.api.getGeneralConfig
import config.generalConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import com.selvetia.belote.R
import com.selvetia.belote.data.analytics.Analytics
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.prefs.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val server = BeloteServer().start()

    @After
    fun stop() {
        server.close()
        System.clearProperty(SERVER_SETTING)
    }

    @Test
    fun `the shell opens on the home dashboard and each bottom item shows its own tab graph`() {
        Prefs.init(RuntimeEnvironment.getApplication())
        Prefs.loginMethod = LoginMethod.GUEST
        Analytics.init(RuntimeEnvironment.getApplication())
        System.setProperty(SERVER_SETTING, server.baseUrl())
        generalConfig = runBlocking { getGeneralConfig() }.get()
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.findFragmentByTag("bottomNavigation#0") as NavHostFragment
        assertEquals(R.id.home, activity.binding.bnv.selectedItemId)
        assertEquals(R.id.homeFragment, home.navController.currentDestination?.id)

        activity.binding.bnv.selectedItemId = R.id.more
        shadowOf(Looper.getMainLooper()).idle()
        val more = activity.supportFragmentManager.findFragmentByTag("bottomNavigation#4") as NavHostFragment
        assertFalse(more.isDetached)
        assertEquals(R.id.more, more.navController.graph.id)
        assertEquals(R.id.more, activity.binding.bnv.selectedItemId)
    }
}
