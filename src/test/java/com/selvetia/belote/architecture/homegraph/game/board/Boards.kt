/*
 * Shared helpers for the board tests: they set the sound preferences, start a game through the
 * server as two players, and find the board, its game notice, the cards of the hand and the popups
 * stacked on it. agreedGame chains them in a fixed order: create the table as player1, seat
 * player2, tap the notice's primary button, wait for the board with that table id, then wait for
 * its first popup. The other helpers read views only, so they can be called at any time after
 * that.
 */
package com.selvetia.belote.architecture.homegraph.game.board

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.DialogPopupBinding
import app.databinding.NotificationBinding
import com.google.gson.JsonParser
import com.selvetia.belote.architecture.homegraph.HomeActivity
import com.selvetia.belote.architecture.homegraph.game.view.PlayingCardView
import com.selvetia.belote.data.prefs.Prefs
import host.AppHost
import host.await
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A player who turned music and game sounds off. */
fun soundsOff() {
    Prefs.isBgMusicOn = false
    Prefs.isSoundOn = false
}

/** I own a table (with quansh and sur, or changing cards, when asked), player2 sits at it and I open the notice: the board of our game, waiting for my trump. */
fun AppHost.agreedGame(home: HomeActivity, maxStakeDoubling: Int = 0, gameTypeId: Int = 12, withQuanshSur: Boolean = false, changeCards: Boolean = false): GameBoardFragment {
    // The table id is read from Model.GameTableId of the create answer; the conventions travel as
    // a JSON string inside the JSON body, which is why their quotes are escaped.
    val tableId = JsonParser.parseString(server.asPlayer("player1", "CreateGameTable",
        """{"BetInCoin":1.0,"GameTypeId":$gameTypeId,"MaxStakeDoubling":$maxStakeDoubling,"ChangeCard":$changeCards,"Conventions":"{\"WithQuanshSur\":$withQuanshSur}"}"""))
        .asJsonObject["Model"].asJsonObject["GameTableId"].asInt
    server.asPlayer("player2", "SitAtGameTable", """{"GameTableId":$tableId}""")
    click(gameNotice(home).primaryButton)
    // Several boards can be open at once, so the one for this table is picked by currentTableId.
    val board = await { boards(home).firstOrNull { it.currentTableId == tableId } }
    // Returning only once the first popup shows lets callers act on it straight away.
    popup(board)
    return board
}

/** The game notice shown on top of the home screen. */
fun gameNotice(home: HomeActivity): NotificationBinding = await {
    // The notice is found by its view tag under the activity's content root, and its data binding
    // is taken from that view.
    home.findViewById<ViewGroup>(android.R.id.content)!!.findViewWithTag<View>("game_notification")
}.let { DataBindingUtil.getBinding(it)!! }

/**
 * Boards are child fragments of the container dialog found by its tag; without the dialog the list
 * is empty, and fragments no longer added are left out.
 */
fun boards(home: HomeActivity): List<GameBoardFragment> =
    (home.supportFragmentManager.findFragmentByTag(GameBoardContainerDialog.TAG) as? GameBoardContainerDialog)
        ?.childFragmentManager?.fragments.orEmpty().filterIsInstance<GameBoardFragment>().filter { it.isAdded }

/** The card views of [view] and its children. */
fun View.cards(): List<PlayingCardView> =
    if (this is PlayingCardView) listOf(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).cards() } }.orEmpty()

/** My hand as the board lays it out (its card views are tagged my_card; a played card loses the tag), once its cards have come from the deck. */
fun hand(board: GameBoardFragment): List<Int> {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the dealt cards come one after another
    return board.binding.tableView.cards().filter { it.tag == "my_card" }.map { it.cardId }
}

/**
 * Resolves a string resource against the Robolectric application, so tests can compare it with the
 * text a view shows.
 */
fun text(res: Int): String = RuntimeEnvironment.getApplication().getString(res)

/** The popup shown on top of [board]: the container stacks them, the last one added over the others. */
fun topPopup(board: GameBoardFragment): DialogPopupBinding? = board.binding.dialogContainer.let { c ->
    (c.getChildAt(c.childCount - 1) as? ViewGroup)?.getChildAt(0)?.let { DataBindingUtil.getBinding(it) }
}

/** The first popup [board] shows, once it shows one. */
fun popup(board: GameBoardFragment): DialogPopupBinding = await {
    (board.binding.dialogContainer.getChildAt(0) as? ViewGroup)?.getChildAt(0)?.let { DataBindingUtil.getBinding<DialogPopupBinding>(it) }
}
