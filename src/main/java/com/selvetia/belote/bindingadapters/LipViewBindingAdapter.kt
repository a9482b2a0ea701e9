/*
 * Adapters that set LipView's title text, title start icon and subtitle through its binding. The
 * subtitle row is hidden when it has no visible text.
 */
package com.selvetia.belote.bindingadapters

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.BindingAdapter
import com.selvetia.belote.view.LipView
import app.misc.setStartDrawable

@BindingAdapter("text")
fun LipView.setTitle(text: CharSequence?) {
    binding.tvTitle.text = text
}

@BindingAdapter("startIconDrawable")
fun LipView.setStartIcon(drawable: Drawable?) {
    binding.tvTitle.setStartDrawable(drawable)
}

@BindingAdapter("subtitle")
fun LipView.setSubTitle(text: CharSequence?) {
    binding.tvSubtitle.text = text
    // Null or blank text uses GONE, so the empty subtitle takes no layout space; the text is still
    // assigned first.
    binding.tvSubtitle.visibility =
        when {
            text.isNullOrBlank() -> View.GONE
            else -> View.VISIBLE
        }
}
