package app.misc

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import app.databinding.DialogNoInternetBinding

class NoInternetDialogBuilder(private val context: Context) : (com.google.android.material.dialog.MaterialAlertDialogBuilder) -> com.google.android.material.dialog.MaterialAlertDialogBuilder {

    override fun invoke(builder: com.google.android.material.dialog.MaterialAlertDialogBuilder): com.google.android.material.dialog.MaterialAlertDialogBuilder = builder.apply {
        setCancelable(false)
        val dialog = DialogNoInternetBinding.inflate(LayoutInflater.from(context))
        (dialog.iconView.drawable as? AnimationDrawable)?.start()
        setView(dialog.root)
    }
}
