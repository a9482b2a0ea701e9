package com.selvetia.belote.architecture.homegraph.tournament

import host.await
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.tournament.details.TournamentDetailsDialogFragment
import app.login.UserData
import app.misc.buildRequest
import beloteserver.BeloteServer
import com.selvetia.belote.api.ClientRouting
import com.selvetia.belote.api.GameRouting
import com.selvetia.belote.api.SERVER_SETTING
import com.selvetia.belote.api.getGeneralConfig
import com.selvetia.belote.api.launchGame
import com.selvetia.belote.architecture.homegraph.tournament.details.general.TournamentDetailsGeneralRepository
import com.selvetia.belote.architecture.homegraph.tournament.tournamentBase.TournamentBaseViewModel
import com.selvetia.belote.architecture.homegraph.tournament.tournamentBase.TournamentRepository
import com.selvetia.belote.architecture.notification.NotificationType
import com.selvetia.belote.data.analytics.Analytics
import com.selvetia.belote.architecture.homegraph.tournament.details.general.TournamentDetailsGeneralViewModel
import com.selvetia.belote.architecture.homegraph.tournament.details.players.TournamentDetailsPlayersRepository
import com.selvetia.belote.architecture.homegraph.tournament.details.players.TournamentPlayersViewModel
import com.selvetia.belote.architecture.homegraph.tournament.details.prizes.TournamentDetailsPrizesRepository
import com.selvetia.belote.architecture.homegraph.tournament.details.prizes.TournamentDetailsPrizesViewModel
import com.selvetia.belote.data.model.request.LoginData
import com.selvetia.belote.data.model.request.RegisterTournamentRequest
import com.selvetia.belote.data.model.response.PlatResponse
import com.selvetia.belote.data.model.response.user.User
import com.selvetia.belote.data.prefs.Prefs
import app.misc.getGson
import com.google.gson.reflect.TypeToken
import config.generalConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The tournament list with its actions (H17) and the tabs of the details sheet (H18) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TournamentTest {

    private val server = BeloteServer().start()

    @Before
    fun signIn() = runBlocking {
        Prefs.init(RuntimeEnvironment.getApplication())
        Analytics.init(RuntimeEnvironment.getApplication())
        System.setProperty(SERVER_SETTING, server.baseUrl())
        generalConfig = getGeneralConfig().get()
        val login: PlatResponse<User> = getGson().fromJson(
            ClientRouting.Login(LoginData("player1", "secret1")).buildRequest().responseString().third.get(),
            object : TypeToken<PlatResponse<User>>() {}.type
        )
        val user = login.responseObject!!
        val launch = launchGame(user.gameToken).get()
        UserData.userData.value = user.copy(gameToken = "${launch.tokenType} ${launch.accessToken}")
    }

    @After
    fun stop() {
        server.close()
        System.clearProperty(SERVER_SETTING)
    }

    @Test
    fun `a page lists its own type, and join, a refused second join and exit follow the server`() {
        val page = TournamentBaseViewModel(TournamentRepository())
        page.getTournaments(1, true)
        assertEquals(listOf(1, 3), await { page.tournaments.value }.map { it.id })

        page.registerTournament(1)
        await { page.tournaments.value?.takeIf { list -> list.first { it.id == 1 }.playerInTournament == true } }
        page.registerTournament(1)
        val refused = await { page.notification.value }.content
        assertEquals(NotificationType.ERROR, refused.type)
        assertEquals("Already registered", refused.message)
        page.exitFromTournament(1)
        await { page.tournaments.value?.takeIf { list -> list.first { it.id == 1 }.playerInTournament == false } }
    }

    @Test
    fun `the sheet reads the tournament's info, its prize places and its players with the signed-in one apart`() {
        GameRouting.RegisterForTournament(RegisterTournamentRequest(1, localIP = "")).buildRequest().responseString()

        val general = TournamentDetailsGeneralViewModel(TournamentDetailsGeneralRepository())
        general.getTournamentGeneralInfo(1)
        val info = await { general.tournamentGeneralInfo.value }
        assertEquals("Cup 1", info.name)
        assertEquals(1, info.participantsQuantity)

        val prizes = TournamentDetailsPrizesViewModel(TournamentDetailsPrizesRepository())
        prizes.getTournamentPrizesInfo(1)
        assertEquals(listOf(1, 2), await { prizes.tournamentPrizes.value }.map { it.maxPlace })
        assertEquals(1, prizes.tournamentPrizesCount.value)

        val players = TournamentPlayersViewModel(TournamentDetailsPlayersRepository())
        players.getTournamentPlayersInfo(1)
        val me = await { players.currentPlayer.value }
        assertEquals(UserData.user?.id, me.playerId)
        assertEquals(listOf(me), players.tournamentPlayers.value)
    }

    @Test
    fun `the tournaments tab lists the classic page and a row opens the details sheet with its four tabs`() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val host = NavHostFragment.create(R.navigation.tournaments)
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()

        val list = await { activity.findViewById<RecyclerView>(R.id.recycleView)?.takeIf { it.adapter?.itemCount == 2 } }
        await { list.findViewHolderForAdapterPosition(0) }.itemView.findViewById<android.view.View>(R.id.main)!!.performClick()

        val sheet = await {
            host.childFragmentManager.fragments.filterIsInstance<TournamentDetailsDialogFragment>().firstOrNull()?.view
        }
        val tabs = sheet.findViewById<TabLayout>(R.id.tabLayoutTournamentDetails)!!
        assertEquals(listOf("General", "Prizes", "Players", "Hall"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
