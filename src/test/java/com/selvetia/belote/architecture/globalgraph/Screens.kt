/*
 * Shared helpers for the screen tests: they move between the home tabs, read RecyclerView rows and
 * search view trees for views or text. Every helper that reads a list idles the main looper first,
 * so pending navigation and adapter binding are applied before rows are counted. The tree searches
 * go depth-first, check a parent before its children and return the first match, so callers that
 * need one particular view narrow it with a predicate.
 */
package com.selvetia.belote.architecture.globalgraph

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.PaymentAdapter
import com.selvetia.belote.R
import com.selvetia.belote.architecture.globalgraph.payment.general.PaymentFragment
import com.selvetia.belote.architecture.homegraph.HomeActivity
import host.AppHost
import host.await
import org.robolectric.Shadows.shadowOf

// Steps the global-graph screen tests share: reaching the screens from the home tabs and reading lists.

internal fun paymentTab(host: AppHost, home: HomeActivity): PaymentFragment {
    // Selecting the bottom-bar item runs the same path a tap on the Payment item would, and swaps
    // in that tab's graph.
    home.binding.bnv.selectedItemId = R.id.payment
    // The tab switch only queues fragment work on the main looper, so it is drained before
    // host.shown looks for the PaymentFragment.
    shadowOf(Looper.getMainLooper()).idle()
    return host.shown(home, PaymentFragment::class.java)
}

/** The row of the payment method named [name] in the online or offline list of a deposit/withdraw page. */
internal fun paymentMethod(online: RecyclerView, offline: RecyclerView, name: String): View = await {
    (rows(online) + rows(offline)).firstOrNull { row ->
        ((row.parent as RecyclerView).getChildViewHolder(row) as PaymentAdapter.PaymentViewHolder).binding.payment?.paymentName == name
    }
}

/**
 * Returns only the rows the RecyclerView has laid out as child views, not every adapter item, so a
 * long list can yield fewer rows than it has items.
 */
internal fun rows(list: RecyclerView): List<View> {
    // Idling first lets any queued adapter updates and layout finish, so rows from the last data
    // change are the ones counted.
    shadowOf(Looper.getMainLooper()).idle()
    return (0 until list.childCount).map(list::getChildAt)
}

/**
 * The cast is unchecked: the caller names the ViewHolder type, and a wrong type surfaces as a
 * ClassCastException where the result is used.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T : RecyclerView.ViewHolder> holder(list: RecyclerView, row: View) = list.getChildViewHolder(row) as T

/**
 * Gathers the text of every TextView under the view in depth-first order, so a row's label comes
 * before text shown after it; any view that is neither a TextView nor a group adds nothing.
 */
internal fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Depth-first search for the first view of the given class that also passes the test; the default
 * test accepts any view of that class.
 */
internal fun <T : View> find(view: View, type: Class<T>, test: (T) -> Boolean = { true }): T? = when {
    // A matching parent wins before its children are searched, so nested views of the same class
    // yield the outermost one unless the test rejects it.
    type.isInstance(view) && test(type.cast(view)) -> type.cast(view)
    // firstNotNullOfOrNull stops at the first child subtree that contains a match.
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type, test) }
    else -> null
}

/** The text of the notification a screen lays over the activity, if one shows. */
internal fun notice(home: HomeActivity): String? =
    home.findViewById<ViewGroup>(android.R.id.content)!!.findViewWithTag<View>("notification")
        ?.findViewById<TextView>(R.id.info_text)?.text?.toString()
