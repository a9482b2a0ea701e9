/*
 * Feeds a ViewPager2 from a caller-supplied mutable list of fragments. add and remove change the
 * list and then notify the adapter at the matching position. Each page's id is its fragment's hash
 * code.
 */
package com.selvetia.belote.architecture.homegraph.game.board

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class GameBoardPagerAdapter(
    fragment: Fragment,
    private val fragments: MutableList<Fragment>
) : FragmentStateAdapter(fragment) {

    private val pageIds: List<Long> get() = fragments.map { f -> f.hashCode().toLong() }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

    fun add(fragment: Fragment) {
        fragments.add(fragment)
        notifyItemInserted(fragments.lastIndex)
    }

    fun remove(position: Int) {
        fragments.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * This has to agree with getItemId so the adapter can tell which saved fragments still belong
     * to a page after one is removed.
     */
    override fun containsItem(itemId: Long): Boolean = pageIds.contains(itemId)
}
