/*
 * Pairs a convention value with its drawable icon; isSelected is mutable, and equality is by
 * identity.
 */
package com.selvetia.belote.data.model.local

import androidx.annotation.DrawableRes

class GameConvention(
    val value: String,
    @param:DrawableRes val iconId: Int,
    var isSelected: Boolean = false
)
