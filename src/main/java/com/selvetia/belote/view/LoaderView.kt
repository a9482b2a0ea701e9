/*
 * Loading overlay. show() hides the keyboard, adds the loader container from the lazily inflated
 * layout to this view and starts the icon's frame animation, and hide() removes the container
 * again. Styled attributes decide whether it shows itself once inflated and which selected state
 * it takes on show.
 */
package com.selvetia.belote.view

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvetia.belote.R
import app.databinding.IconBinding
import app.misc.hideKeyboard

class LoaderView(
    context: Context,
    attr: AttributeSet?
) : ConstraintLayout(context, attr, 0) {

    private val bindingLazy: Lazy<IconBinding> = lazy {
        IconBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: IconBinding
        get() = bindingLazy.value

    private val showOnInflate: Boolean

    private val selected: Boolean

    init {
        // Child add and remove are animated here without animating the layout of ancestors.
        LayoutTransition().apply { setAnimateParentHierarchy(false) }.let { layoutTransition = it }

        val typedArray = context.obtainStyledAttributes(attr, R.styleable.LoaderView, 0, 0)

        typedArray.run {
            showOnInflate = getBoolean(0, false)

            selected = getBoolean(1, false)

            recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Done after inflation, so the children declared in XML are already in place when the
        // loader is added.
        if (showOnInflate) show()
    }

    fun show() {
        hideKeyboard()

        val view = binding.loaderContainer
        isSelected = selected

        // indexOfChild returns -1 when absent, the same as NO_ID, so the container is added only
        // once. Repeated show() calls just restart the animation.
        if (indexOfChild(view) == NO_ID) {
            try {
                addView(view)
            } catch (ise: IllegalStateException) {
                removeView(view)
                ise.printStackTrace()
            }
        }

        (binding.ivLoader.drawable as? AnimationDrawable)?.start()
    }

    fun hide() {
        // Only the container is detached. The binding stays, so a later show() re-adds the same
        // views.
        removeView(binding.loaderContainer)
    }

}
