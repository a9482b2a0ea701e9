package app.game.view

import com.selvetia.belote.view.GameScoreView

/**
 * Creates a [GameScoreView.ScoreAdapter] that forwards selected rounds
 * to the host [view].
 */
internal class GameScoreListenerFactory(
    private val view: GameScoreView,
) : () -> GameScoreView.ScoreAdapter {
    override fun invoke(): GameScoreView.ScoreAdapter {
        // Each call returns a new adapter tied to the same view.
        return GameScoreView.ScoreAdapter(RoundSelectedForwarder(view))
    }
}
