/*
 * Custom ConstraintLayout whose child views come from a binding built lazily by
 * GuestModeViewFactory; callers reach its text view through getGuestModeText and change its image
 * through setIcon.
 */
package com.selvetia.belote.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvetia.belote.bindingadapters.srcCompat
import com.google.android.material.textview.MaterialTextView
import app.game.view.GuestModeViewFactory

class GuestMode @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val bindingLazy = lazy(GuestModeViewFactory(context, this))

    /**
     * Each access reads the lazy value, so the binding is created on first use.
     */
    private val binding
        get() = bindingLazy.value

    fun getGuestModeText(): MaterialTextView = binding.guestModeText

    fun setIcon(@DrawableRes icon: Int) {
        binding.emptyImage.srcCompat(icon)
    }
}
