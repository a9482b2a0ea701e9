package misc

import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat

/**
 * Gives a popup button the text look (colour, size, font) of the style its [ButtonStyle] names.
 */
fun setButtonTheme(button: TextView, @StyleRes theme: Int) = TextViewCompat.setTextAppearance(button, theme)
