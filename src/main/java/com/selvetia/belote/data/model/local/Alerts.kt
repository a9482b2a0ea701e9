/*
 * Build Snack alerts from an optional literal string or an optional string resource. The error and
 * success variants both use a white background and a long duration, and differ only in text color.
 * The default variant passes only the text, so every other setting comes from Snack's defaults.
 */
package com.selvetia.belote.data.model.local

import androidx.annotation.StringRes
import com.selvetia.belote.R
import com.google.android.material.snackbar.Snackbar

fun ErrorSnack(
    text: String? = null,
    @StringRes textRes: Int? = null
) = Snack(
    backgroundTintRes = android.R.color.white,
    text = text,
    textRes = textRes,
    textColorRes = R.color.colorError,
    duration = Snackbar.LENGTH_LONG
)

fun successSnack(
    text: String? = null,
    @StringRes textRes: Int? = null
) = Snack(
    backgroundTintRes = android.R.color.white,
    text = text,
    textRes = textRes,
    textColorRes = R.color.colorSuccess,
    duration = Snackbar.LENGTH_LONG
)

fun DefaultSnack(
    text: String? = null,
    @StringRes textRes: Int? = null
) = Snack(
    text = text,
    textRes = textRes
)
