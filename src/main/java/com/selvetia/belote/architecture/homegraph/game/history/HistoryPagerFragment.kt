/*
 * Builds the history tab. For a guest it hides the tabs and pager and shows the guest layout with
 * its message; otherwise it puts two HistoryFragment pages in the pager and titles the tabs.
 */
package com.selvetia.belote.architecture.homegraph.game.history

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.base.PagerAdapter
import app.databinding.HistoryPagerBinding
import app.login.UserData
import app.misc.setViewStubVisibility
import com.selvetia.belote.R
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.view.GuestMode
import pager.attachTabs

/**
 * History tab: played games and tournament games, one page each. Guests have no history, so
 * they get the guest row instead of the tabs.
 */
class HistoryPagerFragment :
    BaseFragment<HistoryPagerBinding, BaseViewModel>(R.layout.fragment_game_history_pager) {

    override val viewModel by viewModels<BaseViewModel>()

    override fun setupView() {
        if (UserData.isGuest) {
            binding.tabLayout.isVisible = false
            binding.viewPager.isVisible = false
            binding.includedLayout.setViewStubVisibility(visible = true) {
                (it as GuestMode).getGuestModeText().text = getString(R.string.history_guest_mode_message)
            }
            // Returning here means guests never get a pager adapter or tab titles.
            return
        }
        binding.viewPager.apply {
            // Page order matters: the title lambda below names position 0 played games and any
            // other position tournament games.
            adapter = PagerAdapter(
                fragment = this@HistoryPagerFragment,
                fragments = arrayOf<Fragment>(
                    HistoryFragment.newInstance(isTournament = false),
                    HistoryFragment.newInstance(isTournament = true)
                )
            )
            attachTabs(binding.tabLayout) { position ->
                if (position == 0) getString(R.string.games) else getString(R.string.tournament_games)
            }
        }
    }
}
