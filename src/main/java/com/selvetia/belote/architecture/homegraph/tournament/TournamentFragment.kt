/*
 * Tournament screen with two tabs over a ViewPager2. TournamentFragmentAdapter supplies the
 * classic and sit-and-go pages as child fragments, and TabLayoutMediator keeps the tab strip and
 * pager in step.
 */
package com.selvetia.belote.architecture.homegraph.tournament

import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.databinding.TabsPagerBinding
import com.selvetia.belote.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import viewmodel.factory.ViewModelFactory

class TournamentFragment : BaseFragment<TabsPagerBinding, TournamentViewModel>(R.layout.fragment_tournament) {

    /**
     * The view model is built by the shared ViewModelFactory under its tournament key, so
     * TournamentViewModel receives its repository from there.
     */
    override val viewModel: TournamentViewModel by viewModels <TournamentViewModel> { ViewModelFactory.TournamentKey }

    override fun setupView() {
        initPager()
    }

    private fun initPager() {
        binding.apply {
            tabLayout.tabGravity = TabLayout.GRAVITY_FILL
            viewPager.apply {
                // Swiping is turned off, so the page changes only when a tab is selected.
                isUserInputEnabled = false
                adapter = TournamentFragmentAdapter(childFragmentManager, lifecycle)
            }
            // The mediator builds one tab per adapter page and runs this block to title each tab
            // by its position.
            TabLayoutMediator(
                tabLayout,
                viewPager
            ) { tab, position ->
                tab.text =
                    when (position) {
                        // Tab positions are matched against TournamentType values, which are the
                        // same indices the adapter uses to choose pages.
                        TournamentType.CLASSIC.value -> {
                            viewPager.resources.getString(R.string.tournament_classic)
                        }
                        TournamentType.SIT_AND_GO.value -> {
                            viewPager.resources.getString(R.string.tournament_sit_and_go)
                        }
                        else -> {
                            // With the adapter's two pages, positions 0 and 1 are the only ones
                            // that occur, so this branch is not reached.
                            null
                        }
                    }
                viewPager.setCurrentItem(tab.position, true)
            }.attach()
        }
    }


}
