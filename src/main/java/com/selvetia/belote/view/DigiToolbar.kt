package com.selvetia.belote.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ButtonPairBinding
import app.misc.dpToPx
import com.selvetia.belote.R
import com.selvetia.belote.bindingadapters.setBtnEnabled
import com.selvetia.belote.bindingadapters.updateBtnImage
import com.selvetia.belote.bindingadapters.updateBtnText
import com.selvetia.belote.bindingadapters.updateIconDrawable
import com.selvetia.belote.bindingadapters.updateSubTitleText
import com.selvetia.belote.bindingadapters.updateTitleText
import com.google.android.material.button.MaterialButton

/**
 * A fixed-height toolbar that inflates a ButtonPair binding into itself, draws an underlined
 * surface background, and applies title, subtitle, icon, button text, button image and enabled
 * state from XML attributes through the bindingadapters functions. textButton exposes the
 * binding's button so callers can reach it directly. The binding is created in a property
 * initializer, which runs before init, so the adapter functions called from init already find the
 * inflated views.
 */
class DigiToolbar(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Internal, so code elsewhere in the same module can reach the inflated views.
     */
    internal val binding =
        ButtonPairBinding.inflate(LayoutInflater.from(context), this, true)

    val textButton: MaterialButton
        get() = binding.textButton

    init {
        // Setting both minimum and maximum to 56dp fixes the height whatever the content measures.
        minHeight = resources.dpToPx(56)
        maxHeight = resources.dpToPx(56)
        setBackgroundResource(R.drawable.bg_surface_toolbar_underline)
        // Defaults to full width and content height.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // getString and getDrawable return null for attributes that are absent, and those nulls
        // are passed straight to the update functions; enabled defaults to true.
        context.obtainStyledAttributes(attrs, R.styleable.DigiToolbar, 0, 0).apply {
            updateTitleText(this@DigiToolbar, getString(R.styleable.DigiToolbar_title))
            updateSubTitleText(this@DigiToolbar, getString(R.styleable.DigiToolbar_subtitle))
            updateIconDrawable(this@DigiToolbar, getDrawable(R.styleable.DigiToolbar_iconBtn))
            updateBtnText(this@DigiToolbar, getString(R.styleable.DigiToolbar_textBtn))
            updateBtnImage(this@DigiToolbar, getDrawable(R.styleable.DigiToolbar_srcBtn))
            setBtnEnabled(this@DigiToolbar, getBoolean(R.styleable.DigiToolbar_enabled, true))
            recycle()
        }
    }
}
