/*
 * Inflates the FrameLayoutBinding layout directly into the given loader view, attaching it as a
 * child, and returns the binding.
 */
package app.game.view

import android.content.Context
import android.view.LayoutInflater
import app.databinding.FrameLayoutBinding
import com.selvetia.belote.view.CircleLoading

internal class CircleLoaderInflater(
    private val context: Context,
    private val loader: CircleLoading
) : () -> FrameLayoutBinding {

    override fun invoke(): FrameLayoutBinding = FrameLayoutBinding.inflate(
        LayoutInflater.from(context), loader, true
    )
}
