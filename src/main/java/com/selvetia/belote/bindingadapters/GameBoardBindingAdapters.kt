/*
 * Data-binding adapters that forward values bound in layouts to the card table, score panel,
 * player timer and single-card views, mostly by calling one view method or setting one property
 * each. Most adapters treat a null value as "nothing to do" and return without touching the view.
 * Others pass null straight on, so the view method decides what null means: the card-cover,
 * opened-card, score, trump and status adapters. Pair values are unpacked into the two arguments
 * the view methods take. Some adapters swap the pair order, and one drops the second element, so
 * the binding's pair layout must match each adapter.
 */
package com.selvetia.belote.bindingadapters

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.selvetia.belote.architecture.homegraph.game.card.data.Card
import com.selvetia.belote.architecture.homegraph.game.card.data.Suit
import com.selvetia.belote.architecture.homegraph.game.card.data.getCard
import com.selvetia.belote.architecture.homegraph.game.view.OnCardViewClickListener
import com.selvetia.belote.architecture.homegraph.game.view.PlayingCardView
import com.selvetia.belote.architecture.homegraph.game.view.TableView
import com.selvetia.belote.data.model.enums.GameType
import com.selvetia.belote.data.model.enums.PlayerState
import com.selvetia.belote.data.model.enums.QuanshSurStatus
import com.selvetia.belote.data.model.response.game.gameInfo.GameScore
import com.selvetia.belote.data.model.response.game.initialdata.Config
import com.selvetia.belote.data.model.response.game.open.OpenBeloteCombinationInfo
import com.selvetia.belote.view.GameScoreView
import com.selvetia.belote.view.GameTimerProgressBar

@BindingAdapter("selectCardMode")
fun TableView.setSelectCardMode(enable: Boolean = false) {
    selectMode = enable
}

@BindingAdapter("isViewMode")
fun TableView.setIsViewMode(enable: Boolean = false) {
    setViewMode(enable)
}

@BindingAdapter("myHandCards")
fun TableView.myHandCards(cardIds: List<Int>? = null) {
    cardIds?.let { dealMyHandCards(it) }
}

@BindingAdapter("isHistory")
fun GameScoreView.setIsHistory(enable: Boolean?) {
    enable ?: return
    setHistoryMode(enable)
}

@BindingAdapter("magicCards")
fun TableView.setMagicCards(cardIds: List<Int>? = null) {
    magicCardsIds = cardIds
}

@BindingAdapter("opponentsCards")
fun TableView.opponentsCards(cardIds: List<Int>? = null) {
    cardIds?.let { dealOpponentHandCards(it) }
}

@BindingAdapter("myCardCovers")
fun TableView.myCardCovers(cardIds: List<Int>? = null) {
    // Null is not filtered here, unlike the hand adapters above, so a null binding reaches
    // dealMyHandCardCovers.
    dealMyHandCardCovers(cardIds)
}

@BindingAdapter("opponentsCardCovers")
fun TableView.opponentsCardCovers(cardIds: List<Int>? = null) {
    dealOpponentsCardCovers(cardIds)
}

@BindingAdapter("thrownCardIdMy")
fun TableView.thrownCardIdMy(cardId: Int? = null) = cardId?.let {
    throwPlayerCard(it)
}

@BindingAdapter("thrownCardIdOpponent")
fun TableView.thrownCardIdOpponent(cardId: Int? = null) {
    cardId?.let { throwOpponentCard(it) }
}

@BindingAdapter("onCardClick")
fun TableView.onCardClick(cardClick: OnCardViewClickListener? = null) {
    cardClickListener = cardClick
}

@BindingAdapter("enableCardClick")
fun TableView.enableCardClick(cardIds: List<Int>? = null) {
    // The same list is kept in playableCardIds and also handed to setEnableCardsClick, so both
    // always see the same ids.
    playableCardIds = cardIds
    setEnableCardsClick(cardIds)
}

@BindingAdapter("bindSelectedCardsIds")
fun TableView.bindSelectedCardsIds(cardIds: List<Int>? = null) {
    this.setSelectedCards(cardIds)
}

@BindingAdapter("lastBeat")
fun TableView.lastBeat(cardIds: List<Int>? = null, animate: Boolean? = null) {
    // animate is passed on as is and may be null even when cardIds is set.
    cardIds?.let { resetLastWin(it, animate) }
}

@BindingAdapter("winHand")
fun TableView.winHand(cardIds: List<Int>? = null, isMy: Boolean? = null) {
    cardIds?.let { setLastWin(it, isMy) }
}

@BindingAdapter("deckCards")
fun TableView.deckCardsCount(count: Int) {
    setDeck(count)
}

@BindingAdapter("trump")
fun TableView.trump(cardId: Int? = null) {
    // A card id is turned into a Card with getCard first; a null id calls showTrump(null) instead
    // of skipping.
    cardId?.let { showTrump(it.getCard()) } ?: showTrump(null)
}

@BindingAdapter("enableAnimations")
fun TableView.enableAnimations(enabled: Boolean = true) {
    enableAnimations = enabled
}

@BindingAdapter("resetBoard")
fun TableView.resetBoard(callback: ((Boolean) -> Unit)? = null) = callback?.let { reset(it) }

@BindingAdapter("myCombination")
fun TableView.myCombination(cardIds: List<Int>? = null) {
    // A null or empty list hides the combination; true selects this player's side, while the
    // opponent adapter below passes false.
    if (cardIds.isNullOrEmpty()) hideCombination(true)
    else showMyCombination(cardIds)
}

@BindingAdapter("opponentCombination")
fun TableView.opponentCombination(cardIds: List<Int>? = null) {
    if (cardIds.isNullOrEmpty()) hideCombination(false)
    else showOpponentCombination(cardIds)
}

@BindingAdapter("setMyOpenBeloteCombinations")
fun TableView.setMyOpenBeloteCombinations(list: List<OpenBeloteCombinationInfo>?) {
    // An empty list is sent as null, and a non-empty one is copied into a new ArrayList before
    // being passed on.
    if (list.isNullOrEmpty()) setMyCombinationList(null)
    else setMyCombinationList(ArrayList(list))
}

@BindingAdapter("addMyOpenBeloteCombination")
fun TableView.addMyOpenBeloteCombination(element: OpenBeloteCombinationInfo?) {
    element?.let { addMyCombination(it) }
}

@BindingAdapter("setOpponentOpenedBeloteCombinations")
fun TableView.setOpponentOpenBeloteCombinations(list: List<OpenBeloteCombinationInfo>?) {
    if (list.isNullOrEmpty()) setOpponentCombinationList(null)
    else setOpponentCombinationList(ArrayList(list))
}

@BindingAdapter("addOpponentOpenedBeloteCombination")
fun TableView.addOpponentOpenBeloteCombination(element: OpenBeloteCombinationInfo?) {
    element?.let { addOpponentCombination(it) }
}

@BindingAdapter("addOpponentSecondCards")
fun TableView.addOpponentSecondCards(list: List<Int>? = null) {
    list?.let { addOpponentCards(it) }
}

@BindingAdapter("addMySecondCards")
fun TableView.addMySecondCards(list: List<Int>? = null) {
    list?.let { addToMyCards(it) }
}

@BindingAdapter("gameKindId")
fun TableView.gameKindId(gameType: GameType?) {
    gameType?.let { this.gameType = it }
}

@BindingAdapter("noteMessage")
fun GameTimerProgressBar.noteMessage(@StringRes stringResId: Int? = null) {
    // A resource id of 0 is treated as no message, so null text reaches noteMessageText; otherwise
    // the string is resolved from resources.
    noteMessageText(stringResId?.takeIf { it != 0 }?.let { this.resources?.getString(it) })
}

@BindingAdapter("noteMessageText")
fun GameTimerProgressBar.noteMessageText(text: String? = null) {
    setStatusText(text)
}

@BindingAdapter("onTableCardId")
fun TableView.onTableCardId(element: Pair<Int, Boolean>? = null) {
    // Only the card id in the pair is used; the Boolean half is ignored.
    element?.let { onTableCard(it.first) }
}

@BindingAdapter("openOpponentCard")
fun TableView.openOpponentCard(element: Pair<Int, Int>? = null) {
    // The pair is passed in reverse order: Pair(3, 17) calls flipOpponentCard(17, 3). openMyCard
    // below does the same.
    element?.let { flipOpponentCard(it.second, it.first) }
}

@BindingAdapter("openMyCard")
fun TableView.openMyCard(element: Pair<Int, Int>? = null) {
    element?.let { flipMyCard(it.second, it.first) }
}

@BindingAdapter("setOpponentsOpenedCards")
fun TableView.setOpponentOpenedCards(cards: List<Int>? = null) {
    openOpponentCards(cards)
}

@BindingAdapter("swapCards")
fun TableView.swapCards(swapCards: Pair<Int, Int>? = null) {
    // Unlike the flip adapters, the pair keeps its order: Pair(2, 5) calls swapMyCards(2, 5).
    swapCards?.let { swapMyCards(it.first, it.second) }
}

@BindingAdapter("gameScore")
fun GameScoreView.setScore(score: GameScore?) {
    bindScore(score)
}

@BindingAdapter("setScoreGamePoints")
fun GameScoreView.setGamePoints(currentRound: Int?) {
    this.setRoundLabel(currentRound)
}

@BindingAdapter("currentRound")
fun GameScoreView.setCurrentRound(currentRound: Int?) {
    // Skips null and equal values, so currentRound is written only when the bound round changes.
    if (currentRound == null || this.currentRound == currentRound) return

    this.currentRound = currentRound
}

@BindingAdapter("item")
fun PlayingCardView.setCardData(itemData: Card? = null, magic: Boolean = false) {
    // The given Card object itself is changed, since isMagic is set on the caller's instance. The
    // view flags are set before the card is assigned, and then the card is flipped face up with
    // animation.
    itemData?.let {
        it.isMagic = magic
        openByDefault = true
        animateOnAdd = false
        card = it
        flipCard(show = true, playAnimation = true)
    }
}

@BindingAdapter("gameHistoryPlayerState")
fun GameTimerProgressBar.setGameHistoryState(state: PlayerState?) {
    when (state) {
        PlayerState.WAITING -> showAvatar()
        PlayerState.CONNECTING -> showLoadingState()
        PlayerState.PLAYING -> showProgress()
        else -> Unit
    }
}

@BindingAdapter("playerState")
fun GameTimerProgressBar.setState(state: PlayerState?) {
    when (state) {
        PlayerState.WAITING -> showAvatarState()
        PlayerState.CONNECTING -> showLoadingState()
        PlayerState.PLAYING -> startStepTimer()
        else -> Unit
    }
}

@BindingAdapter("stepTime")
fun GameTimerProgressBar.setStepTime(time: Int) {
    updateStepTime(time)
}

@BindingAdapter("gameConfig")
fun GameTimerProgressBar.configure(config: Config?) {
    // The step time goes through the stepTime adapter, which calls updateStepTime; a null config
    // changes nothing.
    config?.let {
        setStepTime(config.stepTime)
        gameTime = config.gameTime
    }
}

@BindingAdapter("restoreTime")
fun GameTimerProgressBar.restoreTime(times: Pair<Int, Int>? = null) =
    times?.also { setTimes(it.first, it.second) }

@BindingAdapter("setQuanshSurStatus")
fun GameTimerProgressBar.setQuanshSurStatus(status: QuanshSurStatus? = null) {
    setQuanshSur(status)
}

@BindingAdapter("userTrump")
fun GameTimerProgressBar.showUserTrump(suit: Suit? = null) {
    setTrump(suit)
}
