package com.selvetia.belote.architecture.homegraph.home

import app.game.GameDataStore
import beloteserver.BeloteServer
import com.selvetia.belote.api.SERVER_SETTING
import com.selvetia.belote.data.analytics.Analytics
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.model.response.initialdata.InitialData
import com.selvetia.belote.data.model.response.initialdata.JackpotsDataJsonItem
import com.selvetia.belote.data.prefs.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val server = BeloteServer().start()

    @Before
    fun setUp() {
        Prefs.init(RuntimeEnvironment.getApplication())
        Prefs.loginMethod = LoginMethod.AUTO
        Analytics.init(RuntimeEnvironment.getApplication())
        System.setProperty(SERVER_SETTING, server.baseUrl())
    }

    @After
    fun stop() {
        server.close()
        System.clearProperty(SERVER_SETTING)
    }

    @Test
    fun `the banner pager gets the banners of the app's language and partner`() {
        val viewModel = HomeViewModel(HomeRepository())
        viewModel.getBanners()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.bannerData.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        val banners = viewModel.bannerData.value!!
        assertEquals(2, banners.size)
        assertEquals(server.baseUrl() + "images/banner_1_${Prefs.langCode}_1.png", banners[0].imageUrl)
        assertEquals(server.baseUrl() + "rules", banners[0].redirectUrl)
    }

    @Test
    fun `the jackpot carousel shows the initial data's jackpots and wraps at both ends`() {
        val jackpots = listOf("Gold", "Silver", "Bronze").mapIndexed { i, name ->
            JackpotsDataJsonItem(prizeInCoin = 1000.0 * (i + 1), id = i, name = name)
        }
        val viewModel = HomeViewModel(HomeRepository())
        viewModel.currentJackPot.observeForever { }
        GameDataStore.initialData.value = InitialData(jackpotsDataJson = jackpots)
        ShadowLooper.idleMainLooper()
        assertEquals("Gold", viewModel.currentJackPot.value?.name)

        viewModel.getPrevious()
        ShadowLooper.idleMainLooper()
        assertEquals("Bronze", viewModel.currentJackPot.value?.name)
        viewModel.getNext()
        ShadowLooper.idleMainLooper()
        assertEquals("Gold", viewModel.currentJackPot.value?.name)
        viewModel.getNext()
        ShadowLooper.idleMainLooper()
        assertEquals("Silver", viewModel.currentJackPot.value?.name)
    }
}
