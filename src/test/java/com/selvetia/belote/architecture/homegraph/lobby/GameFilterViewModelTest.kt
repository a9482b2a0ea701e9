/*
 * Robolectric tests of the lobby's game filter view model. Each test seeds
 * GameDataStore.partnerNetworks, a value shared across tests, before building the model for
 * GameType.CLASSIC. It then sets choices and reads the summaries, the reset flag and
 * getGameTableFilterArgs.
 */
package com.selvetia.belote.architecture.homegraph.lobby

import app.game.GameDataStore
import com.selvetia.belote.architecture.homegraph.lobby.filter.GameFilterViewModel
import com.selvetia.belote.data.model.enums.GameType
import com.selvetia.belote.data.model.response.partnernetwork.GamePartnerNetwork
import com.selvetia.belote.data.model.response.partnernetwork.GameTypeConfigurationsItem
import com.selvetia.belote.data.model.response.partnernetwork.NetworksItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GameFilterViewModelTest {

    @Test
    fun `chosen scores and stake show in the summaries, enable reset and come back as the filter, and reset clears them`() {
        GameDataStore.partnerNetworks.value = GamePartnerNetwork(
            networks = listOf(
                NetworksItem(
                    name = "Net", gameTypeConfigurations = listOf(
                        GameTypeConfigurationsItem(gameTypeId = 12, gamePoints = listOf(51, 101), minGameBet = 100.0, maxGameBet = 5000.0)
                    )
                )
            )
        )
        val viewModel = GameFilterViewModel(GameType.CLASSIC, null)
        // Each LiveData read later gets an empty permanent observer, which keeps it active for the
        // whole test.
        viewModel.scoreValues.observeForever { }
        viewModel.stakeRange.observeForever { }
        viewModel.isResetEnabled.observeForever { }
        ShadowLooper.idleMainLooper()
        // The configured bounds are no filter: the slider spans its whole range.
        assertEquals(false, viewModel.isResetEnabled.value)
        assertNull(viewModel.stakeRange.value)
        assertNull(viewModel.getGameTableFilterArgs().stake)

        viewModel.scores.value = listOf("51")
        // The stake range is saved as given, 0 to 2000. The filter args below raise its lower end
        // to 100, the minGameBet of the only configuration seeded above; 2000 stays under the 5000
        // maximum and is kept.
        viewModel.saveStakeRange(IntRange(0, 2000))
        assertEquals("51", viewModel.scoreValues.value)
        assertEquals(true, viewModel.isResetEnabled.value)
        assertEquals(IntRange(0, 2000), viewModel.stakeRange.value)
        val filter = viewModel.getGameTableFilterArgs()
        assertEquals(listOf(51), filter.gamePoints)
        assertEquals(IntRange(100, 2000), filter.stake)

        // After reset the score summary and the filter's game points both go back to null, and
        // reset is disabled again.
        viewModel.reset()
        assertEquals(false, viewModel.isResetEnabled.value)
        assertNull(viewModel.scoreValues.value)
        assertNull(viewModel.getGameTableFilterArgs().gamePoints)
    }

    @Test
    fun `the network summary names the chosen networks of the latest network list`() {
        val classic = listOf(GameTypeConfigurationsItem(gameTypeId = 12, gamePoints = listOf(51)))
        // Only network 1 carries a game type configuration; choosing network 2 must still name it,
        // so the summary does not depend on that configuration.
        GameDataStore.partnerNetworks.value = GamePartnerNetwork(networks = listOf(NetworksItem(id = 1, name = "Net", gameTypeConfigurations = classic), NetworksItem(id = 2, name = "Club")))
        val viewModel = GameFilterViewModel(GameType.CLASSIC, null)
        viewModel.networkValues.observeForever { }
        viewModel.network.value = listOf(2)
        assertEquals("Club", viewModel.networkValues.value)

        // A new list replaces the old one: network 2 is renamed and network 3 is added. For the
        // same id the summary must show the new name, with the chosen networks joined in order by
        // a comma and a space.
        GameDataStore.partnerNetworks.value = GamePartnerNetwork(networks = listOf(NetworksItem(id = 2, name = "Club A", gameTypeConfigurations = classic), NetworksItem(id = 3, name = "Cup")))
        viewModel.network.value = listOf(2, 3)
        assertEquals("Club A, Cup", viewModel.networkValues.value)
    }
}
