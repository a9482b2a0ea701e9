/*
 * Each theme pairs a start and end color resource with a name string. gradient turns those colors
 * into a radial rectangle drawable, converting the radius and optional corner radius from dp with
 * dpToPxFloat. toItem packs the localized name with a smaller gradient into an Item. Colors and
 * text are resolved from the given Context on every call, so nothing is cached per theme.
 */
package com.selvetia.belote.data.model.enums

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.misc.dpToPxFloat
import com.selvetia.belote.R

enum class TableTheme(
    @ColorRes val startColorRes: Int,
    @ColorRes val endColorRes: Int,
    @StringRes val nameRes: Int,
) {
    CLASSIC_BLACK(
        startColorRes = R.color.colorGameBoardBlackStart,
        endColorRes = R.color.colorGameBoardBlackEnd,
        nameRes = R.string.classic_black,
    ),
    CLASSIC_BLUE(
        startColorRes = R.color.colorGameBoardBlueStart,
        endColorRes = R.color.colorGameBoardBlueEnd,
        nameRes = R.string.classic_blue,
    ),
    CLASSIC_BROWN(
        startColorRes = R.color.colorGameBoardBrownStart,
        endColorRes = R.color.colorGameBoardBrownEnd,
        nameRes = R.string.classic_brown,
    );

    /**
     * The radius defaults to 260 dp. When cornerRadius is null, the corners stay square.
     */
    fun gradient(
        context: Context,
        radius: Float = 260f,
        cornerRadius: Float? = null
    ): GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        gradientType = GradientDrawable.RADIAL_GRADIENT
        // In a radial gradient, the first color sits at the center and the second at the edge, so
        // start is the center color.
        colors = intArrayOf(
            ContextCompat.getColor(context, startColorRes),
            ContextCompat.getColor(context, endColorRes)
        )
        // GradientDrawable takes its radius in pixels, so the dp value must be converted first.
        gradientRadius = context.resources.dpToPxFloat(radius)
        cornerRadius?.let { this.cornerRadius = context.resources.dpToPxFloat(it) }
    }

    /**
     * Uses a 90 dp radius instead of the default 260 dp.
     */
    fun toItem(context: Context): Item =
        Item(
            text = context.getString(nameRes),
            bg = gradient(context, radius = 90f)
        )

    data class Item(
        val text: String,
        val bg: Drawable,
    )
}
