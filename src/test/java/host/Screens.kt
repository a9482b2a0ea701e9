/*
 * Helpers that read what the app shows and reach its screens through their data bindings. Text is
 * gathered by walking view trees. Everything waited for goes through await, which advances the
 * looper clock a little each round so the lists lay out, and fails after about ten seconds when
 * nothing matches.
 */
package host

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GameTableBinding
import app.databinding.NotificationItemBinding
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.HomeActivity
import com.selvetia.belote.architecture.homegraph.game.board.GameBoardContainerDialog
import com.selvetia.belote.architecture.homegraph.game.board.GameBoardFragmentArgs
import com.selvetia.belote.architecture.homegraph.lobby.LobbyFragment
import com.selvetia.belote.architecture.homegraph.more.MoreFragment
import com.selvetia.belote.view.ShapeableTextView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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

/** The laid-out rows of [list] once it shows any ([count] of them, when given). */
fun rows(list: RecyclerView, count: Int? = null): List<View> = await {
    // Each round moves the looper clock 50 ms so the RecyclerView gets the frame it lays out on;
    // an empty list, or one that doesn't yet hold count rows, gives null and keeps await polling.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    (0 until list.childCount).map { list.getChildAt(it) }.takeIf { it.isNotEmpty() && (count == null || it.size == count) }
}

/** The More tab, selected unless it already is (selecting the selected tab again pops its graph). */
fun AppHost.moreTab(home: HomeActivity): MoreFragment {
    if (home.binding.bnv.selectedItemId != R.id.more) home.binding.bnv.selectedItemId = R.id.more
    // The tab switch is a navigation run on the looper; shown then waits for the More fragment to
    // be resumed.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    return shown(home, MoreFragment::class.java)
}

/** Taps the More menu row titled [title]. */
fun AppHost.moreRow(home: HomeActivity, title: String) {
    val more = moreTab(home)
    // tap resets the double-tap guard, so a row tapped soon after another tap still counts; await
    // waits until a row holding the title is laid out.
    tap(await { rows(more.binding.itemList).firstOrNull { title in texts(it) } })
}

/** The lobby row of the table [tableId], once the list shows it. */
fun tableRow(lobby: LobbyFragment, tableId: Int): GameTableBinding = await {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the list lays out on a frame
    // A row without a GameTableBinding gives null and is skipped; when no row matches, the result
    // is null and await polls again.
    val list = lobby.binding.listView
    (0 until list.childCount).map { DataBindingUtil.getBinding<GameTableBinding>(list.getChildAt(it)) }
        .firstOrNull { it?.table?.gameTableId == tableId }
}

/**
 * The board container a tap on [view] adds, by the arguments it opens with. The tap runs without
 * a layout pass: drawing the board is the board's own job.
 */
fun openedBoard(home: HomeActivity, view: View): GameBoardFragmentArgs {
    AppHost.checkTappable(view)
    view.performClick()
    // Runs the transaction the tap committed right away, so the tag lookup below finds the dialog
    // without waiting for the looper.
    home.supportFragmentManager.executePendingTransactions()
    // !! fails the test when the tap opened no board.
    val board = home.supportFragmentManager.findFragmentByTag(GameBoardContainerDialog.TAG)!!
    return GameBoardFragmentArgs.fromBundle(board.requireArguments())
}
