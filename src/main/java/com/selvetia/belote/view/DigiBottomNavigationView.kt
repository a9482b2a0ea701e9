package com.selvetia.belote.view

import android.content.Context
import android.util.AttributeSet
import app.login.LogTagDelegate
import com.selvetia.belote.R
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * A BottomNavigationView that keeps each icon's own colors by clearing the tint list and
 * preselects the item whose id the selectedItem XML attribute gives.
 */
class DigiBottomNavigationView(context: Context, attrs: AttributeSet?) : BottomNavigationView(
    context,
    attrs,
    0
) {

    private val log by LogTagDelegate()

    init {
        itemIconTintList = null
        context.obtainStyledAttributes(
            attrs,
            R.styleable.DigiBottomNavigationView,
            0, 0
        ).apply {
            // A missing attribute yields -1, which selectItemId ignores; any exception is logged
            // instead of thrown, so inflation still completes.
            try {
                selectItemId(getResourceId(R.styleable.DigiBottomNavigationView_selectedItem, -1))
            } catch (e: Exception) {
                log.log(e)
            }
            recycle()
        }
    }

    /**
     * Returns null without touching the selection when itemId is null or -1.
     */
    fun selectItemId(itemId: Int?) = itemId.takeUnless { it == null || it == -1 }?.let {
        selectedItemId = it
    }
}
