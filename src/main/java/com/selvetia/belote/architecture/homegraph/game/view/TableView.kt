/*
 * Builds and animates the card views of a two-player card table: a face-down deck with a trump
 * card, my hand along the bottom, the opponent's hand along the top, cards thrown to the middle
 * and the last trick parked at the right. Callers pass card ids, and newCardView plus
 * addCardOnTable turn them into PlayingCardView children sized from measuredCardMinWidth/Height.
 * The hand, thrown and last-trick lists are shared by every method, and a card's index in its list
 * decides its slot and z. Card size is measured in a one-shot layout listener after attach, so
 * positions are only valid after that has run. In the Open game type the dealt order is kept,
 * indices from 8 form a second row, and later updates flip the existing views instead of adding
 * new ones.
 */
package com.selvetia.belote.architecture.homegraph.game.view

import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.game.card.data.Card
import com.selvetia.belote.architecture.homegraph.game.card.data.CardSort
import com.selvetia.belote.architecture.homegraph.game.card.data.getCard
import com.selvetia.belote.architecture.homegraph.game.card.data.getSkip
import com.selvetia.belote.architecture.homegraph.game.card.data.isBackCard
import com.selvetia.belote.architecture.homegraph.game.card.data.isValidCard
import com.selvetia.belote.data.model.enums.GameType
import com.selvetia.belote.data.model.response.game.open.OpenBeloteCombinationInfo
import app.login.LogTag
import app.login.LogTagDelegate

import app.misc.replaceView
import app.threading.createMainHandler
import app.threading.mainHandlerDelegate

import kotlin.math.max

open class TableView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr), OnCardViewClickListener {

    val log: LogTag by LogTagDelegate()

    var gameType: GameType = GameType.CLASSIC

    var enableAnimations = true

    /**
     * Views of the face-down deck, rebuilt by setDeck and emptied by clearDeck.
     */
    private val deckCards by lazy { mutableListOf<PlayingCardView>() }
    /**
     * Order matters: a view's index here gives its slot through getMyCardStartPosition and its z
     * in arrangeMyCards. In Open Belote, played cards stay in this list marked isThrown.
     */
    private val myHandCards by lazy { mutableListOf<PlayingCardView>() }
    private val opponentHandCards by lazy { mutableListOf<PlayingCardView>() }
    /**
     * Cards currently in the middle. A card's index picks its slot (0 left of centre, the rest
     * right) and its z; winTableHand empties the list.
     */
    private val tableThrownCards by lazy { mutableListOf<PlayingCardView>() }
    /**
     * Ids reported to the listener through onCardSelectedEvent; kept in step by setSelectedCards
     * and selectCardById.
     */
    private val selectedCardIds by lazy { mutableSetOf<Int>() }
    /**
     * Views of the previous trick, moved to the side by winTableHand or resetLastWin; winTableHand
     * detaches them before the next trick takes their place.
     */
    private val lastHandCardsViews by lazy { mutableListOf<PlayingCardView>() }
    /**
     * Ids of the last trick; setLastWin compares against them to skip repeats, and resetLastWin
     * does nothing while they are set.
     */
    private val lastHandCards by lazy { mutableListOf<Int>() }

    /** Computed once, on first use. */
    private val deckPosition by lazy {
        // A card-sized spot left of centre: x is a quarter of the width minus one card width, y
        // centres a card vertically. For a 1000x600 view with 140x200 cards it is (110, 200). It
        // reads the measured card size, so its first read must come after measureCardSize or
        // measureCardSizeOpen has run.
        PointF(
            measuredWidth * 0.25f - measuredCardMinWidth,
            measuredHeight * 0.5f - measuredCardMinHeight * 0.5f
        )
    }
    private val thrownCardsPosition by lazy {
        // Top-left corner of a card centred in the view; with the same 1000x600 view and 140x200
        // cards it is (430, 200). getThrownCardsPosition shifts it left or right.
        PointF(
            measuredWidth * 0.5f - measuredCardMinWidth * 0.5f,
            measuredHeight * 0.5f - measuredCardMinHeight * 0.5f
        )
    }

    /**
     * Per-step deal delay in ms; addCardOnTable multiplies it by the card's index, so card 3 waits
     * three steps.
     */
    private val delay by lazy { resources.getInteger(R.integer.card_deal_delay_mills).toLong() }
    private var deckSize: Int = 0
    /**
     * The single trump view; showTrump skips a card with the same id, and setDeck raises it above
     * the deck with z 30.
     */
    private var trumpCardView: PlayingCardView? = null

    /**
     * Callback for receiving click events.
     */
    internal var cardClickListener: OnCardViewClickListener? = null
        set(value) {
            field = value
            // Each hand card is pointed back at this view rather than at the new listener, so
            // clicks pass through onCardClicked, where select mode is handled first. View mode
            // leaves cards without a listener.
            if (myHandCards.isNotEmpty() && !isViewMode)
                for (view in myHandCards) {
                    view.cardViewClickListener = this@TableView
                }
        }

    internal var selectMode: Boolean = false
        set(value) {
            // Leaving select mode clears the selection and notifies the listener. Entering it
            // passes null to setEnableCardsClick, which makes every hand card clickable; leaving
            // restores clicks for playableCardIds only.
            field = value
            if (!value) setSelectedCards(null)
            setEnableCardsClick(if (value) null else playableCardIds)
        }
    /**
     * Ids of my cards that may be played; enableCard applies it when a dealt, added or flipped
     * card finishes animating.
     */
    internal var playableCardIds: List<Int>? = null

    /**
     * Ids whose Card gets magic set when dealt or added to my hand.
     */
    var magicCardsIds: List<Int>? = null

    /**
     * Winner of the trick set by setLastWin, kept until winTableHand runs. If a card is thrown
     * before the delayed move, throwPlayerCard and throwOpponentCard run winTableHand first with
     * this value.
     */
    private var lastHandWinnerIsMe: Boolean? = null

    /**
     * Size given to every card view added through addCardOnTable, and the unit used by all
     * position math.
     */
    private var measuredCardMinWidth: Float = 0f
    private var measuredCardMinHeight: Float = 0f
    private val myCardsYPos
        get() = measuredHeight - measuredCardMinHeight

    /**
     * Only its initial 0 is used in this class, so the opponent's row starts at the top edge; Open
     * Belote rows are then pushed down by the card gaps.
     */
    private var opponentCardsYPos: Float = 0f

    private val isOpenBelote get() = gameType == GameType.OPEN

    private var opponentCombinationsListView: OpenBeloteCombinationListView? = null
    private var myCombinationsListView: OpenBeloteCombinationListView? = null

    /**
     * When true, hand cards get no click listener and sortCardsBy does nothing.
     */
    private var isViewMode = false

    fun setViewMode(isViewMode: Boolean) {
        this.isViewMode = isViewMode
    }

    /**
     * Open Belote keeps the dealt order (NONE); other games sort by id.
     */
    private val currentSortBy get() = if (isOpenBelote) CardSort.NONE else CardSort.BY_ID

    /**
     * Holds the delayed winTableHand posted by setLastWin. It is cleared in winTableHand and
     * reset, so a pending trick move does not run after either.
     */
    private val tableCardsWinHandDelayHandler: Handler by mainHandlerDelegate()

    init {
        setChildrenDrawingOrderEnabled(true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Padding has to be set before the card size is measured, because both size functions
        // subtract it from the table width.
        val horizontalOffset: Int = resources.getDimensionPixelOffset(R.dimen.table_hor_padding)
        setPadding(horizontalOffset, 0, horizontalOffset, 0)
        // measuredWidth is only known after layout, so the card size is computed on the first
        // global layout. The listener then removes itself, so later layouts keep the same size.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (isOpenBelote) {
                    measureCardSizeOpen(measuredWidth)
                } else {
                    measureCardSize(measuredWidth)
                }
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // An Open Belote hand is laid out once a deal: my rows, set from the bottom, follow the table's height when the
        // action buttons below it come or go.
        if (isOpenBelote && oldh > 0 && h != oldh) post {
            // Posted to run after the current layout pass. Thrown cards stay in the middle; only
            // cards still in hand move, and the combination list stays just above my first row.
            myHandCards.forEachIndexed { index, view -> if (!view.isThrown) view.moveTo(getMyCardStartPosition(index)) }
            myCombinationsListView?.let { it.y = getMyCardStartPosition().y - it.measuredHeight }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // reset detaches every child and clears trick and selection state. The listener and view
        // references are then dropped; setting cardClickListener to null still runs its setter
        // over myHandCards.
        reset()
        cardClickListener = null
        trumpCardView = null
        magicCardsIds = null
        opponentCombinationsListView = null
        myCombinationsListView = null
    }

    fun addMyCombination(combination: OpenBeloteCombinationInfo) {
        // Other games ignore combinations. The first combination creates the list view through
        // setMyCombinationList; later ones are appended to it.
        if (isOpenBelote) {
            myCombinationsListView?.addCombination(combination) ?: run {
                setMyCombinationList(arrayListOf(combination))
            }
        }
    }

    fun addOpponentCombination(combination: OpenBeloteCombinationInfo) {
        // Same as addMyCombination, for the opponent's list view placed below their row.
        if (isOpenBelote) {
            opponentCombinationsListView?.addCombination(combination) ?: run {
                setOpponentCombinationList(arrayListOf(combination))
            }
        }
    }

    open fun measureCardSize(tableWidth: Int) {
        // The Int part is divided as Int, so it truncates before scaling. A usable width of 1000
        // gives 1000 / 9 = 111, times 1.4 = 155.4 px wide, and nine such cards overlap. The height
        // keeps the ratio of the card_min dimens.
        val width: Float = (tableWidth - (paddingStart + paddingEnd)) / 9 * 1.4f
        val height = resources.getDimension(R.dimen.card_min_height) /
                resources.getDimension(R.dimen.card_min_width)
        measuredCardMinWidth = width
        measuredCardMinHeight = width * height
    }

    private fun measureCardSizeOpen(tableWidth: Int) {
        // Eight cards exactly span the usable width: 1000 / 8 = 125 px each, with no overlap.
        val width: Float = (tableWidth - (paddingStart + paddingEnd)) / 8 * 1.0f
        val height = resources.getDimension(R.dimen.card_min_height) /
                resources.getDimension(R.dimen.card_min_width)
        measuredCardMinWidth = width
        measuredCardMinHeight = width * height
    }

    private fun arrangeMyCards() {
        // Open Belote hands keep the slots given at deal time, so nothing is moved here.
        if (isOpenBelote) {
            return
        }

        myHandCards.forEachIndexed { i, view ->
            view.moveTo(getMyCardStartPosition(i))
            bringChildToFront(view)
            // Later cards get a higher z so each one is drawn over the one before.
            view.z = i * 10f
        }
    }

    private fun createMyCardInHand(playersCards: List<PlayingCardView>) {
        playersCards.forEachIndexed { index, view: PlayingCardView ->
            view.tag = "my_card"
            // Every card starts on the deck and animates to its slot. Using index as the delay
            // deals the cards one after another.
            val deckCardPosition = getDeckCardPosition()
            view.x = deckCardPosition.x
            view.y = deckCardPosition.y
            if (!isViewMode) view.cardViewClickListener = this
            // Click state waits until the card reaches its slot, then follows playableCardIds; the
            // callback clears itself so it runs once.
            view.onAnimationFinished = {
                enableCard(it, playableCardIds)
                view.onAnimationFinished = null
            }
            addCardOnTable(
                view = view,
                targetPosition = getMyCardStartPosition(index),
                delay = index
            )
        }

        // Open belote keeps the dealt order; otherwise the hand is sorted by id.
        sortCardsBy(currentSortBy, myHandCards)

        // Sorting may change the order, so every card is moved again to the slot for its new
        // index.
        arrangeMyCards()
    }

    private fun createOpponentsCards(opponentsCards: List<PlayingCardView>) {
        // Same deal from the deck as createMyCardInHand, but opponent cards get no click listener
        // or enable step.
        opponentsCards.forEachIndexed { index, view: PlayingCardView ->
            view.tag = "opponent_card"
            val deckCardPosition = getDeckCardPosition()
            view.x = deckCardPosition.x
            view.y = deckCardPosition.y
            addCardOnTable(
                view = view,
                targetPosition = getOpponentCardPosition(index),
                delay = index
            )
        }
    }


    private fun clearDeck() {
        deckSize = 0
        if (deckCards.isNotEmpty()) {
            for (view in deckCards) {
                // A view is removed only if it is still a child, because reset may already have
                // detached it.
                if (indexOfChild(view) != -1) removeView(view)
            }
            deckCards.clear()
        }
    }

    private fun getWonCardPosition(
        isMyHandWin: Boolean,
        card: PlayingCardView,
        size: Int,
    ): PointF {
        // Trick cards sit at the right edge, with each later index placed 0.6 card widths further
        // right. With width 1000, card width 100 and padding 20, index 0 is at x 800 and index 1
        // at x 860. card.width is the view's current width.
        val cardWidthGap = card.width * 0.6f * (3 - size)
        val xPosition = (measuredWidth - cardWidthGap) - paddingStart
        // Open Belote places the pile 100 px further from its edge.
        val yPosition = if (isOpenBelote) 100 else 0

        // My win goes just above my row; the opponent's win goes one card height below the top
        // edge.
        return PointF(
            xPosition,
            if (isMyHandWin) (measuredHeight - measuredCardMinHeight - card.height - yPosition)
            else measuredCardMinHeight + yPosition
        )
    }

    private fun dealPlayerCardCovers(playersCards: List<Int>) {
        // Views are only listed here, face up when the id is a valid card and flagged as
        // placeholders when getSkip is true. In Open Belote, dealMyHandCards keeps this list and
        // passes it to createMyCardInHand, which adds the views to the table.
        clearMyCards()
        for (card in playersCards) {
            val cardView = newCardView(card.getCard(), card.isValidCard())
            cardView.skip = card.getSkip()
            myHandCards.add(cardView)
        }
    }

    private fun dealOpponentCardCovers(opponentCards: List<Int>) {
        // Same as dealPlayerCardCovers, for the opponent's list used later by
        // dealOpponentHandCards.
        clearOpponentCards()
        for (card in opponentCards) {
            val cardView = newCardView(card.getCard(), card.isValidCard())
            cardView.skip = card.getSkip()
            opponentHandCards.add(cardView)
        }
    }

    private fun clearMyCards() {
        if (myHandCards.isNotEmpty()) {
            for (view in myHandCards) {
                if (indexOfChild(view) != -1) removeView(view)
                // Each pass also removes the first child tagged my_card, so tagged views no longer
                // in the list are detached too, up to one per listed view.
                findViewWithTag<PlayingCardView>("my_card")?.also {
                    removeView(it)
                }
            }
            myHandCards.clear()
        }
    }

    private fun clearOpponentCards() {
        if (opponentHandCards.isNotEmpty()) {
            for (view in opponentHandCards) {
                if (indexOfChild(view) != -1) removeView(view)
                // Same clean-up as clearMyCards, for views tagged opponent_card.
                findViewWithTag<PlayingCardView>("opponent_card")?.also {
                    removeView(it)
                }
            }
            opponentHandCards.clear()
        }
    }

    private fun winTableHand(myHandWin: Boolean) {
        // Cancels a pending delayed call to this method, so a trick is not moved twice.
        tableCardsWinHandDelayHandler.removeCallbacksAndMessages(null)
        lastHandWinnerIsMe = null
        val cardsViews = tableThrownCards
        // A single card in the middle is left in place; only two or more count as a finished
        // trick.
        if (cardsViews.size > 1) {
            // The previous trick's views are removed first, because the new trick takes their
            // place and their list slots.
            for (view in lastHandCardsViews) {
                if (indexOfChild(view) != -1) removeView(view)
            }
            lastHandCardsViews.clear()
            cardsViews.forEachIndexed { index, view ->
                setEnableCardsClick()
                setEnablePlayerAllCardsClick(false)
                view.z = index.toFloat()
                bringChildToFront(view)
                view.enableCard = true
                // Each card moves and scales to its spot in the winner's pile by index; the
                // completion callback makes unclickable hand cards clickable again.
                view.moveToAndScale(
                    point = getWonCardPosition(myHandWin, view, index),
                ) {
                    setEnablePlayerAllCardsClick(true)
                }
                lastHandCardsViews.add(index, view)
            }
            tableThrownCards.clear()
        }
    }

    internal fun addOpponentCards(cardIds: List<Int>) {
        // Open Belote hands are laid out face down at deal time, so incoming ids flip those views
        // from the end.
        if (isOpenBelote) {
            flipOpponentsCards(cardIds)
        } else if (cardIds.isNotEmpty()) {
            var index = 0
            // Each id is inserted at list index 0, 1, 2 and so on, ahead of the existing cards.
            // arrangeOpponentCards then moves the whole row to the new slots.
            for (cardId in cardIds) {
                addOpponentCard(cardId, index)
                index++
            }
            arrangeOpponentCards()
        }
    }

    internal fun addToMyCards(cardIds: List<Int>, animate: Boolean = enableAnimations) {
        if (isOpenBelote) {
            flipMyCards(cardIds)
        } else {
            for (cardId in cardIds) {
                // Non-Open path: each card is placed near its sorted spot, then the full sort and
                // arrange settle the final order. Back cards and view mode leave the card closed
                // and without a click.
                val myCard = cardId.getCard().apply {
                    magic = magicCardsIds?.contains(cardId) == true
                }
                addMyCard(
                    card = myCard,
                    index = findCorrectCardIndex(myCard),
                    enableClick = !cardId.isBackCard() && !isViewMode,
                    animate = animate,
                )
            }
            sortCardsBy(currentSortBy, myHandCards)
            arrangeMyCards()
        }
    }

    private fun flipMyCards(cardIds: List<Int>?) {
        if (!cardIds.isNullOrEmpty()) {
            // Ids are paired from the end: with eight views and ids [a, b], b flips view 7 and a
            // flips view 6. An invalid id still uses up its slot, and missing views are skipped.
            cardIds.reversed().forEachIndexed { i, card ->
                if (card.isValidCard()) {
                    myHandCards.getOrNull(myHandCards.lastIndex - i)?.also { view ->
                        view.onAnimationFinished = {
                            enableCard(it, playableCardIds)
                            it.onAnimationFinished = null
                        }
                        view.flipAs(card.getCard())
                    }
                }
            }
        }
    }

    private fun flipOpponentsCards(cardIds: List<Int>?) {
        if (!cardIds.isNullOrEmpty()) {
            cardIds.reversed().forEachIndexed { i, card ->
                if (card.isValidCard()) {
                    opponentHandCards.getOrNull(opponentHandCards.lastIndex - i)?.also { view ->
                        view.enableCard = true
                        view.flipAs(card.getCard())
                    }
                }
            }
        }
    }


    private fun addMyCard(
        card: Card,
        index: Int,
        enableClick: Boolean,
        animate: Boolean,
    ) {
        val cardView = newCardView(card)
        cardView.tag = "my_card"
        // Clamped so a stale index inserts at the start or end instead of throwing.
        myHandCards.add(index.coerceIn(0, myHandCards.size), cardView)
        val deckCardPosition = getDeckCardPosition()
        cardView.x = deckCardPosition.x
        cardView.y = deckCardPosition.y
        cardView.animateOnAdd = animate
        if (!isViewMode) {
            cardView.cardViewClickListener = this
            cardView.openByDefault = enableClick
        }
        // The card becomes clickable per playableCardIds only once its move from the deck ends.
        cardView.onAnimationFinished = {
            enableCard(it, playableCardIds)
            cardView.onAnimationFinished = null
        }
        // The add is delayed by index steps, so several cards appear one after another.
        addCardOnTable(
            view = cardView,
            delay = index,
            animate = enableAnimations,
            targetPosition = getMyCardStartPosition(index)
        )
    }

    private fun findCorrectCardIndex(card: Card): Int {
        if (isOpenBelote) {
            // Open Belote appends in dealt order.
            return myHandCards.size
        }

        // Returns the first card with a larger id. With ids [3, 7, 12], a 9 goes to index 2; a 15
        // finds none and goes to 0, and sortCardsBy later restores id order outside view mode.
        return myHandCards.indexOfFirst { it.cardId > card.id }.let { if (it < 0) 0 else it }
    }

    private fun getMyCardsCount(): Int {
        if (isOpenBelote) {
            // Open Belote keeps played cards and placeholders in the list, so only real cards not
            // yet thrown are counted.
            return myHandCards.count {
                !it.cardId.getSkip() && !it.isThrown
            }
        }

        return myHandCards.size
    }

    private fun addTableThrownCardsIfNotExist(card: PlayingCardView) {
        // Duplicates are matched by card id, so a second view with the same id is not listed and
        // its indexOf is -1; callers turn that into 0.
        val isNotExist = tableThrownCards.none { it.cardId == card.cardId }
        if (isNotExist) {
            tableThrownCards.add(card)
        }
    }

    private fun getDeckCardPosition(index: Int = 0) = deckPosition.run {
        // Each deck card sits 2 px up and left of the one before, so card 5 is at (x - 10, y -
        // 10), which makes a visible stack.
        val pos = index * 2f
        PointF(x - pos, y - pos)
    }

    private fun getThrownCardsPosition(index: Int) = PointF().apply {
        // Card 0 sits 0.4 card widths left of centre and every later card 0.4 to the right. With
        // centre x 450 and width 100, that gives 410 and 490.
        val tempX = if (index == 0) 1 else -1
        x = thrownCardsPosition.x - (measuredCardMinWidth / 2.5f * tempX)
        y = thrownCardsPosition.y
    }

    internal fun onTableCard(cardId: Int) {
        // Builds a face-up, unclickable card and puts it straight at its middle slot without
        // animation.
        val cardView = newCardView(cardId.getCard(), true)
        cardView.tag = null
        addTableThrownCardsIfNotExist(cardView)
        val index = tableThrownCards.indexOf(cardView).coerceAtLeast(0)
        cardView.z = index.toFloat()
        bringChildToFront(cardView)
        cardView.card = cardId.getCard()
        cardView.openByDefault = true
        cardView.enableClick = false
        cardView.enableCard = true
        cardView.isThrown = true
        val targetPosition = getThrownCardsPosition(index)
        cardView.x = targetPosition.x
        cardView.y = targetPosition.y
        addCardOnTable(
            view = cardView,
            targetPosition = targetPosition,
            delay = index,
            animate = false
        )
    }

    private fun addOpponentCard(
        cardId: Int?,
        index: Int,
    ) {
        val cardView = newCardView(cardId.getCard())
        cardView.tag = "opponent_card"
        // Clamped into 0..size so any index inserts without throwing.
        opponentHandCards.add(index.coerceIn(0, opponentHandCards.size), cardView)
        addCardOnTable(
            view = cardView,
            delay = index,
            animate = enableAnimations,
            targetPosition = getOpponentCardPosition(index)
        )
        // The start point is set after scheduling; with animation the posted add runs later, so
        // the move still starts from the deck.
        val deckCardPosition = getDeckCardPosition()
        cardView.x = deckCardPosition.x
        cardView.y = deckCardPosition.y
    }

    private fun newCardView(card: Card = Card(), openByDefault: Boolean = false): PlayingCardView {
        val cardView = PlayingCardView(context, card = card)
        // A fresh id per view is needed because findViewWithTag and indexOfChild are the only
        // other lookups.
        cardView.id = View.generateViewId()
        cardView.animateOnAdd = enableAnimations
        cardView.openByDefault = openByDefault
        return cardView
    }

    private fun getCorrectIndex(index: Int): Int {
        if (isOpenBelote) {
            // Open Belote columns restart at the second row: index 10 is column 2.
            return if (index.isSecondRow()) {
                (index - 8)
            } else {
                index
            }
        }
        return index
    }

    private fun Int.isSecondRow() = this >= 8

    private fun getMyCardStartPosition(index: Int = 0): PointF {
        // x depends on the whole hand size as well as the index, so slots shift when the hand
        // grows or shrinks.
        val x = getCardStartXPosOnTable(myHandCards.size, index)
        val pointF = PointF(x, myCardsYPos)
        // The default index 0 is also used to place the combination list above my first row.
        return if (isOpenBelote) {
            getOpenBeloteCardPosition(pointF, index, true)
        } else pointF
    }

    private fun getOpponentCardPosition(index: Int = 0): PointF {
        val x = getCardStartXPosOnTable(opponentHandCards.size, index)
        val pointF = PointF(x, opponentCardsYPos)
        return if (isOpenBelote) {
            return getOpenBeloteCardPosition(pointF, index, false)
        } else pointF
    }

    private fun getOpenBeloteCardPosition(
        pointF: PointF,
        index: Int,
        isMyCards: Boolean,
    ): PointF {
        // The passed point is changed in place and returned.
        val cardGapSecondRow = resources.getDimension(R.dimen.open_belote_card_gap_second_row)
        val cardGap = resources.getDimension(R.dimen.open_belote_card_gap)

        val isSecondRow = index.isSecondRow()

        // My first row is raised by cardGap and my second by the second-row gap. The opponent uses
        // the reverse and is pushed down instead, so each side's rows mirror the other's.
        val cardYOffset = if (isMyCards) {
            if (!isSecondRow) {
                cardGap
            } else {
                cardGapSecondRow
            }
        } else if (isSecondRow) {
            cardGap
        } else {
            cardGapSecondRow
        }
        pointF.y = if (isMyCards) {
            pointF.y - cardYOffset
        } else {
            pointF.y + cardYOffset
        }

        return pointF
    }

    private fun enableCard(cardView: PlayingCardView?, enableCardsIds: List<Int>?) {
        cardView ?: return
        // A card is clickable only if its id is listed. Its enableCard is true when the list is
        // null or empty, the id is listed, or the card is on the table or in the last trick. With
        // [5, 9], a card 7 in hand gets both false.
        val isEnabled = enableCardsIds?.contains(cardView.cardId) ?: false
        cardView.enableClick = isEnabled
        cardView.enableCard = enableCardsIds.isNullOrEmpty() ||
                isEnabled ||
                tableThrownCards.contains(cardView) ||
                lastHandCardsViews.contains(cardView)
    }

    private fun setEnablePlayerAllCardsClick(clickable: Boolean = true, enableCard: Boolean = true) {
        // Only cards that are not clickable now are changed; clickable ones keep their state.
        myHandCards.filter { !it.enableClick }.forEach {
            it.enableClick = clickable
            it.enableCard = enableCard
        }
    }

    private fun playCard(cardId: Int, playerCardHand: Boolean) {
        // Invalid ids are ignored. If the id is not in the hand, findCardViewHand falls back to
        // the first card, which lets a face-down opponent card stand in.
        if (cardId.isValidCard()) {
            val findCardHand: MutableList<PlayingCardView> =
                if (playerCardHand) myHandCards else opponentHandCards
            val findCardView = findCardViewHand(cardId, findCardHand)
            findCardView?.also { cardView ->
                val card = cardId.getCard()
                // The face is shown while moving when the view had no card id (0) or in view mode.
                val replace = cardView.cardId == 0 || isViewMode
                cardView.tag = null
                addTableThrownCardsIfNotExist(cardView)
                // The card's place among the thrown cards sets both its z and its middle slot.
                var index = tableThrownCards.indexOf(cardView)
                if (index < 0) index = 0
                cardView.z = index.toFloat()
                bringChildToFront(cardView)
                cardView.card = card
                cardView.openByDefault = true
                cardView.enableClick = false
                cardView.enableCard = true
                cardView.isThrown = true
                cardView.onAnimationFinished = {
                    it.enableCard = true
                    it.onAnimationFinished = null
                }
                cardView.moveTo(
                    toPoint = getThrownCardsPosition(index),
                    showFace = replace,
                )
                cardView.playSound()
                // Open Belote keeps played cards in the hand list, marked isThrown, so the fixed
                // two-row slots don't shift.
                if (!isOpenBelote) {
                    findCardHand.remove(cardView)
                }
            }
        }
    }

    /**
     * @param anyPlayer True if the current player won the last hand.
     */
    internal fun resetLastWin(data: List<Int>, anyPlayer: Boolean?) {
        // Does nothing while a last trick is stored. Otherwise it creates face-up views at the
        // middle slots without animation; once each is added, onCardAddedCallBack moves it
        // unscaled to the winner's pile. A null anyPlayer counts as the opponent.
        if (lastHandCards.isNotEmpty()) return
        lastHandWinnerIsMe = null
        lastHandCards.clear()
        lastHandCards.addAll(data)
        lastHandCardsViews.clear()
        data.forEachIndexed { index, cardId: Int ->
            val view = this.newCardView(cardId.getCard(), true).apply {
                onCardAddedCallBack = { cardView ->
                    moveToAndScale(
                        point = getWonCardPosition(
                            isMyHandWin = anyPlayer == true,
                            card = cardView,
                            size = index,
                        ),
                        scale = false
                    )
                }
            }
            this.addCardOnTable(
                view = view,
                targetPosition = getThrownCardsPosition(index),
                animate = false,
                delay = index,
                customDelay = 0,
            )
            lastHandCardsViews.add(view)
        }
    }

    internal fun swapMyCards(swapCardId: Int, swappedCardId: Int) {
        if (myHandCards.isNotEmpty()) {
            // Only the first view with swapCardId is removed; addToMyCards then adds the new card
            // and re-sorts the hand. An empty hand does nothing.
            myHandCards.firstOrNull { swapCardId == it.cardId }?.also {
                myHandCards.remove(it)
                this@TableView.removeView(it)
            }
            addToMyCards(listOf(swappedCardId))
        }
    }

    internal fun throwPlayerCard(cardId: Int) {
        // If a winner is known but the delayed move has not run yet, the previous trick is cleared
        // first so the new card starts at slot 0.
        lastHandWinnerIsMe?.takeIf { tableThrownCards.size > 1 }
            ?.also { winTableHand(it) }
        playCard(cardId, true)
        arrangeMyCards()
        // The hand count is reported after the card leaves, through myHandCardCountUpdated, to
        // cardClickListener.
        myHandCardCountUpdated(getMyCardsCount())
    }

    internal fun throwOpponentCard(cardId: Int) {
        lastHandWinnerIsMe?.takeIf { tableThrownCards.size > 1 }
            ?.also { winTableHand(it) }
        playCard(cardId, false)
        arrangeOpponentCards()
        // The list size is reported; in Open Belote thrown cards stay in the list and are counted.
        opponentHandCardCountUpdated(opponentHandCards.size)
    }

    internal fun showTrump(card: Card?) {
        // A null card hides and detaches the current trump view.
        if (card == null) {
            trumpCardView?.also {
                it.visibility = View.GONE
                if (indexOfChild(it) != -1) removeView(it)
            }
            return
        }
        // The same card shown again is ignored, so repeated updates don't add a new view.
        if (trumpCardView?.cardId == card.id) return
        this.newCardView(card).apply {
            animateOnAdd = true
            val pos = getDeckCardPosition()
            // Starts one card width right of the deck and slides onto it; delay -1 with
            // customDelay 0 gives no wait. Its z of 30 keeps it above the deck cards.
            x = pos.x + measuredCardMinWidth
            y = pos.y
            addCardOnTable(
                view = this,
                targetPosition = getDeckCardPosition(),
                delay = -1,
                customDelay = 0,
            )
            this@TableView.bringChildToFront(this)
            z = 30f
            trumpCardView = this
        }
    }

    internal fun dealOpponentHandCards(opponentCards: List<Int>) {
        // Open Belote keeps the cover views already listed and appends to them; other games start
        // from an empty list.
        if (!isOpenBelote) {
            clearOpponentCards()
        }

        if (opponentCards.isNotEmpty()) {
            for (card in opponentCards) {
                // Placeholder ids get an empty placeholder view; back cards stay closed.
                if (card.getSkip()) {
                    opponentHandCards.add(newCardView().apply {
                        skip = true
                    })
                } else {
                    opponentHandCards.add(
                        newCardView(
                            card.getCard(),
                            !card.isBackCard()
                        )
                    )
                }
            }
        }

        // The whole list is dealt, including any covers kept in Open Belote.
        createOpponentsCards(opponentHandCards)
    }

    internal fun dealMyHandCards(myCards: List<Int>) {
        if (!isOpenBelote) {
            clearMyCards()
        }

        myCards.forEach { card ->
            val cardView = if (card.getSkip()) {
                newCardView().apply {
                    skip = true
                }
            } else {
                val cardId = card.getCard().apply {
                    magic = magicCardsIds?.contains(card) == true
                }
                this.newCardView(cardId)
            }

            myHandCards.add(cardView)
        }

        createMyCardInHand(myHandCards)
    }

    internal fun dealMyHandCardCovers(dealCards: List<Int>?) {
        // A null or empty list leaves the current hand untouched.
        if (!dealCards.isNullOrEmpty()) {
            dealPlayerCardCovers(dealCards)
        }
    }

    internal fun dealOpponentsCardCovers(dealCards: List<Int>?) {
        if (!dealCards.isNullOrEmpty()) {
            dealOpponentCardCovers(dealCards)
        }
    }

    private fun arrangeOpponentCards() {
        if (isOpenBelote) {
            return
        }

        opponentHandCards.forEachIndexed { i, view ->
            view.index = i
            view.moveTo(getOpponentCardPosition(i))
            bringChildToFront(view)
            view.z = i.toFloat()
        }
    }

    internal fun openOpponentCards(opponentCards: List<Int>?) {
        if (isOpenBelote) {
            return
        }

        // Open Belote opponent cards are flipped through addOpponentCards instead. Here the ith
        // view gets the ith id, and extra ids are ignored.
        if (opponentCards != null && opponentCards.isNotEmpty()) {
            if (opponentHandCards.isNotEmpty()) {
                opponentHandCards.forEachIndexed { index, view: PlayingCardView ->
                    if (index < opponentCards.size) {
                        val cardId = opponentCards[index]
                        view.flipAs(cardId.getCard())
                    }
                }
                // After sorting, arrangeOpponentCards moves the views to the opponent row's slots.
                sortCardsBy(currentSortBy, opponentHandCards)
                arrangeOpponentCards()
            }
        }
    }

    /**
     * Synchronized on this view, so two reset calls don't interleave.
     */
    @Synchronized
    internal fun reset(clearCallback: ((Boolean) -> Unit)? = null) {
        // Stops a pending trick move before the lists it reads are cleared.
        tableCardsWinHandDelayHandler.removeCallbacksAndMessages(null)
        deckSize = 0
        tableThrownCards.clear()
        lastHandCards.clear()
        lastHandCardsViews.clear()
        selectedCardIds.clear()
        playableCardIds = null
        setOpponentCombinationList(null)
        setMyCombinationList(null)
        lastHandWinnerIsMe = null
        trumpCardView?.takeIf { indexOfChild(it) != -1 }?.also {
            removeView(it)
            trumpCardView = null
        }
        // Every child is detached, including hand and deck views; the hand and deck lists are left
        // as they are.
        removeAllViews()
        requestLayout()
        // The callback is invoked with true once the table is emptied.
        clearCallback?.invoke(true)
    }

    //region Set combinations

    internal fun setMyCombinationList(
        listData: ArrayList<OpenBeloteCombinationInfo>?
    ) {
        // Other games have no combination lists. A null or empty list removes the view; otherwise
        // the existing view is updated or a new one is created.
        if (!isOpenBelote) return
        if (listData.isNullOrEmpty()) {
            myCombinationsListView?.also {
                if (indexOfChild(it) != -1) removeView(it)
                myCombinationsListView = null
            }
            return
        }
        myCombinationsListView?.also { listView ->
            listView.updateCombinations(listData)
        } ?: this.run {
            val combinationsListView = OpenBeloteCombinationListView(context, listData)
            if (indexOfChild(combinationsListView) == -1) {
                // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT for both width and
                // height.
                replaceView(combinationsListView, -2, -2)
                // Posted so measuredHeight is known; the list's bottom edge then meets the top of
                // my first row.
                combinationsListView.post {
                    combinationsListView.y =
                        getMyCardStartPosition().y - combinationsListView.measuredHeight
                }
            }
            myCombinationsListView = combinationsListView
        }
    }

    internal fun setOpponentCombinationList(
        listData: ArrayList<OpenBeloteCombinationInfo>?
    ) {
        // Same rules as setMyCombinationList; the list is placed one card height below the
        // opponent's first row top.
        if (!isOpenBelote) return

        if (listData.isNullOrEmpty()) {
            opponentCombinationsListView?.also {
                if (indexOfChild(it) != -1) removeView(it)
                opponentCombinationsListView = null
            }
            return
        }

        opponentCombinationsListView?.also { listView ->
            listView.updateCombinations(listData)
        } ?: this.run {
            val combinationsListView = OpenBeloteCombinationListView(context, listData)
            if (indexOfChild(combinationsListView) == -1) {
                replaceView(combinationsListView, -2, -2)
                combinationsListView.post {
                    combinationsListView.y =
                        getOpponentCardPosition().y + measuredCardMinHeight
                }
            }
            opponentCombinationsListView = combinationsListView
        }
    }

    internal fun setLastWin(data: List<Int>, anyPlayer: Boolean?) {
        lastHandWinnerIsMe = null

        // Unchanged means the same list object, both lists empty, or every new id already stored.
        // For example, stored [1, 2, 3] and new [2, 3] is skipped.
        val notChanged = lastHandCards === data
                || (lastHandCards.isEmpty() && data.isEmpty())
                || (lastHandCards.isNotEmpty() && data.isNotEmpty() && lastHandCards.containsAll(data))
        if (notChanged) return

        lastHandCards.clear()
        lastHandCards.addAll(data)
        // With a known winner, the pile move runs 500 ms later. The winner is kept so a card
        // thrown sooner triggers it first.
        if (anyPlayer != null) {
            lastHandWinnerIsMe = anyPlayer
            tableCardsWinHandDelayHandler.postDelayed(
                { winTableHand(anyPlayer) }, 500L
            )
        }
    }

    private fun addCardOnTable(
        view: PlayingCardView,
        targetPosition: PointF? = null,
        animate: Boolean = enableAnimations,
        delay: Int,
        customDelay: Long = this@TableView.delay
    ) {
        // The target is stored on the view; moving it there is left to the view once it is added.
        targetPosition?.also {
            view.cardFinalPosition = it
        }
        // This overrides any animateOnAdd set earlier on the view.
        view.animateOnAdd = animate
        if (animate) {
            // Each add waits customDelay times delay ms; with a 100 ms step, index 3 waits 300 ms.
            // These posts go through createMainHandler, not tableCardsWinHandDelayHandler, so
            // reset does not cancel them.
            createMainHandler().postDelayed(
                {
                    replaceView(
                        view,
                        measuredCardMinWidth.toInt(),
                        measuredCardMinHeight.toInt()
                    )
                },
                customDelay * delay
            )
        } else {
            // Without animation the view is handed to replaceView at once, at the measured card
            // size.
            replaceView(
                view,
                measuredCardMinWidth.toInt(),
                measuredCardMinHeight.toInt()
            )
        }
    }

    internal fun setDeck(size: Int) {
        this.deckSize = size

        // Old deck views are detached before the new stack is built.
        clearDeck()

        // An empty deck also removes the trump card.
        if (size <= 0) {
            trumpCardView?.also {
                if (indexOfChild(it) != -1) removeView(it)
            }
            trumpCardView = null
            return
        }

        // Face-down views, each offset 2 px from the last and added 70 ms apart.
        deckCards.addAll(Array(size) {
            newCardView()
        }.toList())
        deckCards.forEachIndexed { index, view ->
            addCardOnTable(
                view = view,
                targetPosition = getDeckCardPosition(index),
                delay = index,
                customDelay = 70L
            )
        }
        // The trump card, if shown, is raised again so new deck cards don't cover it.
        trumpCardView?.takeIf { indexOfChild(it) != -1 }?.also {
            bringChildToFront(it)
            it.z = 30f
        }
    }

    // region My card actions

    fun hideCombination(isMyHand: Boolean) {
        // Only cards currently shown up are hidden; the flag passed to hideCard is true for the
        // opponent's cards.
        if (isMyHand) {
            myHandCards.filter { it.shownUp }
                .forEach { it.hideCard(false) }
        } else {
            opponentHandCards.filter { it.shownUp }
                .forEach { it.hideCard(true) }
        }
    }

    internal fun showMyCombination(cardIds: List<Int>) {
        val cards = cardIds.toList()
        if (cards.isNotEmpty()) {
            for (cardId in cards) {
                // Each id shows up the first hand view with that id; ids not in the hand are
                // ignored.
                myHandCards.firstOrNull { it.cardId == cardId }
                    ?.showUp()
            }
        }
    }

    internal fun showOpponentCombination(cardIds: List<Int>) {
        cardIds.toList()
        // Matched by position: the ith id is shown on the ith opponent view, clamped to the last
        // one. With 3 views and 5 ids, ids 3 and 4 both go to view 2.
        for (index in cardIds.indices) {
            val cardId = cardIds[index]
            if (opponentHandCards.isNotEmpty()) {
                val cardView = opponentHandCards
                    .getOrNull(index.coerceIn(0, opponentHandCards.lastIndex))
                cardView?.showUp(cardId.getCard())
            }
        }
    }

    internal fun flipMyCard(cardId: Int?, index: Int) {
        // Null, invalid or negative inputs are ignored; the flip enables the card per
        // playableCardIds once it finishes.
        if (cardId.isValidCard() && index >= 0) {
            val findCardViewInHandByIndex = findCardViewInHandByIndex(index, myHandCards)
            findCardViewInHandByIndex?.also { cardView ->
                cardView.onAnimationFinished = {
                    this.enableCard(it, playableCardIds)
                    it.onAnimationFinished = null
                }
                cardView.flipAs(cardId.getCard())
            }
        }
    }

    internal fun flipOpponentCard(cardId: Int?, index: Int) {
        // Same as flipMyCard, but the opponent's card is enabled at once.
        if (cardId.isValidCard() && index >= 0) {
            val findCardViewInHandByIndex = findCardViewInHandByIndex(index, opponentHandCards)
            findCardViewInHandByIndex?.also { cardView ->
                cardView.enableCard = true
                cardView.flipAs(cardId.getCard())
            }
        }
    }

    private fun findCardViewInHandByIndex(
        index: Int,
        cardHands: List<PlayingCardView>
    ): PlayingCardView? {
        val lastIndex = when {
            cardHands.isEmpty() -> return null
            // Open Belote clamps to the first row, so index 10 becomes 7; a shorter hand then
            // yields null. Other games clamp to the last card.
            isOpenBelote -> 7
            else -> cardHands.lastIndex
        }
        val findIndex = index.coerceIn(0, lastIndex)
        return cardHands.getOrNull(findIndex)
    }

    /**
     * Returns the card view with the given id, or the first card of the hand if there is none.
     */
    private fun findCardViewHand(cardId: Int, cardHand: List<PlayingCardView>) =
        cardHand.find { it.cardId == cardId } ?: cardHand.firstOrNull()

    // endregion

    internal fun setEnableCardsClick(enableCardsIds: List<Int>? = null) {
        // Null or empty enables every currently unclickable card. Otherwise each card follows
        // enableCard with the given ids.
        if (enableCardsIds.isNullOrEmpty()) {
            myHandCards.filter { !it.enableClick }
                .forEach {
                    it.enableCard = true
                    it.enableClick = true
                }
        } else {
            for (cardView in myHandCards) {
                enableCard(cardView, enableCardsIds)
            }
        }
    }

    internal fun setSelectedCards(selectedCards: List<Int>?) {
        // Null or empty deselects every card. Otherwise each card is selected exactly when its id
        // is listed, and the list replaces the stored ids. The listener is notified either way.
        if (selectedCards == null || selectedCards.isEmpty()) {
            myHandCards.filter { it.isSelectedCard }.forEach { it.select(false) }
            selectedCardIds.clear()
        } else {
            for (cardView in myHandCards) {
                val containsCardId = selectedCards.contains(cardView.cardId)
                cardView.select(containsCardId)
            }
            selectedCardIds.clear()
            selectedCardIds.addAll(selectedCards)
        }
        onCardSelectedEvent(selectedCardIds)
    }

    private fun selectCardById(cardId: Int, select: Boolean) {
        // Toggles one card and keeps selectedCardIds in step before notifying; an empty hand does
        // nothing.
        if (myHandCards.isNotEmpty()) {
            val cardView = findCardViewHand(cardId, myHandCards)
            if (cardView != null) {
                cardView.select(select)
                if (select) selectedCardIds.add(cardId)
                else selectedCardIds.remove(cardId)
                onCardSelectedEvent(selectedCardIds)
            }
        }
    }

    override fun myHandCardCountUpdated(cardCount: Int) {
        // Forwarded to cardClickListener; nothing happens when none is set.
        cardClickListener?.myHandCardCountUpdated(cardCount)
    }

    override fun opponentHandCardCountUpdated(cardCount: Int) {
        cardClickListener?.opponentHandCardCountUpdated(cardCount)
    }

    override fun onCardSelectedEvent(selectedCards: Set<Int>) {
        cardClickListener?.onCardSelectedEvent(selectedCards)
    }

    /**
     * Called when a card view is clicked.
     *
     * @param cardView The current card view.
     */
    override fun onCardClicked(cardView: PlayingCardView) {
        // In select mode a click only toggles selection and is not forwarded.
        if (selectMode) {
            selectCardById(
                cardId = cardView.cardId,
                select = !cardView.isSelectedCard,
            )
        } else {
            cardClickListener?.onCardClicked(cardView)
        }
    }

    private fun sortCardsBy(
        sort: CardSort,
        cardHand: MutableList<PlayingCardView>
    ) {
        // Nothing is sorted in view mode.
        if (sort == CardSort.NONE || isViewMode) return

        when (sort) {
            CardSort.BY_ID -> {
                if (cardHand.size > 1) {
                    cardHand.sortBy { it.cardId }
                }
            }

            CardSort.BY_RANK -> {
                if (cardHand.size > 1) {
                    cardHand.sortBy { it.suit }
                }
            }

            CardSort.BY_SUIT -> {
                if (cardHand.size > 1) {
                    cardHand.sortBy { it.rank }
                }
            }

            CardSort.NONE -> return

            else -> Unit
        }
        // Every view gets its new index and moves to the slot in my row for that index.
        cardHand.forEachIndexed { index, view: PlayingCardView ->
            view.index = index
            view.moveTo(getMyCardStartPosition(index))
        }
    }

    private fun getCardStartXPosOnTable(cardsSize: Int, index: Int): Float {
        var result = 0f
        if (cardsSize == 0) {
            return result
        }
        // Uses the current width; for the same width, the Int divisions below truncate.
        val usableWidth = width - (paddingStart + paddingEnd)
        val cardsWentHorizontalMove = measuredCardMinWidth * cardsSize
        // Side margin that centres the row, or 0 when the cards overflow. With a usable width of
        // 1000 and five 155.4 px cards: 500 - 388.5 = 111.5.
        val cardSideMovement = max(0f, (usableWidth / 2) - (cardsWentHorizontalMove / 2))

        // Open Belote uses columns one card wide: 125 px cards at columns 0..7 span 0..1000.
        result = if (isOpenBelote) {
            (measuredCardMinWidth * getCorrectIndex(index)) + cardSideMovement
        } else {
            // On overflow, cards overlap. With 8 cards of 155.4 px: remaining = 155.4 - 1000 / 8 =
            // 30.4, step = 155.4 - (3.8 + 30.4) = 121.2, so card 7 starts at 848.4.
            val remainingSize = if (cardsWentHorizontalMove > usableWidth) {
                measuredCardMinWidth - (usableWidth / cardsSize)
            } else 0f

            (measuredCardMinWidth - (remainingSize / cardsSize + remainingSize)) * index + cardSideMovement
        }
        return result
    }
}
