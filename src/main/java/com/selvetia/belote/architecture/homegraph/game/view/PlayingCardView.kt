/*
 * Draws one playing card as two stacked full-size images, a face and a back, and moves, flips,
 * scales and selects it with property animators. Callers set the card, cardFinalPosition and the
 * animateOnAdd/openByDefault flags before adding the view. onAttachedToWindow then places or
 * animates the card there, plays a deal sound and fires onCardAddedCallBack once after the first
 * layout. Every flip and face switch shares the isCardVisible flag, and cardFinalPosition is the
 * anchor from which showUp, select and hideCard compute offsets. Detaching clears all callbacks
 * and releases the media player.
 */
package com.selvetia.belote.architecture.homegraph.game.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.misc.replaceView
import app.misc.getDrawableByName
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.game.card.data.Card
import com.selvetia.belote.architecture.homegraph.game.card.data.Rank
import com.selvetia.belote.architecture.homegraph.game.card.data.Suit
import com.selvetia.belote.bindingadapters.show
import com.selvetia.belote.data.model.enums.CardsTheme
import com.selvetia.belote.data.prefs.Prefs
import drawables.findLayerById

/**
 * The card parameter only seeds the card property; its setter does not run for this initial value,
 * so the face image comes from the cardFrontImage initializer instead.
 */
class PlayingCardView(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    card: Card = Card()
) : ViewGroup(ctx, attrs, defStyleAttr) {

    /**
     * This two-argument form is the one used when the view is inflated from XML; it passes
     * defStyleAttr 0 and keeps the default Card().
     */
    constructor(ctx: Context, attrs: AttributeSet?) : this(ctx, attrs, 0)

    /** the displayed card; updates the front image when changed */
    var card: Card = card
        set(value) {
            field = value
            // The face and its background are refreshed. For an unknown card getCardFaceImage
            // returns null, so the previous face drawable stays while the background still follows
            // isMagic.
            cardFrontImage.apply {
                background = cardBackground
                getCardFaceImage(value)?.let {
                    setImageDrawable(it)
                    requestLayout()
                }
            }
        }

    /**
     * on cardView added to parent [onAttachedToWindow]
     *
     * **true** cardView will move to his [cardFinalPosition] animation
     *
     * **false** card will appear on his [cardFinalPosition] position.
     */
    var animateOnAdd = false

    /**
     * Reached through onCardClicked only while enableClick has installed the click listener;
     * cleared on detach.
     */
    var cardViewClickListener: OnCardViewClickListener? = null

    /**
     * on cardView added to parent [onAttachedToWindow]
     *
     * **true** cardView will show his front side
     *
     * **false** cardView will show his back side.
     */
    var openByDefault = false

    /**
     * One-shot: invoked after the first global layout following attachment, then set to null.
     */
    var onCardAddedCallBack: ((PlayingCardView) -> Unit)? = null

    /**
     * Fired when a move ends and again after the second half of a flip, so a move with showFace
     * true can call it twice.
     */
    var onAnimationFinished: ((PlayingCardView) -> Unit)? = null

    /**
     * after **move** animation started callBack
     */
    var onMoveAnimationStarted: ((PlayingCardView) -> Unit)? = null

    /** keeps track if card shown up */
    var shownUp = false
        /**
         * Set by either showUp overload and cleared only by hideCard, so each showUp acts once
         * until the card is hidden.
         */
        private set

    /**
     * cardView position
     */
    var cardFinalPosition: PointF = PointF(x, y)


    /** keep in track card visibility (front or back) */
    private var isCardVisible = false

    /**
     * whether the card is currently selected (see [select])
     */
    var isSelectedCard = false


    /**
     * whether the card has been thrown
     */
    var isThrown = false

    /** disable or enable to receive click on itself (cardView)*/
    var enableClick = true
        set(value) {
            // Installing or removing the listener decides whether taps reach onCardClicked; the
            // look follows through enableCard.
            setOnClickListener(
                if (value) {
                    View.OnClickListener { onCardClicked() }
                } else null
            )
            enableCard = value
            field = value
        }

    /** enable or disable the card's look (color filter and background tint) */
    var enableCard = true
        set(value) {
            cardFrontImage.apply {
                if (value) {
                    colorFilter = null
                    // mutate() gives this view its own drawable state, so the tint does not spread
                    // to other drawables loaded from the same resource. Enabled cards use the
                    // theme color.
                    background?.let { it.findLayerById(R.id.background)?.mutate()?.setTint(ContextCompat.getColor(context, cardTheme.cardColorRes)) }
                } else {
                    // Disabled cards get a SRC_ATOP filter in the disabled color over the face,
                    // plus the disabled background tint.
                    colorFilter = drawableFilter
                    background?.let { it.findLayerById(R.id.background)?.mutate()?.setTint(ContextCompat.getColor(context, R.color.colorCardDisabledBackground)) }
                }
            }
            field = value
        }

    var skip = false
        set(value) {
            // Skipping also drops click handling and resets the visible flag, so a later
            // flipCard(true) runs instead of returning early. INVISIBLE keeps the card's layout
            // space.
            if (value) {
                enableClick = false
                isCardVisible = false
            }

            visibility = if(value) INVISIBLE else View.VISIBLE
            field = value
        }

    /**
     * The theme is read once per view; later preference changes do not affect existing cards.
     */
    private val cardTheme: CardsTheme = Prefs.cardsTheme

    // cardBack
    private val cardBackImage by lazy {
        createImageView(cardTheme.cardBackDecor(context)).apply {
            background = (cardTheme.cardBackBg(context))
        }
    }

    // cardFront
    private val cardFrontImage by lazy {
        // Created on first access, which happens in init, so it uses the constructor card.
        createImageView(getCardFaceImage(card)).apply {
            background = cardBackground
        }
    }

    /**
     * whether a click is passed on to [cardViewClickListener]
     */
    private var canClickIt = true


    /**
     * Evaluated on each access, so it follows the current card's magic flag.
     */
    private val cardBackground: Drawable?
        get() = if (isMagic) cardTheme.magicCardBg(context) else cardTheme.cardBg(context)

    /**
     * Known cards are turned face up on attach; unknown ones stay on their back unless
     * openByDefault is set.
     */
    private val flipOnAdd: Boolean
        get() = !card.isUnknown

    //region cardView info
    val rank: Rank
        get() = card.rank

    val suit: Suit
        get() = card.suit

    val cardId: Int
        get() = card.id

    /**
     * Reads and writes go through the current Card object, so a value set here is lost when card
     * is replaced.
     */
    var index: Int
        get() = card.index
        set(value) {
            card.index = value
        }

    private val isMagic: Boolean
        get() = card.isMagic


    override fun toString(): String {
        return card.toString()
    }

    /**
     * Created on first disable and reused afterwards.
     */
    private val drawableFilter by lazy { PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorCardDisabled), PorterDuff.Mode.SRC_ATOP) }

    //endregion

    /**
     * Create and return [ImageView]
     */
    private fun createImageView(drawable: Drawable?): ImageView {
        // FIT_XY stretches the drawable to the card's bounds without keeping aspect ratio; a null
        // drawable leaves the image empty.
        return ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            if (drawable != null) {
                setImageDrawable(drawable)
            }
        }
    }

    /**
     * return a flip animation set
     *
     * @param show whether [cardFrontImage] going to be show
     */
    //region card flipping and more
    private fun getFlipAnimation(show: Boolean): ObjectAnimator {
        // Two-stage horizontal flip: the back shrinks scaleX from 1 to 0 over
        // card_flip_animation_mills, then visibilities swap and the front grows from 0 to 1 with
        // the animator's default duration, since none is set for it. Only the first animator is
        // returned; its end listener starts the second, and onAnimationFinished fires when that
        // one ends.
        val backImageZoomIn = cardBackImage.getScaleAnimator(1f, 0f)
        val frontImageZoomOut = cardFrontImage.getScaleAnimator(0f, 1f)
        frontImageZoomOut.interpolator = AccelerateDecelerateInterpolator()
        backImageZoomIn.interpolator = DecelerateInterpolator()
        backImageZoomIn.duration = context.resources.getInteger(R.integer.card_flip_animation_mills).toLong()
        backImageZoomIn.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Listeners are removed once they have run, so the animators keep no reference to
                // this view.
                animation?.removeAllListeners()
                cardBackImage.visibility = if (show) View.GONE else View.VISIBLE
                cardFrontImage.visibility = if (show) View.VISIBLE else View.GONE
                frontImageZoomOut.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        animation?.removeAllListeners()
                        onAnimationFinished?.invoke(this@PlayingCardView)
                    }
                })
                frontImageZoomOut.start()
            }
        })
        return backImageZoomIn
    }

    /**
     * Ignored when the face is already shown. Otherwise it replaces the card, which loads its
     * face, and animates the flip.
     */
    fun flipAs(card: Card) {
        if (isCardVisible) return
        this.card = card
        flipCard(true)
    }

    internal fun flipCard(show: Boolean, playAnimation: Boolean = true) {
        // isCardVisible is updated before anything starts, so a second call with the same value
        // during a running flip returns at once. Without animation the two images simply swap
        // visibility.
        if (isCardVisible == show) return
        isCardVisible = show
        if (!playAnimation) {
            cardBackImage.visibility = if (show) View.GONE else View.VISIBLE
            cardFrontImage.visibility = if (show) View.VISIBLE else View.GONE
        } else {
            getFlipAnimation(show).start()
        }
    }

    /**
     * get the corresponding card image,
     * using the theme id and [card] suit and rank
     */
    private fun getCardFaceImage(card: Card?): Drawable? {
        // Unknown cards map to null, so no lookup is made. The name is built from the theme id and
        // enum ordinals: theme id 2, suit ordinal 1 and rank ordinal 5 give ic_card_2_1_5.
        // Reordering Suit or Rank entries therefore changes which drawables are found.
        var pair = card
        pair = if (pair?.isUnknown == true) null else pair
        return pair?.let {
            val imageId = "ic_card_${cardTheme.id}_${it.suit.ordinal}_${it.rank.ordinal}"
            context.getDrawableByName(imageId)
        }
    }

    /**
     * Replaces the card and switches sides at once, with no flip animation.
     */
    private fun showCard(show: Boolean, card: Card) {
        this.card = card
        showFace(show)
    }

    private fun showFace(show: Boolean) {
        // Sets the flag and toggles the images directly, bypassing flipCard's early-return guard.
        isCardVisible = show
        cardFrontImage.show(show)
        cardBackImage.show(!show)
    }

    //region moving card
    /**
     * @param toPoint new cardView position
     * @param showFace boolean flag to flip cardView
     * @param duration movement animation duration mills
     * @param updateFinalPosition change or not [cardFinalPosition]
     */
    fun moveTo(toPoint: PointF, showFace: Boolean = false, duration: Long = context.resources.getInteger(R.integer.card_move_animation_mills).toLong(), updateFinalPosition: Boolean = true) {
        // With updateFinalPosition false the move is temporary, and later offsets still use the
        // previous anchor; select relies on this.
        if (updateFinalPosition) {
            cardFinalPosition = toPoint
        }
        moveTo(toPoint.x, toPoint.y, showFace, duration)
    }

    fun hideCard(updateFinalPosition: Boolean) {
        // Sends the card back to cardFinalPosition without flipping it. When updateFinalPosition
        // is true it also swaps in a default Card() and shows its back immediately.
        shownUp = false

        moveTo(PointF(cardFinalPosition.x, cardFinalPosition.y), false)
        if (updateFinalPosition) {
            showCard(false, Card())
        }
    }


    private fun moveTo(toX: Float, toY: Float, showFace: Boolean, duration: Long) {
        // Before attachment nothing happens, not even the requested flip.
        if (!isAttachedToWindow) return // if use not attached to window we don't move

        //showFace true, will show card front side
        if (showFace) {
            // The flip starts first and runs alongside the move.
            flipCard(true)
        }

        val moveAnimationSet = AnimatorSet()
        // Both axes animate translationX and translationY together. A control-point y above 1
        // makes the cubic curve overshoot, so the card slides slightly past the target and settles
        // back.
        moveAnimationSet.playTogether(getTranslateAnimator(toX, "translationX"), getTranslateAnimator(toY, "translationY"))
        moveAnimationSet.interpolator = PathInterpolatorCompat.create(0.175f, 0.885f, 0.320f, 1.275f)
        moveAnimationSet.duration = duration
        moveAnimationSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            // Android also calls onAnimationEnd after a cancel, so onAnimationFinished runs for
            // cancelled moves too.
            override fun onAnimationEnd(animation: Animator) {
                animation?.removeAllListeners()
                onAnimationFinished?.invoke(this@PlayingCardView)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {
                onMoveAnimationStarted?.invoke(this@PlayingCardView)
            }
        })
        moveAnimationSet.start()
    }

    private fun getTranslateAnimator(value: Float, propertyName: String): ObjectAnimator {
        // Single-value ofFloat animates from the property's current value, so a new move starts
        // wherever the previous one left the card.
        return ObjectAnimator.ofFloat(this, propertyName, value)
    }



    //endregion

    /**
     * call this method after [PlayingCardView] get add to parent viewGroup[com.selvetia.belote.architecture.homegraph.game.view.table.CardsContainer]
     *
     * Not need to set [cardFinalPosition]
     */
    fun moveToAndScale(point: PointF, scale: Boolean = true, onFinished: ((view: PlayingCardView) -> Unit)? = null) {
        // With scale, the card shrinks to 0.8 on both axes while moveTo slides it to point and
        // makes point the new cardFinalPosition. onFinished follows the scale set, which uses the
        // default duration, not the move. Without scale the card jumps to point at 0.8, and
        // cardFinalPosition is left unchanged.
        if (scale) {
            val animSet = AnimatorSet()
            onFinished?.let {
                animSet.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        it.invoke(this@PlayingCardView)
                    }
                })
            }
            animSet.playTogether(
                    getScaleAnimator(1f, 0.8f),
                    getScaleAnimator(1f, 0.8f, "scaleY")
            )
            animSet.start()

            moveTo(point)
        } else {
            scaleX = 0.8f
            scaleY = 0.8f
            x = point.x
            y = point.y
        }
    }

    /**
     * moves cardView up by half of its measured height
     */
    fun showUp() {
        // The move goes through the public moveTo with updateFinalPosition true, so the raised
        // point becomes the new anchor. Example: y 1000 and measuredHeight 200 give 900.
        if (shownUp) return
        this.shownUp = true

        val toX = cardFinalPosition.x
        val toY = cardFinalPosition.y - (measuredHeight * 0.5f)
        moveTo(PointF(toX, toY))
    }

    private fun onCardClicked() {
        if (!canClickIt) return
        // Forwards the click only while canClickIt is true.
        cardViewClickListener?.onCardClicked(this)
    }

    fun showUp(card: Card) {
        // Same guard and anchor update, but the target is half the height below the anchor, since
        // y grows downward: 1000 and 200 give 1100. The face switches to card at once, without a
        // flip, before the move.
        if (shownUp) return
        this.shownUp = true

        val toX = cardFinalPosition.x
        val toY = cardFinalPosition.y + (measuredHeight * 0.5f)
        showCard(true, card)
        moveTo(PointF(toX, toY))
    }

    /**
     * moves cardView up by 0.4 of its measured height when selected, back when deselected
     */
    fun select(enable: Boolean) {
        // Calls that repeat the current state do nothing.
        if (enable == isSelectedCard) return
        isSelectedCard = enable

        val toX = cardFinalPosition.x
        val toY = cardFinalPosition.y

        // Example: y 1000 and height 200 give a selected y of 920. The move lasts 200 ms with
        // updateFinalPosition false, so deselecting returns to the unchanged anchor.
        val selectedY = cardFinalPosition.y - (measuredHeight * 0.4f)
        moveTo(PointF(toX, if (enable) selectedY else toY), false, 200, false)
    }
    //endregion


    //region overrides
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // With animateOnAdd, the side is set at once from openByDefault, then the card moves to
        // cardFinalPosition, flipping during the move when it is known and not already open.
        // Otherwise it is placed directly and shown face up if it is known or openByDefault.
        if (animateOnAdd) {
            showFace(openByDefault)
            moveTo(cardFinalPosition, flipOnAdd && !openByDefault)
        } else {
            x = cardFinalPosition.x
            y = cardFinalPosition.y
            if (flipOnAdd || openByDefault) {
                showFace(true)
            }
        }

        // The deal sound plays on every attach while sound is enabled.
        playSound()

        // Registered only if a callback is set. On the first layout the listener removes itself,
        // re-enables the card look, calls the callback once and clears it.
        onCardAddedCallBack?.let {
            val observer = viewTreeObserver
            if (observer != null && observer.isAlive) {
                observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        enableCard = true
                        observer.removeOnGlobalLayoutListener(this)
                        onCardAddedCallBack?.invoke(this@PlayingCardView)
                        onCardAddedCallBack = null
                    }
                })
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        //de allocation of event
        onAnimationFinished = null
        cardViewClickListener = null
        onMoveAnimationStarted = null
        onCardAddedCallBack = null

        stopSound()
        player.release()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Both images fill the card's whole measured area and overlap; their visibility decides
        // which one shows.
        cardFrontImage.layout(0, 0, measuredWidth, measuredHeight)
        cardBackImage.layout(0, 0, measuredWidth, measuredHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
        cardFrontImage.measure(widthMeasureSpec, heightMeasureSpec)
        cardBackImage.measure(widthMeasureSpec, heightMeasureSpec)
    }

    init {
        // The minimum size comes from dimension resources, truncated to whole pixels.
        val cardMinWith = resources.getDimension(R.dimen.card_min_width)
        val cardMinHeight = resources.getDimension(R.dimen.card_min_height)

        minimumWidth = cardMinWith.toInt()
        minimumHeight = cardMinHeight.toInt()

        isClickable = true
        isFocusable = true
        // Default click path, replaced or removed later by enableClick.
        setOnClickListener(View.OnClickListener { onCardClicked() })
        //add front and back imageView
        replaceView(cardFrontImage, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        replaceView(cardBackImage, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    //endregion

    //region sound
    private val player : MediaPlayer by lazy{
        // Each card view gets its own MediaPlayer, prepared synchronously from the bundled asset
        // on first use.
        val afd = context.assets.openFd("sounds/deal.mp3")
        MediaPlayer().apply {
            setDataSource(afd.fileDescriptor, afd.startOffset, afd.declaredLength)
            prepare()
            isLooping = false
        }
    }

    fun playSound() {
        // A player that is already playing is not restarted. An IllegalStateException is printed
        // and ignored.
        if (Prefs.canPlaySound) {
            try {
                if (!player.isPlaying) {
                    player.start()
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    private fun stopSound() {
        // Stops only a sound that is playing; invalid player states are printed and ignored.
        val mediaPlayer = player
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private fun View.getScaleAnimator(fromValue: Float, toValue: Float, property: String = "scaleX"): ObjectAnimator {
        // Defaults to scaleX, which makes flips horizontal, and animates between the explicit
        // start and end values.
        return ObjectAnimator.ofFloat(this, property, fromValue, toValue)
    }
}
