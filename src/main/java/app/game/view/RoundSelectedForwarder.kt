package app.game.view

import com.selvetia.belote.view.GameScoreView

/**
 * Forwards the selected [round] index from [GameScoreView.ScoreAdapter] to
 * the [view]'s own [GameScoreView.onRoundSelected] listener.
 * Null-safe: if no listener is set on the view, the event is ignored.
 */
internal class RoundSelectedForwarder(
    private val view: GameScoreView,
) : (Int) -> Unit {

    /**
     * Does nothing when the view has no listener.
     */
    override fun invoke(round: Int) {
        view.onRoundSelected?.invoke(round)
    }
}
