/*
 * Shows a two-stage countdown: a per-step timer drawn as the progress bar's primary progress and
 * then, once that runs out, a game timer drawn as its secondary progress. Both count down through
 * a linear ValueAnimator built by createAnimator. The single animator field holds whichever one is
 * running, so cancelAnimator, the show* methods and detachment can stop it. Progress values and
 * seconds convert through gameFactor and stepFactor, and each update goes through displayTime to
 * the label and to onTimerUpdate. The show* methods switch between the progress, avatar and
 * loading views, and the constructor picks a top or bottom layout from XML attributes.
 */
package com.selvetia.belote.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.LayoutTransition
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.content.ContextCompat
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.game.card.data.Suit
import com.selvetia.belote.data.model.enums.QuanshSurStatus
import com.selvetia.belote.data.model.enums.TableTheme
import com.selvetia.belote.data.prefs.Prefs
import extensions.addLayoutListener
import app.game.view.GameTimeUpdater
import app.game.view.GameTimerInflater
import app.game.view.NoOpConsumer
import app.game.view.TimerConstraintsApplier
import app.game.view.TimerEndNotifier
import app.game.view.TimerLayoutConstraints
import kotlin.math.roundToInt
import app.misc.ColorStateListDelegate
import app.misc.IntDelegate

class GameTimerProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val maxDelegate = IntDelegate()
    private val warningDelegate = ColorStateListDelegate()
    // The delegates are raw Java ReadOnlyProperty types, so their values are read with their types.
    private val max: Int get() = maxDelegate.getValue(this, ::max) as Int
    private val warning: ColorStateList get() = warningDelegate.getValue(this, ::warning) as ColorStateList

    /**
     * Holds the running countdown, step or game; it is set back to null whenever that countdown is
     * cancelled or ends, and startStepTimer relies on that null.
     */
    var animator: ValueAnimator? = null

    interface OnEndListener {
        fun onEnd()
    }

    var onEndListener: OnEndListener? = null
    /**
     * Durations in seconds; stepRemainingTime and gameRemainingTime take these values only when
     * the view is built, so setting stepTime or gameTime later does not reset them, and
     * showAvatarState resets only stepRemainingTime.
     */
    var stepTime: Int = 15
    var gameTime: Int = 60
    var stepRemainingTime: Int = stepTime
    private set
    var gameRemainingTime: Int = gameTime
    private set

    private val bindingLazy = lazy(GameTimerInflater(context, this))
    private val binding by bindingLazy
    /**
     * Receives the pair (stepRemainingTime, gameRemainingTime) in seconds on every displayTime
     * call.
     */
    var onTimerUpdate: (Pair<Int, Int>) -> Unit = NoOpConsumer

    /**
     * Seconds per progress unit: progress times the factor gives seconds, and seconds divided by
     * it gives progress; with the default gameTime of 60, a progress of half of max maps to 30
     * seconds.
     */
    private val gameFactor get() = gameTime / max.toDouble()
    private val stepFactor get() = stepTime / max.toDouble()

    private val animateLoading: Boolean

    init {
        // Animates the child visibility switches made by the show* methods.
        layoutTransition = LayoutTransition()

        val array = context.obtainStyledAttributes(
            attrs, R.styleable.GameTimerProgressBar, 0, 0
        )
        // Styled attribute index 1 is read as the position, where 1 selects the top layout; index
        // 0 turns the loading animation on and defaults to true.
        val position = array.getInt(1, 0)
        val isTop = position == 1
        animateLoading = array.getBoolean(0, true)
        array.recycle()

        // The constraint helpers are registered through addLayoutListener only when the inflated
        // root sits in a ConstraintLayout; the top layout then starts in the loading state, and
        // the bottom one starts in the avatar state, or plain avatar when loading animation is
        // off.
        if (binding.root.parent is ConstraintLayout) {
            val parent = binding.root.parent as ConstraintLayout
            if (isTop) {
                binding.bgImage.setImageResource(R.drawable.ic_bg_timer_top)
                TimerLayoutConstraints(
                    binding = binding,
                    timerBar = this@GameTimerProgressBar
                ).apply(parent::addLayoutListener)

                if (animateLoading) {
                    showLoadingState()
                }
            } else {
                binding.bgImage.setImageResource(R.drawable.ic_bg_timer_bottom)
                TimerConstraintsApplier(bar = this@GameTimerProgressBar, binding = binding)
                    .apply(parent::addLayoutListener)

                if (animateLoading) {
                    showAvatarState()
                } else {
                    showAvatar()
                }
            }
        }

        // In the layout editor preview a fixed theme colour is used instead of the one from Prefs.
        if (!isInEditMode) {
            binding.cardFrame.setCardBackgroundColor(ContextCompat.getColor(context, Prefs.tableTheme.endColorRes))
        } else {
            binding.cardFrame.setCardBackgroundColor(ContextCompat.getColor(context,
                TableTheme.CLASSIC_BLACK.endColorRes))
        }
    }

    /**
     * Switches to the countdown views without touching the animator or stopping the loading
     * drawable.
     */
    fun showProgress() {
        binding.progressBar.isVisible = true
        binding.tvProgress.isVisible = true
        binding.avatar.isVisible = false

        binding.loading.isVisible = false
    }

    /**
     * Restarts the step countdown from the stored stepRemainingTime, not from stepTime; when it
     * reaches zero, startSecondaryTimer takes over.
     */
    fun startStepTimer() {
        cancelAnimator()
        binding.progressBar.isVisible = true
        binding.tvProgress.isVisible = true
        binding.avatar.isVisible = false
        binding.loading.isVisible = false
        (binding.loading.drawable as? AnimationDrawable)?.stop()

        // Example: stepRemainingTime 15 with the default stepTime of 15 gives from = 15 / (15 /
        // max) = max, a full bar.
        val stepAnimator = createAnimator(
            duration = stepRemainingTime,
            from = (stepRemainingTime / stepFactor).roundToInt(),
            update = ::updateStepTime,
            end = ::startSecondaryTimer
        )
        // With a zero step time, createAnimator has already run startSecondaryTimer, which stored
        // the game animator; this check keeps that one instead of overwriting it with the
        // unstarted step animator.
        if (animator == null) animator = stepAnimator
    }

    /**
     * Takes a secondary-progress value, shows it on the bar and converts it to seconds in
     * gameRemainingTime.
     */
    fun updateGameRemainingTime(progress: Int) {
        binding.progressBar.apply {
            secondaryProgress = progress
            // Warning tint while the secondary progress is at or below 2500
            if (progress <= 2_500 && secondaryProgressTintList == null) {
                secondaryProgressTintList = warning
            } else if (progress > 2_500 && secondaryProgressTintList != null) {
                secondaryProgressTintList = null
            }
        }

        // Example: with gameTime 60, a progress of a quarter of max gives 15 seconds.
        gameRemainingTime = (progress * gameFactor).roundToInt()
        displayTime(gameRemainingTime)
    }

    fun updateStepTime(progress: Int) {
        binding.progressBar.progress = progress
        // The seconds are rounded, so stepRemainingTime changes only in whole seconds while
        // progress moves on every frame.
        stepRemainingTime = (progress * stepFactor).roundToInt()
        displayTime(stepRemainingTime)
    }

    fun displayTime(time: Int) {
        binding.tvProgress.text = "$time"
        // Reports both stored times, whichever one was just shown.
        onTimerUpdate.invoke(stepRemainingTime to gameRemainingTime)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Forces wrap_content size and zero padding on attach, overriding whatever the inflating
        // layout set.
        layoutParams = layoutParams.apply {
            width = LayoutParams.WRAP_CONTENT
            height = LayoutParams.WRAP_CONTENT
        }
        setPaddingRelative(0, 0, 0, 0)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimator()
        onEndListener = null
    }

    private fun cancelAnimator() {
        animator?.cancel()
        animator = null
    }

    /**
     * Counts from `from` down to 0 over duration seconds and starts at once; a zero duration
     * instead calls update(0) and end() synchronously and returns an animator that is never
     * started.
     */
    fun createAnimator(
        duration: Int,
        from: Int,
        update: (value: Int) -> Unit,
        end: () -> Unit
    ): ValueAnimator {
        return ValueAnimator.ofInt(from, 0).apply {
            // A zero duration skips the animation and finishes at once
            if (duration == 0) {
                update(0)
                end()
            } else {
                setDuration(duration * 1000L)
                // A null interpolator makes ValueAnimator run linearly, so progress falls at a
                // steady rate.
                interpolator = null

                val updateListener = ValueAnimator.AnimatorUpdateListener { update(it.animatedValue as Int) }
                addUpdateListener(updateListener)
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        removeUpdateListener(updateListener)
                        animation.removeAllListeners()
                        // cancelAnimator runs before end() because end may be startSecondaryTimer,
                        // which stores a new animator that cancelAnimator would otherwise cancel
                        // and clear.
                        cancelAnimator()
                        end()
                    }
                })
                addListener(object : AnimatorListenerAdapter() {
                    // Animator.cancel notifies onAnimationCancel before onAnimationEnd, so this
                    // adapter runs first and removes all listeners, the end adapter included.
                    override fun onAnimationCancel(animation: Animator) {
                        removeUpdateListener(updateListener)
                        animation.removeAllListeners()
                        cancelAnimator()
                    }
                })
                start()
            }
        }
    }

    /**
     * Sets both countdowns from seconds after stopping any running animator, so that animator
     * cannot overwrite the values; the step update runs last, so the label ends on the step time.
     * Example: gameRemainingTime 30 with gameTime 60 gives a secondary progress of half of max.
     */
    fun setTimes(stepRemainingTime: Int, gameRemainingTime: Int) {
        cancelAnimator()
        updateGameRemainingTime((gameRemainingTime / gameFactor).roundToInt())
        updateStepTime((stepRemainingTime / stepFactor).roundToInt())
        invalidate()
    }

    fun showAvatar() {
        cancelAnimator()
        binding.avatar.isVisible = true

        binding.tvProgress.isVisible = false
        binding.progressBar.isVisible = false
        binding.loading.isVisible = false
    }

    /**
     * Shows the avatar with its drawable level set to the game progress and its progress layer
     * tinted below the same 2500 threshold as the bar, then stops the loading animation and
     * refills the step time for the next startStepTimer.
     */
    fun showAvatarState() {
        cancelAnimator()
        val progress = binding.progressBar.secondaryProgress
        binding.avatar.apply {
            isVisible = true
            drawable.level = progress
            val tintList = if (progress <= 2_500) warning else null
            (drawable as? LayerDrawable)?.findDrawableByLayerId(R.id.progress)?.setTintList(tintList)
        }

        binding.tvProgress.isVisible = false
        binding.progressBar.isVisible = false
        binding.loading.isVisible = false
        (binding.loading.drawable as? AnimationDrawable)?.stop()
        stepRemainingTime = stepTime
    }

    fun showLoadingState() {
        // With animation on, the AnimationDrawable is started and the progress bar keeps its
        // visibility; with it off, the loading view is shown static and the bar is hidden.
        if (animateLoading) {
            (binding.loading.apply { isVisible = true }
                .drawable as? AnimationDrawable)?.start()
        } else {
            binding.loading.isVisible = true
        }
        binding.tvProgress.isVisible = false
        if (!animateLoading) {
            binding.progressBar.isVisible = false
        }
        binding.avatar.isVisible = false
    }

    /**
     * Runs as the step animator's end callback: counts the game time down from gameRemainingTime,
     * and the new animator replaces the cleared field.
     */
    private fun startSecondaryTimer() {
        animator = createAnimator(
            duration = gameRemainingTime,
            from = (gameRemainingTime / gameFactor).roundToInt(),
            update = GameTimeUpdater(this),
            end = TimerEndNotifier(this)
        )
    }

    fun setStatusText(status: String?) {
        binding.setLabel(status)
    }

    fun setQuanshSur(status: QuanshSurStatus?) {
        binding.setStatus(status)
    }

    fun setTrump(trump: Suit?) {
        binding.setSuit(trump)
    }
}
