/*
 * Describes a snackbar message as an Alert. Its text comes from a raw string or a string resource,
 * and it can carry an optional action callback with its own label. Colors, duration and animation
 * fall back to app resources and Snackbar constants.
 */
package com.selvetia.belote.data.model.local

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.selvetia.belote.R
import com.google.android.material.snackbar.Snackbar

/**
 * As a data class, its equality compares the action lambda by reference, so otherwise equal snacks
 * with separate lambdas differ.
 */
data class Snack(
    val backgroundTintRes: Int? = R.color.colorSurface,
    val text: String? = null,
    @param:StringRes val textRes: Int? = null,
    @param:ColorRes val textColorRes: Int? = R.color.colorPrimary,
    val action: (() -> Unit)? = null,
    val actionText: String? = null,
    @param:StringRes val actionTextRes: Int? = null,
    @param:ColorRes val actionTextColorRes: Int? = R.color.colorSecondary,
    val duration: Int = Snackbar.LENGTH_LONG,
    val animationMode: Int = Snackbar.ANIMATION_MODE_FADE
) : Alert()
