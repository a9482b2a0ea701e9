/*
 * Defines three card-deck themes, each a fixed set of color and drawable resource ids, and builds
 * tinted drawables from them for card fronts, backs and the magic card. cardBg, cardBackBg and
 * magicCardBg all go through cardBackground with a different fill color, while every theme shares
 * the same shadow color. toItem gathers these drawables, a sample front image and the localized
 * name into one Item for display. Each tint is applied after mutate, so it stays on the returned
 * drawable instead of spreading to other users of the same resource.
 */
package com.selvetia.belote.data.model.enums

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.misc.dpToPx
import app.misc.getDrawableCompat
import app.misc.getDrawableByName
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.game.card.data.Rank
import com.selvetia.belote.architecture.homegraph.game.card.data.Suit

enum class CardsTheme(
    val id: Int,
    val nameRes: Int,
    val magicColorRes: Int,
    val cardColorRes: Int,
    val shadowColorRes: Int,
    val cardBackColorRes: Int,
    val cardBackDecorRes: Int,
    val cardBackDecorTintRes: Int? = null
) {
    CLASSIC(
        id = 1,
        nameRes = R.string.card_deck_name_1,
        magicColorRes = R.color.colorMagicCard,
        cardColorRes = R.color.colorCardBackground,
        shadowColorRes = R.color.colorCardShadow,
        cardBackColorRes = R.color.colorCardBackTextureBackgroundDark,
        cardBackDecorRes = R.drawable.ic_card_back
    ),
    NEW1(
        id = 2,
        nameRes = R.string.card_deck_name_2,
        magicColorRes = R.color.colorMagicCard,
        cardColorRes = R.color.colorCardBackground,
        shadowColorRes = R.color.colorCardShadow,
        cardBackColorRes = R.color.colorCardBackTextureBackgroundDark,
        cardBackDecorRes = R.drawable.ic_card_back_red
    ),
    NEW2(
        id = 3,
        nameRes = R.string.card_deck_name_3,
        magicColorRes = R.color.colorMagicCard,
        cardColorRes = R.color.colorCardBackground,
        shadowColorRes = R.color.colorCardShadow,
        cardBackColorRes = R.color.colorCardBackTextureBackgroundDark,
        cardBackDecorRes = R.drawable.ic_card_back_gray
    );

    /**
     * Holds the drawables for one theme preview; they are nullable to match the drawable lookups
     * used to fill them.
     */
    data class Item(
        val frontBg: Drawable?,
        val frontSrc: Drawable?,
        val backBg: Drawable?,
        val backSrc: Drawable?,
        val name: String
    )

    /**
     * Tints the layer with id shadow using shadowColorRes and the layer with id background using
     * colorRes. If the loaded drawable is not a LayerDrawable, or a layer id is missing, the
     * drawable is returned without that tint.
     */
    private fun cardBackground(context: Context, @ColorRes colorRes: Int): Drawable? {
        return context.getDrawableCompat(com.selvetia.belote.R.drawable.ic_card_background)?.apply {
            (this as? LayerDrawable)?.findDrawableByLayerId(com.selvetia.belote.R.id.shadow)?.mutate()?.setTint(
                ContextCompat.getColor(context, shadowColorRes)
            )
            (this as? LayerDrawable)?.findDrawableByLayerId(com.selvetia.belote.R.id.background)?.mutate()?.setTint(
                ContextCompat.getColor(context, colorRes)
            )
        }
    }

    /**
     * Stacks the decor under the back stroke, which is tinted with cardColorRes. The whole stack
     * is inset by 1dp on the left and bottom only, since InsetDrawable takes its insets in the
     * order left, top, right, bottom.
     */
    fun cardBackDecor(context: Context): Drawable {
        val inset = context.resources.dpToPx(1)
        return InsetDrawable(
            LayerDrawable(arrayOf(
                context.getDrawableCompat(cardBackDecorRes).apply {
                    if (cardBackDecorTintRes != null) {
                        this?.mutate()?.setTint(
                            ContextCompat.getColor(context, cardBackDecorTintRes))
                    }
                },
                context.getDrawableCompat(com.selvetia.belote.R.drawable.ic_card_back_stroke)?.apply {
                    mutate().setTint(ContextCompat.getColor(context, cardColorRes))
                },
            )), inset, 0, 0, inset)
    }

    fun cardBg(context: Context): Drawable? = cardBackground(context, cardColorRes)
    fun cardBackBg(context: Context): Drawable? = cardBackground(context, cardBackColorRes)
    fun magicCardBg(context: Context): Drawable? = cardBackground(context, magicColorRes)

    fun toItem(context: Context): Item {
        return Item(
            frontBg = cardBg(context),
            frontSrc = context.getDrawableByName(
                "ic_card_${id}_${Suit.SPADES.ordinal}_${Rank.KING.ordinal}"
            ),
            backBg = cardBackBg(context),
            backSrc = cardBackDecor(context),
            name = context.getString(nameRes)
        )
    }
}
