/*
 * Click handler for a score row that only acts in history mode. It marks the row selected, makes
 * it the adapter's currentRound, redraws the row selected before it, and passes the row position
 * to onRoundSelected.
 */
package com.selvetia.belote.view

class GameScoreItemClickAction(
    private val owner: GameScoreView.ScoreAdapter,
    private val holder: GameScoreView.ScoreAdapter.ScoreViewHolder
) : () -> Unit {

    override operator fun invoke() {
        owner.takeIf { it.historyMode }?.run {
            holder.takeIf { (it.bindingAdapter as? GameScoreView.ScoreAdapter)?.historyMode == true }?.run {
                binding.root.isSelected = true
                (bindingAdapter as GameScoreView.ScoreAdapter).run {
                    val previousRound = currentRound
                    currentRound = holder.absoluteAdapterPosition
                    // The false payload lets the old row rebind and drop its selection, while the
                    // new row was already marked directly.
                    notifyItemChanged(previousRound, false)
                }
            }

            onRoundSelected(holder.absoluteAdapterPosition)
        }
    }
}
