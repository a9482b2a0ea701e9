/*
 * A clickable indicator for one multi-game table. It inflates its layout into itself and reports
 * its own index through onClick. It shows the first image of the icon pair normally and the second
 * while current is true. It starts GONE, so a caller must make it visible. animX and animY give
 * its target offset, which ExpandCollapseAction reads as dp.
 */
package app.game.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.widget.FrameLayout
import android.widget.ImageView
import app.databinding.LoadingBinding2
import app.misc.setOnClickAction
import com.selvetia.belote.bindingadapters.srcCompat
import com.selvetia.belote.data.model.enums.MultiGameTableIndicator

@SuppressLint("ViewConstructor")
internal class GameTableIndicatorView(
    context: Context,
    private val index: Int,
    private val tableIndicator: MultiGameTableIndicator,
    onClick: (Int) -> Unit
) : FrameLayout(context) {

    val binding: LoadingBinding2

    init {
        binding = LoadingBinding2.inflate(LayoutInflater.from(context), this, true)
        binding.icon.srcCompat(tableIndicator.icon.first)
        binding.icon.scaleType = ImageView.ScaleType.CENTER_INSIDE
        isClickable = true
        isFocusable = true
        visibility = GONE
        setOnClickAction { onClick(index) }
    }

    var current = false
        set(value) {
            field = value
            binding.icon.srcCompat(
                if (value) {
                    tableIndicator.icon.second
                } else {
                    tableIndicator.icon.first
                }
            )
        }

    val animX: Float
        get() = tableIndicator.point.x

    val animY: Float
        get() = tableIndicator.point.y

    /**
     * Setting this also copies the value to the progress bar's max, which keeps the two equal.
     */
    var maxProgress: Int = 0
        set(value) {
            field = value
            binding.progressBar.max = value
        }
}
