/*
 * Inflates a compact container into the lip view as a new child on each call and returns its
 * binding.
 */
package app.game.view

import android.content.Context
import android.view.LayoutInflater
import app.databinding.CompactContainerBinding
import com.selvetia.belote.view.LipView

class LipViewFactory(
    private val context: Context,
    private val lipView: LipView
) : () -> CompactContainerBinding {
    override fun invoke(): CompactContainerBinding {
        return CompactContainerBinding.inflate(LayoutInflater.from(context), lipView, true)
    }
}
