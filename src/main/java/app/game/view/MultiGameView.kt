/*
 * Floating table switcher drawn over a game: a half-circle fab on the end edge, a dimmed overlay
 * and up to four table indicator views, chosen by how many entries GameBoardRegistry holds. Each
 * buildIndicators call reads that count again. One table removes the fab and overlay, two shows
 * only the fab, and more adds indicators. Progress and selection calls then either blink the fab
 * (two tables) or update the indicators (three or more). Tapping an indicator reports the table
 * and calls collapseMenu, which resets the shared state field.
 */
package app.game.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import app.game.GameBoardRegistry
import app.misc.addViewReplacing
import app.misc.replaceView
import app.misc.setOnClickAction
import app.misc.dpToPx
import com.selvetia.belote.R
import com.selvetia.belote.bindingadapters.srcCompat
import com.selvetia.belote.data.model.enums.MultiGameTableIndicator
import com.selvetia.belote.data.model.enums.State

@SuppressLint("ViewConstructor")
internal class MultiGameView(
    context: Context,
    internal val onTableSelected: (position: Int?) -> Unit
) : FrameLayout(context) {

    /**
     * Caps the indicator views; registry entries at index 4 or above get none.
     */
    private val maxTables = 4

    /**
     * Slots are filled by buildIndicators and never cleared here, so an index keeps its first
     * view; the forEach calls use ?. and skip null slots.
     */
    internal val tableIndicators: Array<GameTableIndicatorView?> = arrayOfNulls(maxTables)

    /**
     * ExpandAnimationListener sets this to EXPAND when expansion starts, and collapseMenu sets it
     * back to COLLAPSE only when its animation ends.
     */
    internal var state: State = State.COLLAPSE

    internal lateinit var background: View

    internal lateinit var fab: ImageView

    /**
     * -1 means no table has been selected yet, so updateTableProgress never starts blinking while
     * it holds that value.
     */
    var currentTablePosition = -1

    private val hasOneTable get() = GameBoardRegistry.entries.size == 1

    private val hasTwoTables get() = GameBoardRegistry.entries.size == 2

    internal val hasMoreThanTwoTables get() = GameBoardRegistry.entries.size > 2

    // Blinks the fab background between two colors until cancelled
    private val valueAnimator: ValueAnimator by lazy {
        ValueAnimator.ofArgb(
            ContextCompat.getColor(context, R.color.colorSurfaceVariant),
            ContextCompat.getColor(context, R.color.timerProgressStartColor)
        ).apply {
            // The drawable is captured once, on first use of the lazy animator; by then init has
            // already assigned fab.
            val fabBackground = fab.background
            fabBackground?.setTintMode(PorterDuff.Mode.SRC_IN)
            addUpdateListener { animator ->
                fabBackground?.setTint(animator.animatedValue as Int)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // cancel() also delivers onAnimationEnd, so every stop clears the tint and
                    // restores the drawable's own colors.
                    fabBackground?.setTintList(null)
                }
            })
            // Infinite reverse repeat: each 400 ms pass fades one way and the next fades back, so
            // a full blink cycle takes 800 ms.
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            duration = 400
        }
    }

    init {
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)

        background = View(context).apply {
            visibility = View.GONE
            layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
            setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorBackground, null))
            // Being clickable, the overlay takes taps that would otherwise reach views behind the
            // expanded menu; its own click runs ResetHostAction.
            isClickable = true
            alpha = 0.5f

            setOnClickAction(ResetHostAction(this@MultiGameView))
        }

        fab = ImageView(context).apply {
            layoutParams = fabParams
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            background = ResourcesCompat.getDrawable(resources, R.drawable.bg_half_circle, null)

            srcCompat(R.drawable.ic_component_multi_game)

            setOnClickAction(ExpandCollapseAction(this@MultiGameView))
        }
    }

    /**
     * Guarded by isAttachedToWindow, so views that are already attached are left as they are.
     */
    private fun attachViews() {
        if (!fab.isAttachedToWindow) {
            addViewReplacing(fab, fabParams)
        }

        if (!background.isAttachedToWindow) {
            replaceView(
                view = background,
                width = ViewGroup.LayoutParams.WRAP_CONTENT,
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    fun buildIndicators() {
        // One table leaves nothing to switch between, so the fab and overlay are removed.
        if (hasOneTable) {
            removeView(fab)
            removeView(background)
        } else if (hasTwoTables) {
            // With two tables only the fab is shown, and no indicators are created.
            attachViews()
        } else {
            attachViews()

            // With three or more tables the indicators show progress, so any blinking left over
            // from two-table mode is stopped.
            if (valueAnimator.isRunning) {
                valueAnimator.cancel()
            }

            // Example: five entries give indices 0..4; indices 0..3 get indicators and index 4 is
            // skipped by maxTables.
            repeat(GameBoardRegistry.entries.size) { index ->
                if (index < maxTables) {
                    val type = MultiGameTableIndicator.fromInt(index)
                    // Existing slots are kept, so only tables without a view yet create one.
                    if (tableIndicators.getOrNull(index) == null) {
                        val size = resources.dpToPx(60)
                        val view = GameTableIndicatorView(
                            context = context,
                            index = index,
                            tableIndicator = type,
                            onClick = TableSelectAction(this)
                        ).apply {
                            tableIndicators[index] = this
                        }
                        val params = LayoutParams(size, size).apply {
                            gravity = Gravity.END or Gravity.CENTER_VERTICAL
                        }
                        addViewReplacing(view, params)
                    }
                }
            }
        }
    }

    /**
     * Only the three-or-more mode has indicators; positions outside 0..3, and empty slots, are
     * ignored.
     */
    fun setTableMaxProgress(position: Int, maxProgress: Int) {
        if (hasMoreThanTwoTables && position in tableIndicators.indices) {
            tableIndicators[position]?.maxProgress = maxProgress
        }
    }

    fun updateTableProgress(position: Int, tableProgress: Pair<Int, Int>?) {
        // In two-table mode, progress reported for the table not on screen starts the fab
        // blinking. A null pair leaves the blinking as it is, and nothing else is updated.
        if (hasTwoTables && currentTablePosition != -1 && position != currentTablePosition) {
            if (tableProgress != null && !valueAnimator.isRunning) {
                valueAnimator.start()
            }
            return
        } else if (hasMoreThanTwoTables && position in tableIndicators.indices) {
            // Indicator progress is first + second of the pair, e.g. (3, 5) gives 8. The current
            // table's indicator, or a null pair, shows 0.
            tableIndicators[position]?.binding?.progressBar?.progress = tableProgress
                ?.takeUnless { tableIndicators[position]?.current ?: false }
                ?.run { first + second }
                ?: 0
        }
    }

    fun selectTable(position: Int) {
        // Stored first, so later updateTableProgress calls compare against the new table.
        currentTablePosition = position

        // Switching table stops any blinking started for pending progress.
        if (valueAnimator.isRunning) {
            valueAnimator.cancel()
        }

        if (hasMoreThanTwoTables) {
            // Only the indicator at position becomes current and all others are cleared; a
            // position outside 0..3 clears them all.
            tableIndicators.forEachIndexed { idx, view ->
                view?.current = idx == position
            }
        }
    }

    fun collapseMenu() {
        // Slides every indicator back to translation 0 over 200 ms, then hides them.
        AnimatorSet().apply {
            tableIndicators.forEach {
                playTogether(
                    ObjectAnimator.ofFloat(it, "translationX", 0f),
                    ObjectAnimator.ofFloat(it, "translationY", 0f)
                )
            }
            duration = 200L
            interpolator = AccelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}

                // Hiding waits for the end so the indicators visibly slide back first, and state
                // stays EXPAND until then.
                override fun onAnimationEnd(animator: Animator) {
                    background.isGone = true
                    tableIndicators.forEach { view ->
                        view?.isGone = true
                    }
                    state = State.COLLAPSE
                    fab.srcCompat(R.drawable.ic_component_multi_game)
                }

                override fun onAnimationCancel(animator: Animator) { /* Not implemented */
                }

                override fun onAnimationRepeat(animator: Animator) { /* Not implemented */
                }
            })
        }.start()
    }

    /**
     * Each read creates a fresh 42 x 84 dp params object pinned to the end edge and centered
     * vertically; init and attachViews both use it.
     */
    private val fabParams
        get() = LayoutParams(
            resources.dpToPx(42),
            resources.dpToPx(84)
        ).apply {
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
}
