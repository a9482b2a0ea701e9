/*
 * A constraint layout that inflates a child layout into itself and shows or hides that child. XML
 * attributes decide whether the child is shown once inflation finishes, whether hiding uses GONE
 * or INVISIBLE, and which background color it gets. The LayoutTransition set at construction
 * animates these visibility changes.
 */
package com.selvetia.belote.view

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.databinding.FrameLayoutBinding
import com.selvetia.belote.R

class CircleLoading(context: Context, attrs: AttributeSet?) : ConstraintLayout(
    context,
    attrs,
    0
) {

    /**
     * Although lazy, the binding is first touched in init, so the child layout is inflated during
     * construction.
     */
    private val binding: FrameLayoutBinding by lazy {
        FrameLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val showOnInflate: Boolean
    private val goneWhenHidden: Boolean

    init {
        layoutTransition = LayoutTransition()
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CircleLoading,
            0, 0
        )
        showOnInflate = typedArray.getBoolean(R.styleable.CircleLoading_showOnInflate, false)
        // Defaults to true, so hide() removes the child from layout unless the attribute is set to
        // false.
        goneWhenHidden = typedArray.getBoolean(R.styleable.CircleLoading_goneWhenHidden, true)
        // The value is read as a raw int. When the attribute is missing, the color that the
        // colorBackground resource resolves to is used.
        val color = typedArray.getInt(
            R.styleable.CircleLoading_backgroundColor,
            ContextCompat.getColor(context, R.color.colorBackground)
        )
        binding.rootLayout.setBackgroundColor(color)
        typedArray.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only ever forces the child visible; when the flag is false, the child keeps the
        // visibility its inflated layout defines.
        if (showOnInflate) {
            binding.rootLayout.visibility = View.VISIBLE
        }
    }

    fun hide() {
        // GONE releases the child's space in the layout; INVISIBLE keeps the space and only stops
        // drawing.
        if (goneWhenHidden) {
            binding.rootLayout.visibility = View.GONE
        } else {
            binding.rootLayout.visibility = View.INVISIBLE
        }
    }

    fun show() {
        binding.rootLayout.visibility = View.VISIBLE
    }
}
