package host

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.NotificationItemBinding
import com.selvetia.belote.view.ShapeableTextView

/** The text of the in-app notification shown over [activity]'s content, or null when none is shown. */
fun notice(activity: Activity): String? =
    activity.findViewById<ViewGroup>(android.R.id.content)!!.findViewWithTag<View>("notification")
        ?.let { DataBindingUtil.getBinding<NotificationItemBinding>(it)?.messageView?.text?.toString() }

/** Every text [view] shows, in layout order. */
fun texts(view: View): List<String> = when (view) {
    is ShapeableTextView -> listOf(view.getText().toString())
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
