/*
 * Supplies the ViewPager2 with the four tournament detail pages, each built from the same
 * tournament id. Only the hall page also receives the click callback passed in by the host.
 */
package com.selvetia.belote.architecture.homegraph.tournament.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selvetia.belote.architecture.homegraph.tournament.details.general.TournamentDetailsGeneralFragment
import com.selvetia.belote.architecture.homegraph.tournament.details.hall.TournamentDetailsHallFragment
import com.selvetia.belote.architecture.homegraph.tournament.details.players.TournamentPlayersFragment
import com.selvetia.belote.architecture.homegraph.tournament.details.prizes.TournamentDetailsPrizesFragment

class TournamentDetailsAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val id: Int,
    private val onItemClick: () -> Unit
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * This must match the number of TabPosition entries; a larger count would reach the else
     * branch in createFragment and throw.
     */
    override fun getItemCount(): Int = 4 // Number of tabs

    /**
     * Each position is compared with a TabPosition value, so page order follows those indexes, and
     * an unknown position throws IllegalStateException.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            TabPosition.GENERAL.value -> TournamentDetailsGeneralFragment.newInstance(id)
            TabPosition.PRIZES.value -> TournamentDetailsPrizesFragment.newInstance(id)
            TabPosition.PLAYERS.value -> TournamentPlayersFragment.newInstance(id)
            // Only this page gets onItemClick; the details dialog passes a lambda that dismisses
            // its sheet.
            TabPosition.HALL.value -> TournamentDetailsHallFragment.newInstance(
                id,
                onItemClick
            )

            else -> throw IllegalStateException("Wrong tab position at $position in ${TournamentDetailsAdapter::class.java.name}")
        }
    }
}
