/*
 * Supplies the two tournament pages to ViewPager2 by position, using TournamentType values as
 * indices. FragmentStateAdapter ties the pages to the given fragment manager and lifecycle.
 */
package com.selvetia.belote.architecture.homegraph.tournament

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TournamentFragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * This count is two, matching the two TournamentType entries that the tab titles cover.
     */
    private val pageItemCount = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            TournamentType.CLASSIC.value -> {
                TournamentClassicFragment()
            }
            TournamentType.SIT_AND_GO.value -> {
                TournamentSitAndGoFragment()
            }
            else -> {
                // Any position other than CLASSIC falls back to a sit-and-go page.
                return TournamentSitAndGoFragment()
            }
        }
    }

    override fun getItemCount(): Int = pageItemCount
}
