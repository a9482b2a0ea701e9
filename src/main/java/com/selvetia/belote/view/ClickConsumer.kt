package com.selvetia.belote.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.misc.setOnClickAction

/**
 * A clickable, focusable empty view that swallows every click and forwards it to dispatchClick,
 * doing nothing more when that is null.
 */
class ClickConsumer(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0) {

    var dispatchClick: Runnable? = null

    init {
        isClickable = true
        isFocusable = true
        setOnClickAction { dispatchClick?.run() }
    }
}
