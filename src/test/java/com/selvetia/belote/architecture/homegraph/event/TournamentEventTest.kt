package com.selvetia.belote.architecture.homegraph.event

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import beloteserver.BeloteServer
import com.selvetia.belote.api.SERVER_SETTING
import com.selvetia.belote.api.getGeneralConfig
import com.selvetia.belote.architecture.homegraph.event.general.TournamentEventViewModel
import com.selvetia.belote.architecture.homegraph.event.general.leaderboard.TournamentEventLeaderBoardViewModel
import com.selvetia.belote.architecture.homegraph.event.repository.TournamentKingLeaderBoardRepository
import com.selvetia.belote.architecture.homegraph.event.repository.TournamentKingRepository
import com.selvetia.belote.data.prefs.Prefs
import config.generalConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TournamentEventTest {
    private val server = BeloteServer().start()

    @After
    fun stop() {
        server.close()
        System.clearProperty(SERVER_SETTING)
    }

    /** First value the LiveData gets, running the main looper while the request is on its way. */
    private fun <T> LiveData<T>.firstValue(): T {
        val values = mutableListOf<T>()
        val observer = Observer<T> { values.add(it) }
        observeForever(observer)
        val end = System.currentTimeMillis() + 10_000
        while (values.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        removeObserver(observer)
        return values.first()
    }

    @Test
    fun `Tournament King lists the server's templates and a template's leaderboard in place order`() = runBlocking {
        Prefs.init(RuntimeEnvironment.getApplication())
        System.setProperty(SERVER_SETTING, server.baseUrl())
        generalConfig = getGeneralConfig().get()

        val templates = TournamentEventViewModel(TournamentKingRepository()).templates.firstValue()
        assertEquals(listOf("Tournament king 1", "Tournament king 2"), templates.map { it.name })

        val awards = TournamentEventLeaderBoardViewModel(TournamentKingLeaderBoardRepository(templates.first().id))
            .awardsList.firstValue()
        assertEquals((1..awards.size).toList(), awards.map { it.prizePlace })
        assertTrue(awards.isNotEmpty())
    }
}
