/*
 * A FrameLayout whose dispatchSetSelected does nothing, so its selected state is not passed on to
 * its children.
 */
package com.selvetia.belote.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class InertFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    override fun dispatchSetSelected(selected: Boolean) = Unit
}
