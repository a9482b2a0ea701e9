/*
 * Builds a single row in code: a start-aligned and an end-aligned TextView inside a FrameLayout,
 * each styled from its own text-appearance attribute, with setters for their text.
 */
package com.selvetia.belote.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.misc.dpToPx
import app.misc.setTextAppearanceCompat
import com.selvetia.belote.R

class InfoItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private lateinit var startText: TextView
    private lateinit var endText: TextView

    init {
        val array = context
            .obtainStyledAttributes(attrs, R.styleable.InfoItemView, 0, 0)

        // Index 1 styles the start text and index 0 the end text; a missing attribute yields -1,
        // which is passed to setTextAppearanceCompat unchanged.
        val startTextAppearance =
            array.getResourceId(1, -1)
        val endTextAppearance = array.getResourceId(0, -1)

        array.recycle()

        // These params apply when the view is built in code; a parent that inflates it from XML
        // assigns its own.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setPadding(
            resources.dpToPx(16),
            resources.dpToPx(8),
            resources.dpToPx(16),
            resources.dpToPx(8),
        )

        startText = TextView(context).apply {
            setTextAppearanceCompat(startTextAppearance)
        }

        endText = TextView(context).apply {
            setTextAppearanceCompat(endTextAppearance)
        }

        // Both children are measured against the full padded width, and gravity alone places one
        // at the leading edge and one at the trailing edge, both vertically centred.
        addView(startText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
        })

        addView(endText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
        })
    }

    /**
     * The overloads take either a string resource id or a plain string.
     */
    fun setEndText(@StringRes endText: Int) {
        this.endText.setText(endText)
    }

    fun setEndText(endText: String) {
        this.endText.text = endText
    }

    fun setStartText(startText: String) {
        this.startText.text = startText
    }
}
