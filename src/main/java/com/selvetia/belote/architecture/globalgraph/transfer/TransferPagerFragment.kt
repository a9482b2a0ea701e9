/*
 * Hosts a two-page, non-swipeable pager holding the transfer form and the transfer history, with
 * tab titles chosen by position. One history fragment is created lazily and shared by the adapter
 * and by two callbacks. Its badge listener pushes counts onto the tab layout. Filter results sent
 * under a fixed request key are forwarded to it.
 */
package com.selvetia.belote.architecture.globalgraph.transfer

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.base.PagerAdapter
import app.databinding.ViewPagerBinding
import app.misc.setBadge
import com.selvetia.belote.R
import com.selvetia.belote.architecture.globalgraph.BadgeUpdateListener
import com.selvetia.belote.architecture.globalgraph.transfer.history.TransferHistoryFragment
import com.selvetia.belote.base.BaseViewModel
import pager.attachTabs

class TransferPagerFragment : BaseFragment<ViewPagerBinding, BaseViewModel>(R.layout.fragment_transfer_pager) {

    override val viewModel by viewModels<BaseViewModel>()

    /**
     * Lazy so the adapter page and the filter callback use the same instance.
     */
    private val transferHistoryFragment by lazy { createTransferHistoryFragment() }

    private fun createTransferHistoryFragment(): TransferHistoryFragment =
        TransferHistoryFragment.newInstance(object : BadgeUpdateListener {
            // Nullable count passed straight to the tab layout.
            override fun onBadgeUpdate(integer: Int?) { binding.tabLayout.setBadge(integer) }
        })

    private fun initPager() {

        binding.viewModel = viewModel

        binding.pager.apply {
            // Disables swiping between the pages.
            isUserInputEnabled = false
            // With only two pages, both stay alive.
            offscreenPageLimit = 1
            adapter = PagerAdapter(
                fragment = this@TransferPagerFragment,
                fragments = arrayOf<Fragment>(TransferFragment.newInstance(), transferHistoryFragment)
            )
            // Position 0 is the transfer page; any other position is history.
            attachTabs(binding.tabLayout) { position ->
                if (position == 0) {
                    resources.getString(R.string.transfer)
                } else {
                    resources.getString(R.string.history)
                }
            }
        }

        // Bundles under this key are handed to the history page to filter it.
        setFragmentResultListener("request_key_payment_history_filter") { _, bundle ->
            transferHistoryFragment.filterTransfersHistory(bundle)
        }
    }

    override fun setupView() {
        initPager()
    }
}
