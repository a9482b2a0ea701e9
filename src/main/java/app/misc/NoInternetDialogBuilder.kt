package app.misc

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import app.databinding.DialogNoInternetBinding

class NoInternetDialogBuilder(private val context: Context) : (b7.b_2) -> b7.b_2 {

    override fun invoke(builder: b7.b_2): b7.b_2 = builder.apply {
        setCancelable(false)
        val dialog = DialogNoInternetBinding.inflate(LayoutInflater.from(context))
        (dialog.iconView.drawable as? AnimationDrawable)?.start()
        setView(dialog.root)
    }
}
