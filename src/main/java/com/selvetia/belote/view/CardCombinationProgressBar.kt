package com.selvetia.belote.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import com.selvetia.belote.R

/**
 * A horizontal ProgressBar styled with CustomProgressBarHorizontal that reads a highlighted flag
 * from XML, which defaults to false when the attribute is absent.
 */
class CardCombinationProgressBar(context: Context, attrs: AttributeSet?) : ProgressBar(
    context,
    attrs,
    R.style.CustomProgressBarHorizontal,
    R.style.CustomProgressBarHorizontal
) {

    var highlighted = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CardCombinationProgressBar, 0, 0)
            .apply {
                highlighted = getBoolean(R.styleable.CardCombinationProgressBar_highlighted, false)
                getInt(R.styleable.CardCombinationProgressBar_order, 0)
                // The TypedArray must not be read after recycle, so all attributes are read before
                // it.
                recycle()
            }
    }
}
