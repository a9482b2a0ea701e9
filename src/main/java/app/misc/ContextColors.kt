package app.misc

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The colour of [id] resolved for this context's theme. */
fun Context.colorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
