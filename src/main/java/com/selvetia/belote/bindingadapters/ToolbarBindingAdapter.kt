/*
 * Data binding adapters that let layout attributes drive a DigiToolbar: each attribute name maps
 * to one function that sets text, icons, visibility, enabled state or click listeners on the
 * toolbar's text button, icon button, title or subtitle.
 */
package com.selvetia.belote.bindingadapters

import android.graphics.drawable.Drawable
import android.view.View

import androidx.databinding.BindingAdapter

import com.selvetia.belote.view.DigiToolbar

@BindingAdapter(value = [
    "updateBtnImage"
])
/**
 * A null drawable changes nothing, so the button keeps its previous icon and visibility; a
 * non-null one also makes the text button visible.
 */
public fun updateBtnImage(
    toolbar: DigiToolbar,
    drawable: Drawable?,
) {
    drawable?.run { toolbar.textButton.run {
        setIcon(drawable)
        visibility = View.VISIBLE
    } }
}

@BindingAdapter(value = [
    "updateBtnText"
])
/**
 * Null keeps the old text but hides the button, and blank text is set yet hidden; INVISIBLE keeps
 * the button's layout space.
 */
public fun updateBtnText(toolbar: DigiToolbar, text: String?) {
    toolbar.textButton.apply {
        text?.run { setText(text) }
        visibility = if (text?.run { isNotBlank() } ?: false) View.VISIBLE else View.INVISIBLE
    }
}

@BindingAdapter(value = [
    "updateSubTitleText"
])
/**
 * The subtitle is GONE, taking no space, for null or blank text, and the text is set either way.
 */
public fun updateSubTitleText(toolbar: DigiToolbar, text: String?) {
    toolbar.binding.subtitleText.apply {
        visibility = if (text?.isNotBlank() == true) View.VISIBLE else View.GONE
        setText(text)
    }
}

@BindingAdapter(value = [
    "enabled"
])
public fun setBtnEnabled(toolbar: DigiToolbar, enabled: Boolean?) {
    // A null binding value leaves the button enabled.
    toolbar.textButton.run { isEnabled = enabled ?: true }
}

@BindingAdapter(value = [
    "onIconClick"
])
public fun setIconClickListener(toolbar: DigiToolbar, listener: View.OnClickListener?) {
    toolbar.binding.iconButton.run { setOnClickListener(listener) }
}

@BindingAdapter(value = [
    "onTextClick"
])
public fun setTextButtonClickListener(toolbar: DigiToolbar, listener: View.OnClickListener?) {
    toolbar.textButton.run { setOnClickListener(listener) }
}

@BindingAdapter(value = [
    "updateIconDrawable"
])
public fun updateIconDrawable(toolbar: DigiToolbar, drawable: Drawable?) {
    drawable?.run { toolbar.binding.iconButton.setIcon(drawable) }
}

@BindingAdapter(value = [
    "updateTitleText"
])
public fun updateTitleText(toolbar: DigiToolbar, text: String?): Unit =
    toolbar.binding.titleText.run { setText(text) }
