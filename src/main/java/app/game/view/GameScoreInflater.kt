/*
 * Inflates the SnapListBinding layout into the given score view, attaching it as its child, and
 * returns the binding.
 */
package app.game.view

import android.content.Context
import android.view.LayoutInflater
import app.databinding.SnapListBinding
import com.selvetia.belote.view.GameScoreView

internal class GameScoreInflater(
    private val context: Context,
    private val view: GameScoreView
) : () -> SnapListBinding {

    override fun invoke(): SnapListBinding = SnapListBinding.inflate(
        LayoutInflater.from(context),
        view,
        true
    )
}
