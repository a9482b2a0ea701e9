/*
 * ViewPager2 adapter over a fixed array of fragment instances; page count is the array size, and
 * each position returns its stored instance.
 */
package app.base

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerAdapter(
    fragment: Fragment,
    val fragments: Array<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
