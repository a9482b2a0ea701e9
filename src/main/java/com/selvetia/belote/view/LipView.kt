/*
 * Header view that reads title, subtitle, start icon and title text size from BoardInfoActionView
 * attributes and applies them through binding-adapter extensions. The layout is inflated lazily,
 * on first access to binding. When attached, the view stretches to the parent's width and drops
 * its bottom padding.
 */
package com.selvetia.belote.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvetia.belote.R
import com.selvetia.belote.bindingadapters.setStartIcon
import com.selvetia.belote.bindingadapters.setSubTitle
import com.selvetia.belote.bindingadapters.setTitle
import app.databinding.CompactContainerBinding

class LipView(
    context: Context,
    attr: AttributeSet?
) : ConstraintLayout(context, attr, 0) {

    private val bindingLazy: Lazy<CompactContainerBinding> = lazy {
        CompactContainerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    internal val binding: CompactContainerBinding
        get() = bindingLazy.value

    /**
     * title and subTitle are read once in init and are not updated afterwards.
     */
    val title: String?

    val subTitle: String?

    init {

        val typedArray = context.obtainStyledAttributes(attr, R.styleable.BoardInfoActionView, 0, 0)

        typedArray.run {
            title = getString(2)
            subTitle = getString(1)
            val icon = getDrawable(0)
            // -1 marks an unset size. Only an explicit attribute overrides the title size, and it
            // is applied in pixels.
            val textSize = getDimensionPixelSize(3, -1)
            // Every attribute value is read before recycle, because the TypedArray must not be
            // used after it.
            recycle()

            setTitle(title)
            setSubTitle(subTitle)
            setStartIcon(icon)

            if (textSize != -1) binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs when attached, when layoutParams from the parent are in place, and forces
        // MATCH_PARENT width whatever the XML set.
        layoutParams = layoutParams.apply { width = LayoutParams.MATCH_PARENT }
        setPaddingRelative(paddingStart, paddingTop, paddingEnd, 0)
    }
}
