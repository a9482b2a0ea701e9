/*
 * Makes a MaterialAlertDialogBuilder non-cancelable and gives it the inflated no-internet layout
 * as its view. No buttons are added, so the dialog stays open until code dismisses it.
 */
package app.misc

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import app.databinding.DialogNoInternetBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class NoInternetDialogBuilder(private val context: Context) : (MaterialAlertDialogBuilder) -> MaterialAlertDialogBuilder {

    override fun invoke(builder: MaterialAlertDialogBuilder): MaterialAlertDialogBuilder = builder.apply {
        setCancelable(false)
        // The icon animation starts right after inflation; an icon whose drawable is not an
        // AnimationDrawable stays static.
        val dialog = DialogNoInternetBinding.inflate(LayoutInflater.from(context))
        (dialog.iconView.drawable as? AnimationDrawable)?.start()
        setView(dialog.root)
    }
}
