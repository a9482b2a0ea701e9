package com.selvetia.belote.data

import androidx.annotation.StringRes

/**
 * This class is used to represent data for a general dialog.
 * It holds the resource IDs for the title, message, cancel button text, and confirm button text.
 *
 * @property titleResId The resource ID for the dialog's title.
 * @property messageResId The resource ID for the dialog's message.
 * @property cancelButtonTextResId The resource ID for the cancel button text.
 * @property confirmButtonTextResId The resource ID for the confirm button text.
 */
public class GeneralDialogData(
    @get:StringRes
    public val titleResId: Int,
    @get:StringRes
    public val messageResId: Int,
    @get:StringRes
    public val cancelButtonTextResId: Int,
    @get:StringRes
    public val confirmButtonTextResId: Int,
)
