/*
 * Describes one More menu row; leaving iconRes at its default 0 makes MoreMenuAdapter draw the row
 * as a header.
 */
package com.selvetia.belote.architecture.homegraph.more.menu

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MoreMenuData constructor(
    @StringRes
    val textRes: Int,
    @DrawableRes
    val iconRes: Int = 0,
    val clickListener: View.OnClickListener? = null
)
