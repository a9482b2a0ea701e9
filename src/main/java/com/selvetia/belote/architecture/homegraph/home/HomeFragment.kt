/*
 * Home screen fragment whose view model comes from ViewModelFactory.Home with a new
 * HomeRepository. setupView binds the view model, starts the banner pager and subscribes to the
 * current jackpot. Banners are requested through the view model, and each bannerData update
 * replaces the adapter's list. The pager is linked to tab indicators. Tapping a banner opens its
 * redirect URL with an ACTION_VIEW intent.
 */
package com.selvetia.belote.architecture.homegraph.home

import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.base.BaseFragment
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.initialdata.JackpotsDataJsonItem
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.HomeBinding2
import viewmodel.factory.ViewModelFactory
import util.amountOf

class HomeFragment : BaseFragment<HomeBinding2, HomeViewModel>(R.layout.fragment_home) {

    override val viewModel: HomeViewModel by viewModels {
        ViewModelFactory.Home(HomeRepository())
    }

    /**
     * Lazy creation means the adapter is built on first use, and the same instance is kept across
     * view recreation. Its click lambda calls requireContext only when a banner is tapped.
     */
    private val homeBannerAdapter by lazy {
        HomeBannerAdapter(onItemClick = { banner ->
            val sendIntent = Intent(Intent.ACTION_VIEW, Uri.parse(banner.redirectUrl))
            ContextCompat.startActivity(requireContext(), sendIntent, null)
        })
    }

    private fun initBanner() {
        viewModel.getBanners()
        binding.pager.let { viewPager2 ->
            viewPager2.adapter = homeBannerAdapter
            TabLayoutMediator(
                binding.tabs,
                viewPager2
            ) { tab, position ->
                viewPager2.setCurrentItem(tab.position, true)
            }.attach()
        }
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed. It also
        // hands the latest list to a newly created view, so the request issued above may complete
        // before this line runs.
        viewModel.bannerData.observe(
            viewLifecycleOwner,
            Observer(homeBannerAdapter::submitList)
        )
    }

    private fun initJackPot(data: JackpotsDataJsonItem) {
        // prizeInCoin is converted by amountOf and then to an Int before being shown as text.
        binding.jackPot.setValues(data.prizeInCoin.amountOf().toInt().toString())
    }

    private fun subscribeToJack() {
        // Observed with the view lifecycle; a null jackpot leaves the
        // value and badge as they were.
        viewModel.currentJackPot.observe(
            viewLifecycleOwner
        ) { data ->
            data?.let {
                initJackPot(it)
                binding.badge.text = it.name
            }
        }
    }

    override fun setupView() {
        binding.viewModel = viewModel
        initBanner()
        subscribeToJack()
    }
}
