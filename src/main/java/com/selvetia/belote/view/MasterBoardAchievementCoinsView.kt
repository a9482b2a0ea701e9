/*
 * Row of coin icons; each addCoin call appends one ImageView with the circle drawable as its
 * background.
 */
package com.selvetia.belote.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.selvetia.belote.R

class MasterBoardAchievementCoinsView(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet, 0) {
    /**
     * One LayoutParams instance is shared by every coin, so a margin change on it affects all
     * coins.
     */
    val iconLayoutParams = LayoutParams(LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    fun addCoin() {
        addView(
            ImageView(context).apply {
                layoutParams = iconLayoutParams
                iconLayoutParams.apply {
                    // Margins are raw pixels, not dp, and are set again on the shared params for
                    // each coin.
                    setMargins(8, 0, 0, 0)
                }
                background = ResourcesCompat.getDrawable(resources, R.drawable.ic_circle_amd, null)
            }
        )
    }
}
