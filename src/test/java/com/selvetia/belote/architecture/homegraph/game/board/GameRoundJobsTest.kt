/*
 * Plays rounds on the board under Robolectric, each test through a single job. The jobs are
 * choosing or passing the trump, playing to the result, opening and throwing my cards, doubling
 * the stake, announcing and showing combinations, Open Belote, quansh and sur, changing a card,
 * magic cards, and leaving then accepting a revanche. Each test logs in, may stack the deck or
 * magic cards on the server, and starts a game with agreedGame. It then acts through taps while
 * player2's moves come as hub calls sent to the server. playCards taps valid steps until the round
 * ends, and assertResult waits for the final result popup.
 */
package com.selvetia.belote.architecture.homegraph.game.board

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.descendants
import androidx.databinding.DataBindingUtil
import app.databinding.CombinationPopupBinding
import app.databinding.DialogPopupBinding
import androidx.databinding.ViewDataBinding
import app.databinding.CardPairBinding
import app.databinding.QuanshCardBindingBase
import app.databinding.TrumpPopupBinding
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.HomeActivity
import com.selvetia.belote.architecture.homegraph.game.card.data.Suit
import com.selvetia.belote.architecture.homegraph.game.card.data.getCard
import com.selvetia.belote.architecture.homegraph.game.view.OpenBeloteCombinationListView
import com.selvetia.belote.data.model.enums.GameType
import com.selvetia.belote.data.model.enums.QuanshSurStatus
import com.selvetia.belote.data.prefs.Prefs
import host.AppHost
import host.await
import host.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A round on the game board as a user plays it, against the stand-in: the opponent is the stand-in's
 * account "player2" (BeloteServer.asPlayer), whose seat the server plays.
 */
@RunWith(RobolectricTestRunner::class)
class GameRoundJobsTest {

    @Before
    fun setUp() = soundsOff()

    @Test
    fun `I choose the trump and play the round to its result, my belote and rebelote told as I play them`() = AppHost().use { host ->
        val home = host.login()
        host.server.stackDeck(22, 23) // the queen and king of hearts
        val board = host.agreedGame(home)
        // Collects every message resource posted for me, in order, from here on.
        val told = mutableListOf<Int>()
        // Tied to the board's view lifecycle, so the observer stops with the board's view.
        board.viewModel.myMessage.observe(board.viewLifecycleOwner) { told += it }
        assertEquals(text(R.string.game_choose_trump), popup(board).titleView.text.toString())

        host.takeHearts(popup(board))
        assertEquals(Suit.HEARTS, await { board.viewModel.myTrump.value })
        // Nine cards once the second deal follows the trump choice.
        await { hand(board).takeIf { it.size == 9 } }
        host.playCards(board)

        assertResult(board)
        // Other messages are filtered out; belote must come first and rebelote after it.
        assertEquals(listOf(R.string.belote, R.string.message_rebelote), told.filter { it == R.string.belote || it == R.string.message_rebelote })
    }

    @Test
    fun `at the round's end I open my cards to the opponent and throw them, which ends the game`() = AppHost().use { host ->
        val board = host.agreedGame(host.login())
        host.takeHearts(popup(board))
        await { hand(board).takeIf { it.size == 9 } }
        // Play stops as soon as the open-my-cards button shows, with the round still running.
        host.playCards(board) { board.binding.openMyCardsButton.isShown }

        host.click(board.binding.openMyCardsButton)
        // Throwing is offered only after my cards are open.
        host.click(await { board.binding.throwCardsButton.takeIf { it.isShown } })
        // The timer bar tells of the throw before the result comes.
        await { texts(board.binding.myTimerBar).takeIf { text(R.string.message_throw_cards) in it } }
        assertResult(board)
    }

    /** Takes hearts as the trump on the choose-trump popup [trumpPopup]. */
    private fun AppHost.takeHearts(trumpPopup: DialogPopupBinding) =
        click(DataBindingUtil.getBinding<TrumpPopupBinding>(trumpPopup.contentContainer.getChildAt(0))!!.cardSlotFour!!.root)

    /**
     * Waits until the board's first popup is titled player win or opponent win, then checks that
     * its first button, tagged button0, offers the revanche; who won doesn't matter.
     */
    private fun assertResult(board: GameBoardFragment) {
        // The lobby's game over may show its own score first; the game's result takes its place.
        await { popup(board).titleView.text?.toString()?.takeIf { it in listOf(text(R.string.player_win), text(R.string.opponent_win)) } }
        assertEquals(text(R.string.game_revanche), board.binding.dialogContainer.findViewWithTag<TextView>("button0").text.toString())
    }

    /** Plays my valid cards until the game's result comes or [until] holds; each card I play goes from my hand to the table. */
    private fun AppHost.playCards(board: GameBoardFragment, until: () -> Boolean = { false }) {
        // Each pass of this loop plays one card, until the view model holds a game result.
        while (board.viewModel.gameResult.value == null) {
            // The id of the card tapped in this pass, kept across await's tries so the check below
            // can follow it.
            var played: Int? = null
            // A snapshot posts the hand before its valid steps: a tap on a step the server refuses is tapped again on the next one.
            val stop = await {
                // true makes playCards stop playing.
                if (until()) return@await true
                // false ends the pass, and the loop condition then sees the result and ends.
                if (board.viewModel.gameResult.value != null) return@await false
                val steps = board.viewModel.myValidSteps.value.orEmpty()
                // The cards of my hand are tagged my_card; a card played goes to the table without it.
                board.binding.tableView.cards().lastOrNull { it.tag == "my_card" && it.isShown && it.width > 0 && it.cardId in steps }?.let {
                    click(it)
                    played = it.cardId
                }
                // The pass ends, with false, once the tapped card is seen thrown on the table;
                // until then the value is null and the wait goes on.
                board.binding.tableView.cards().firstOrNull { it.cardId == played && it.isThrown }?.let { false }
            }
            // until held, so play stops with the round unfinished.
            if (stop) return
        }
    }

    @Test
    fun `when I pass the trump choice and the opponent passes too, I'm offered the top card's suit and take it`() = AppHost().use { host ->
        val home = host.login()
        val board = host.agreedGame(home)
        // The top card's id, taken once it is positive; 0 would be the face-down card.
        val top = await { board.viewModel.trumpCard.value?.takeIf { it > 0 } }

        // On the trump popup, button0 is Pass.
        host.click(popup(board).root.findViewWithTag<TextView>("button0").also { assertEquals(text(R.string.game_pass), it.text.toString()) })
        val offer = await { topPopup(board)?.takeIf { it.titleView.text.toString() == text(R.string.game_accept_trump) } }
        host.tap(offer.root.findViewWithTag<TextView>("button0").also { assertEquals(text(R.string.game_button_accept), it.text.toString()) })

        await { hand(board).takeIf { it.size == 9 } }
        // The trump taken must be the top card's suit, worked out with getCard.
        assertEquals(top.getCard().suit, await { board.viewModel.myTrump.value })
    }

    @Test
    fun `the stake doubles on my request, which the opponent accepts, and again on the opponent's, which I accept`() = AppHost().use { host ->
        val home = host.login()
        // Two doublings are allowed: one requested by me and one by the opponent.
        val board = host.agreedGame(home, maxStakeDoubling = 2)
        // The stake as shown before any doubling.
        val stake = await { board.binding.stakeText.text?.toString()?.takeIf { it.isNotEmpty() } }

        // Doubling is asked before the trump is chosen.
        host.click(await { board.binding.doubleButton.takeIf { it.isShown } })
        val doubled = await { board.binding.stakeText.text?.toString()?.takeIf { it != stake } }
        // agreedGame bets 1, so the doubled stake must start with 2; only the first character is
        // checked.
        assertTrue(doubled, doubled.startsWith("2"))

        host.takeHearts(popup(board))
        // player2 requests the second doubling through a hub call with no arguments.
        host.server.hubCall("player2", "DoubleStakeRequest", "[]")
        val offer = await { topPopup(board)?.takeIf { it.titleView.text.toString() == text(R.string.game_double_stake_offer) } }
        host.tap(offer.root.findViewWithTag<TextView>("button0").also { assertEquals(text(R.string.game_button_accept), it.text.toString()) })
        val redoubled = await { board.binding.stakeText.text?.toString()?.takeIf { it != doubled } }
        // Doubled again, 2 becomes 4.
        assertTrue(redoubled, redoubled.startsWith("4"))
    }

    @Test
    fun `I announce my tierce on the announce popup and show it after my first card, the opponent's higher tierce and its height show beside the opponent`() = AppHost().use { host ->
        val home = host.login()
        // My six, the opponent's six, the top card, then the second deal's three each: a tierce of nines for me, of kings for the opponent.
        host.server.stackDeck(1, 2, 3, 12, 20, 28, 13, 14, 15, 5, 22, 30, 7, 17, 25, 31, 18, 24, 32)
        val board = host.agreedGame(home)
        host.takeHearts(popup(board))
        await { hand(board).takeIf { it.size == 9 } }

        host.click(await { board.binding.announceButton.takeIf { it.isShown } })
        val offer = await { topPopup(board)?.takeIf { it.titleView.text.toString() == text(R.string.game_announce) } }
        val choices = DataBindingUtil.getBinding<CombinationPopupBinding>(offer.contentContainer.getChildAt(0))!!
        // The first tap, with nothing chosen, leaves the popup open and asks for a combination.
        host.click(offer.root.findViewWithTag<TextView>("button0").also { assertEquals(text(R.string.game_announce), it.text.toString()) })
        assertEquals(text(R.string.game_choose_combination), choices.optionsLayout.text.toString()) // nothing chosen yet
        host.click(choices.headerLayout.root) // one tierce
        // The second tap, after the tierce is chosen, announces it.
        host.tap(offer.root.findViewWithTag<TextView>("button0"))
        await { texts(board.binding.myTimerBar).takeIf { text(R.string.combinationTierceX1) in it } }
        await { board.binding.announceButton.takeIf { !it.isShown } }

        // player2 announces its combination through a hub call.
        host.server.hubCall("player2", "AnnounceCombination", "[[1]]")
        await { texts(board.binding.opponentTimerBar).takeIf { text(R.string.king) in it } } // the higher card of two tierces
        // The height comes as a separate hub call, after which the bar shows the king-of-trump
        // message.
        host.server.hubCall("player2", "CombinationHeight", "[6,true]")
        await { texts(board.binding.opponentTimerBar).takeIf { text(R.string.message_king_trump) in it } }

        // My first card is a valid step outside cards 1, 2 and 3, the first three stacked for me.
        val card = await { board.viewModel.myValidSteps.value?.firstOrNull { it !in listOf(1, 2, 3) } }
        host.click(board.binding.tableView.cards().last { it.cardId == card })
        // Showing is offered once my first card is played.
        host.click(await { board.binding.showButton.takeIf { it.isShown } })
        assertEquals(R.string.message_combination_shown, await { board.viewModel.myMessage.value?.takeIf { it == R.string.message_combination_shown } })
    }

    @Test
    fun `on an Open Belote table I pass the first trump choice, take a suit on the second, my combination and the opponent's show on the table, and I play the open cards to the result`() =
        AppHost().use { host ->
            val home = host.login()
            host.server.stackDeck(1, 2, 3, 12, 20, 9, 10, 11, 5, 21) // my first five open cards, then the opponent's: a tierce each
            // The table is of the Open Belote game type.
            val board = host.agreedGame(home, gameTypeId = GameType.OPEN.type)
            host.click(popup(board).root.findViewWithTag<TextView>("button0").also { assertEquals(text(R.string.game_pass), it.text.toString()) })

            await { board.viewModel.popup.value?.content?.chooseTrumpPopup?.takeIf { it.isRequired } } // the second choice: the opponent passed its first
            // The second choice lies over the earlier popup, so it is read with topPopup, not
            // popup.
            host.takeHearts(topPopup(board)!!)
            assertEquals(Suit.HEARTS, await { board.viewModel.myTrump.value })

            host.click(await { board.binding.announceButton.takeIf { it.isShown } })
            val announce = await { topPopup(board)?.takeIf { it.titleView.text.toString() == text(R.string.game_announce) } }
            // The tierce option is found by its tag inside the announce popup's content.
            host.click(announce.contentContainer.findViewWithTag("TIERCE1"))
            host.tap(announce.root.findViewWithTag("button0"))
            // player2 announces its combination on the open table.
            host.server.hubCall("player2", "OpenBeloteAnnounceCombination", "[1]")

            // The two lists are direct children of the table view: mine and the opponent's.
            val lists = await { board.binding.tableView.combinationLists().takeIf { it.size == 2 } }
            // Each list's first non-empty text names a single tierce.
            lists.forEach { list -> assertEquals(text(R.string.combinationTierceX1), await { texts(list).firstOrNull { it.isNotEmpty() } }) }

            // Each open card played turns up the covered one under it, which is played in its turn.
            host.playCards(board)
            assertResult(board)
        }

    @Test
    fun `on a table with quansh and sur, the opponent's quansh on my trump offers me the sur, and both show on our timer bars`() = AppHost().use { host ->
        val home = host.login()
        val board = host.agreedGame(home, withQuanshSur = true)
        host.takeHearts(popup(board))
        // Waits only until the trump is set.
        await { board.viewModel.myTrump.value }

        host.server.hubCall("player2", "Quansh", "[true]") // the player who didn't take the trump is offered the quansh
        // The sur is offered on a popup titled sur, and its first button accepts.
        val sur = await { topPopup(board)?.takeIf { it.titleView.text.toString() == text(R.string.sur) } }
        host.tap(sur.root.findViewWithTag<TextView>("button0").also { assertEquals(text(R.string.sur_yes), it.text.toString()) })
        // My bar shows sur and the opponent's bar shows quansh.
        assertEquals(QuanshSurStatus.SUR, await { quanshSur(board.binding.myTimerBar).takeIf { it == QuanshSurStatus.SUR } })
        assertEquals(QuanshSurStatus.QUANSH, quanshSur(board.binding.opponentTimerBar))
    }

    @Test
    fun `on a change-cards table I choose a card of my hand after Change and Change again deals me another in its place`() = AppHost().use { host ->
        val home = host.login()
        // My six, the opponent's six, the top card, the second deal's three each (no combination), then the card a change deals.
        host.server.stackDeck(1, 11, 21, 31, 4, 14, 2, 12, 22, 32, 5, 15, 7, 24, 27, 9, 17, 26, 30, 20)
        // A table on which cards may be changed.
        val board = host.agreedGame(home, changeCards = true)
        host.takeHearts(popup(board))

        // The change button starts the choice, and the timer bar asks for a card.
        host.click(await { board.binding.changeCardsButton.takeIf { it.isShown } })
        await { texts(board.binding.myTimerBar).takeIf { text(R.string.choose_the_card) in it } }
        // Card 1 is chosen; last picks the topmost view with that id.
        host.click(board.binding.tableView.cards().last { it.cardId == 1 })
        // The view model must record card 1 as the only selection before the same button sends the
        // change.
        await { board.viewModel.selectedCards.value?.takeIf { it == listOf(1) } }
        host.click(board.binding.changeCardsButton)

        await { texts(board.binding.myTimerBar).takeIf { text(R.string.the_card_changed_message) in it } }
        await { board.binding.changeCardsButton.takeIf { !it.isShown } } // once a round
        val hand = await { // the new card comes onto the hand in its place's turn of the deal
            // The main looper is advanced 50 ms on each try, so the dealt card can come in.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            board.binding.tableView.cards().map { it.cardId }.takeIf { 20 in it }
        }
        // Card 20, the last card stacked, has come in, and card 1 is no longer on the table view.
        assertTrue(hand.toString(), 1 !in hand)
    }

    @Test
    fun `a magic card dealt to me shows its bonus popup`() = AppHost().use { host ->
        val home = host.login()
        host.server.stackDeck(5) // my first card
        // Card 5 is stacked to be dealt to me and is also marked as a magic card.
        host.server.stackMagicCards(5)
        val board = host.agreedGame(home)
        host.takeHearts(popup(board))

        val bonus = await { topPopup(board)?.takeIf { it.titleView.text.toString() == text(R.string.game_magic_card_bonus) } }
        // The bonus popup shows a card pair whose first card is the magic card 5.
        assertEquals(5, DataBindingUtil.getBinding<CardPairBinding>(bonus.contentContainer.getChildAt(0))!!.firstCard.id)
        host.click(bonus.root.findViewWithTag<View>("button0"))
        await { bonus.root.takeIf { !it.isAttachedToWindow } }
        // Once the bonus closes, no popup is left on top.
        assertNull(topPopup(board))
    }

    @Test
    fun `sound is muted from the board, leaving after the confirmation closes it, and the opponent's revanche accepted from its notice opens the new game`() = AppHost().use { host ->
        val home = host.login()
        val board = host.agreedGame(home)
        val gameId = board.viewModel.gameId.value!!
        // Whatever mute state Prefs held before, the checkbox must flip it.
        val muted = Prefs.isMuted

        host.click(board.binding.soundCheckBox)
        assertEquals(!muted, Prefs.isMuted)

        // Closing the board asks for confirmation first.
        host.click(board.binding.closeButton)
        val leave = await { topPopup(board)?.takeIf { it.titleView.text.toString() == text(R.string.game_leave_message) } }
        // Confirming leaves the game, and the board's container is removed.
        host.click(leave.root.findViewWithTag<View>("button0"))

        await { true.takeIf { home.supportFragmentManager.findFragmentByTag(GameBoardContainerDialog.TAG) == null } } // the board's container is gone

        host.server.asPlayer("player2", "ReplayGameOffer", """{"GameId":$gameId,"Agree":true}""")
        val offer = await { gameNotice(home).takeIf { it.titleText.text == text(R.string.text_message_opponent_revanche) } }
        // Accepting from the notice opens a board for the new game.
        host.tap(offer.primaryButton)
        val revanche = await { boards(home).firstOrNull { it.viewModel.gameId.value?.let { id -> id != gameId } == true } }
        await { revanche.viewModel.myHandCards.value?.takeIf { it.isNotEmpty() } }
        assertEquals("player2", await { revanche.viewModel.opponentName.value }.first)
    }

    /**
     * Only direct children of the table view are searched; a list nested deeper isn't found.
     */
    private fun View.combinationLists(): List<OpenBeloteCombinationListView> =
        (this as ViewGroup).let { g -> (0 until g.childCount).mapNotNull { g.getChildAt(it) as? OpenBeloteCombinationListView } }

    /** The quansh / sur status [bar] shows (layout_player_quansh_sur), NONE while it shows none. */
    private fun quanshSur(bar: ViewGroup): QuanshSurStatus = bar.descendants
        .mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? QuanshCardBindingBase }.firstOrNull { it.root.isShown }?.status ?: QuanshSurStatus.NONE

}
