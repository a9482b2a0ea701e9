package com.selvetia.belote.architecture

import host.await
import app.game.GameDataStore
import app.login.UserData
import beloteserver.BeloteServer
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.game.board.GameBoardViewModel
import com.selvetia.belote.architecture.homegraph.game.board.GameParams
import com.selvetia.belote.architecture.homegraph.game.board.GameRepository
import com.selvetia.belote.architecture.homegraph.lobby.LobbyRepository
import com.selvetia.belote.architecture.homegraph.lobby.LobbyViewModel
import com.selvetia.belote.architecture.homegraph.lobby.game.ConventionsHelper
import com.selvetia.belote.architecture.homegraph.lobby.game.CreateGameViewModel
import com.selvetia.belote.data.model.enums.GameLaunchMode
import com.selvetia.belote.data.model.enums.GameType
import com.selvetia.belote.data.model.response.config.GeneralConfig
import com.selvetia.belote.data.model.response.config.Urls
import com.selvetia.belote.data.model.response.lobby.GameTableFilterArgs
import com.selvetia.belote.data.model.response.partnernetwork.ConventionsItem
import com.selvetia.belote.data.model.response.partnernetwork.GamePartnerNetwork
import com.selvetia.belote.data.model.response.partnernetwork.GameTypeConfigurationsItem
import com.selvetia.belote.data.model.response.partnernetwork.NetworksItem
import com.selvetia.belote.data.model.response.user.UserBalance
import config.generalConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** View model rules run against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ViewModelRulesTest {

    /**
     * Assigned in start(), so it is always set before a test or stop() runs.
     */
    private lateinit var server: BeloteServer

    @Before
    fun start() {
        server = BeloteServer().start()
        val base = server.baseUrl()
        generalConfig = GeneralConfig(
            urls = Urls(platformUrl = "${base}platform/", webApiUrl = "${base}webapi/", launchUrl = "${base}launch", webSocketUrl = base)
        )
    }

    @After
    fun stop() = server.close()

    /**
     * Publishes one partner network, id 7 with rake 5, whose classic configuration allows bets
     * from 10 to 1000, 51 or 101 game points, one extra-time and one move-time choice, a doubling
     * limit of 2 and two conventions.
     */
    private fun setPartnerNetwork() {
        GameDataStore.partnerNetworks.value = GamePartnerNetwork(
            networks = listOf(
                NetworksItem(
                    id = 7, rake = 5,
                    gameTypeConfigurations = listOf(
                        GameTypeConfigurationsItem(
                            gameTypeId = GameType.CLASSIC.type, minGameBet = 10.0, maxGameBet = 1000.0,
                            gamePoints = listOf(51, 101), extraTimes = listOf(60), moveTimes = listOf(15),
                            stakeDoublingLimit = 2,
                            conventions = listOf(ConventionsItem(convention = "OnlyTierce"), ConventionsItem(convention = "ShowToGuest"))
                        )
                    )
                )
            )
        )
    }

    @Test
    fun `sitting at a table whose stake is above the balance is refused before any request`() {
        // A balance of 20 against the table's bet of 50 is the refusing case; a bet at or below
        // the balance would go on to a request.
        UserData.userBalance.value = UserBalance(availableBalance = 20.0)
        val viewModel = GameBoardViewModel(GameType.CLASSIC, false, GameParams(tableId = 3, betAmount = 50.0), GameRepository())

        viewModel.launchGame(GameLaunchMode.SIT_AT_GAME)

        // await keeps polling until the notification LiveData holds a value, and content unwraps
        // the event it carries.
        val notification = await { viewModel.notification.value }.content
        assertEquals(R.string.insufficient_balance, notification.messageRes)
        // Comparing with true lets both null and false pass, so a value that was never set also
        // counts as not waiting.
        assertFalse(viewModel.waitMessage.value == true)
        assertFalse(viewModel.loading.value == true)
    }

}
