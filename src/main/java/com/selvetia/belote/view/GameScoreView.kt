/*
 * A card that shows opponent and player totals and a list of per-round scores that can be opened
 * and closed. bindScore fills the adapter and the totals. Tapping the card toggles the list when
 * it has rows and reports the new state through onVisibilityChanged, and tapping a row reports its
 * position through onRoundSelected. currentRound is mirrored into the adapter, and changes are
 * sent as payload rebinds, so only the selected state of affected rows is refreshed. Rows show
 * selection only in history mode. The click handler and the adapter are attached in
 * onAttachedToWindow, so the card does not react to taps before it is attached.
 */
package com.selvetia.belote.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RoundScoreBinding
import app.databinding.SnapListBinding
import androidx.core.content.ContextCompat
import app.misc.inflateBinding
import app.misc.setDrawables
import app.misc.setOnClickAction
import app.misc.setupRecyclerView
import com.selvetia.belote.architecture.homegraph.game.card.data.Suit
import com.selvetia.belote.bindingadapters.show
import com.selvetia.belote.data.model.response.game.gameInfo.GameScore
import com.selvetia.belote.data.model.response.game.gameInfo.RoundScore
import com.selvetia.belote.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.ShapeAppearanceModel

class GameScoreView(context: Context, attrs: AttributeSet?) :
    MaterialCardView(context, attrs, 0) {

    private val binding: SnapListBinding by lazy {
        SnapListBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val scoreAdapter: ScoreAdapter by lazy {
        // The lambda reads onRoundSelected at click time, so a callback assigned after the adapter
        // exists still receives clicks.
        ScoreAdapter { round -> onRoundSelected?.invoke(round) }
    }

    var onRoundSelected: ((Int) -> Unit)? = null
    var onVisibilityChanged: ((Boolean) -> Unit)? = null

    private val isListVisible get() = binding.list.isVisible

    var currentRound = 0
        set(value) {
            // The comparison is against the adapter's value, not the field. Both notifications
            // carry a payload, so they take the partial bind path: moving from round 2 to 5
            // refreshes only rows 2 and 5.
            if (value != scoreAdapter.currentRound) {
                val oldRound = scoreAdapter.currentRound
                scoreAdapter.currentRound = value
                scoreAdapter.notifyItemChanged(oldRound, false)
                scoreAdapter.notifyItemChanged(value, true)
            }
            field = value
        }

    init {
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorBackground))
        cardElevation = resources.displayMetrics.density * ELEVATION_IN_DP
        shapeAppearanceModel = ShapeAppearanceModel
            .builder(context, 0, R.style.ShapeAppearanceOverlay_Score)
            .build()
    }

    private fun setOpponentScore(points: Int) {
        binding.titleText.apply {
            // Only a positive total marks the text selected; zero or negative totals leave it
            // unselected.
            isSelected = points > 0
            text = points.toString()
        }
        invalidate()
    }

    private fun setPlayerScore(points: Int) {
        binding.subtitleText.apply {
            isSelected = points > 0
            text = points.toString()
        }
        invalidate()
    }

    private fun setScoresVisibility(visible: Boolean) {
        binding.list.run {
            isVisible = visible
            // The callback receives the list's actual visibility after the change, and the list
            // then scrolls to the current round.
            onVisibilityChanged?.invoke(isVisible)
            scrollToPosition(currentRound)
        }
    }

    fun hideScores() {
        setScoresVisibility(false)
    }

    fun bindScore(score: GameScore?) {
        // A null score changes nothing. A null roundsScores becomes an empty list, after which
        // tapping the card no longer opens the list.
        score?.let { gameScore ->
            scoreAdapter.rounds = gameScore.roundsScores ?: emptyList()
            scoreAdapter.notifyDataSetChanged()
            setOpponentScore(gameScore.opponentGameScore)
            setPlayerScore(gameScore.playerGameScore)
        }
    }

    fun setHistoryMode(historyMode: Boolean) {
        scoreAdapter.run {
            this.historyMode = historyMode
            // Only the current round's row is refreshed, so other rows keep whatever selected
            // state they last had.
            notifyItemChanged(currentRound, true)
        }
    }

    /**
     * A null round hides the label; otherwise the label shows the number.
     */
    fun setRoundLabel(round: Int?) = binding.emptyText.run {
        if (round != null) {
            text = round.toString()
            show(true)
        } else show(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Width and height are forced to wrap content on every attach, overriding any sizes given
        // in XML.
        layoutParams = layoutParams.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        setOnClickAction {
            // An empty adapter makes taps do nothing, so an empty list is never opened.
            if (scoreAdapter.itemCount > 0) {
                setScoresVisibility(!isListVisible)
            }
        }

        binding.list.run {
            setupRecyclerView(scoreAdapter)
        }
    }

    /**
     * Binds one row per RoundScore. Full binds set the trump icons and the round data, while
     * payload binds only recompute the selected state from historyMode and currentRound.
     */
    class ScoreAdapter(val onRoundSelected: (Int) -> Unit) :
        RecyclerView.Adapter<ScoreAdapter.ScoreViewHolder>() {

        var rounds: List<RoundScore> = emptyList()
        var historyMode = false
        var currentRound = 0

        inner class ScoreViewHolder(val binding: RoundScoreBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ScoreViewHolder = ScoreViewHolder(
            parent.inflateBinding(
                R.layout.item_game_score,
                false
            )
        )

        override fun onBindViewHolder(holder: ScoreViewHolder, position: Int) {
            if (rounds.isNotEmpty()) {
                val roundScore = rounds[position]
                holder.binding.run {
                    // The position is read when the click happens, so it reflects the row's
                    // position at that moment rather than at bind time.
                    root.setOnClickAction { onRoundSelected(holder.absoluteAdapterPosition) }
                    if (roundScore != null) {
                        // Outside history mode, the row's selected state is left as a previously
                        // bound row set it.
                        if (historyMode) {
                            root.isSelected =
                                currentRound == holder.absoluteAdapterPosition
                        }

                        // Each trump that is present becomes the small suit icon at the right of
                        // its view; an absent trump leaves that view's drawable as it was.
                        roundScore.opponentTrump?.toInt()?.let { trumpValue ->
                            opponentInfoLayout.setDrawables(
                                right = Suit
                                    .getSuitByValue(trumpValue)
                                    .iconSmallIdRes
                            )
                        }

                        (roundScore.playerTrump)?.toInt()?.let { trumpValue ->
                            opponentInfoView.setDrawables(
                                right = Suit
                                    .getSuitByValue(trumpValue)
                                    .iconSmallIdRes
                            )
                        }
                    }
                    setRoundScore(roundScore)
                    // Forces the binding to apply the new round score immediately rather than on
                    // the next frame.
                    executePendingBindings()
                }
            }
        }

        override fun onBindViewHolder(holder: ScoreViewHolder, position: Int, payloads: MutableList<Any>) {
            // An empty payload list means a full rebind, which the superclass routes to the
            // two-argument onBindViewHolder.
            if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
            else {
                holder.binding.root.run {
                    isSelected = historyMode && (holder.absoluteAdapterPosition == currentRound)
                }
            }
        }

        override fun getItemCount() = rounds.size
    }

    companion object {
        /**
         * Converted to pixels by multiplying by screen density, so 8dp becomes 24px at density 3.
         */
        private const val ELEVATION_IN_DP = 8.0f
    }
}
