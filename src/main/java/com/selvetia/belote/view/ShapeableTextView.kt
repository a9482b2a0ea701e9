/*
 * Material card around one MaterialTextView created in code. Attributes give the label, start icon
 * and icon padding at construction. Setters later change icon, padding and text, and each requests
 * a new layout. The text is kept to one line, ellipsized at the end.
 */
package com.selvetia.belote.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.view.ContextThemeWrapper
import com.selvetia.belote.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import app.misc.dpToPx
import app.misc.setDrawables
import app.misc.setStartDrawable

/**
 * Card showing a single line of text with an optional icon.
 */
class ShapeableTextView(context: Context, attr: AttributeSet?) : MaterialCardView(
    context, attr, R.attr.materialCardViewStyle
) {

    private val label: String?
    private val textView: MaterialTextView

    init {

        // These are locals because they are assigned inside the run block and used after recycle.
        var icon: Drawable? = null

        var iconPadding = 0

        // The theme's materialCardViewStyle provides default values for the ShapeableTextView
        // attributes.
        context.obtainStyledAttributes(attr, R.styleable.ShapeableTextView, R.attr.materialCardViewStyle, 0).run {
            label = getString(2)

            icon = getDrawable(0)

            iconPadding = getDimensionPixelSize(1, 0)

            recycle()

        }

        // The text view is created with a context themed by TextView_Body1.
        val wrapper = ContextThemeWrapper(this.context, R.style.TextView_Body1)

        textView = MaterialTextView(wrapper).also {
            it.gravity = Gravity.CENTER_VERTICAL or Gravity.START
            it.maxLines = 1
            it.ellipsize = TextUtils.TruncateAt.END
            it.compoundDrawablePadding = iconPadding
            it.setStartDrawable(icon)
            it.text = label
        }

        addView(textView)
    }

    /**
     * Uses setDrawables with the left slot, whereas setIcon and the constructor go through
     * setStartDrawable.
     */
    fun setIconRes(resID: Int) {
        textView.apply {
            setDrawables(left = resID)
            requestLayout()
        }
    }

    fun setIcon(iconParam: Drawable?) {
        textView.apply {
            setStartDrawable(iconParam)
            requestLayout()
        }
    }

    /**
     * Takes dp and converts it to pixels, unlike the constructor attribute, which is already read
     * in pixels.
     */
    fun setIconPadding(iconPadding: Int) {
        textView.apply {
            compoundDrawablePadding = resources.dpToPx(iconPadding)
            requestLayout()
        }
    }

    fun setText(textParam: CharSequence?) {
        textView.apply {
            text = textParam
            requestLayout()
        }
    }

    /**
     * Returns the inner text view's text, not anything stored by the card.
     */
    fun getText(): CharSequence? = textView.text

    /**
     * Picks the first of the text view's compound drawables.
     */
    fun getIcon(): Drawable? = textView.compoundDrawables.firstOrNull()
}
