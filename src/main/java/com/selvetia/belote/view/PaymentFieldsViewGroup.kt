/*
 * Vertical LinearLayout with a nullable PaymentStateListener that code in the same module can set.
 */
package com.selvetia.belote.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.game.view.PaymentStateListener

class PaymentFieldsViewGroup(context: Context, attr: AttributeSet?) : LinearLayout(context, attr, 0) {

    internal var listener: PaymentStateListener? = null

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    init {
        orientation = VERTICAL
    }
}
