/*
 * Shows a two-page pager for one payment direction: the first page is the deposit or withdrawal
 * form, chosen by the transactionType navigation argument, and the second is payment history. The
 * history page is created once and shared by the pager adapter and by the result listener that
 * passes filter bundles to it. Its badge callback writes the unseen count into the tab strip. For
 * guests, a guest-mode layout with an icon and message for the chosen direction is inflated into
 * the content area.
 */
package com.selvetia.belote.architecture.globalgraph.payment.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.base.PagerAdapter
import app.databinding.GuestModeBinding
import app.databinding.ToolbarTabsBinding
import app.misc.setBadge
import app.misc.setViewStubVisibility
import pager.attachTabs
import com.selvetia.belote.R
import com.selvetia.belote.architecture.globalgraph.BadgeUpdateListener
import com.selvetia.belote.architecture.globalgraph.payment.deposit.DepositGeneralFragment
import com.selvetia.belote.architecture.globalgraph.payment.general.history.PaymentHistoryFragment
import com.selvetia.belote.architecture.globalgraph.payment.withdrawal.WithdrawGeneralFragment
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.model.request.TransactionType

class PaymentFragment : BaseFragment<ToolbarTabsBinding, BaseViewModel>(R.layout.fragment_payment) {

    override val viewModel: BaseViewModel by viewModels()

    private val args: PaymentFragmentArgs by navArgs()

    /**
     * Lazy, so the adapter and the filter result listener use one instance; it is first built
     * during setupView, when args and binding are already available.
     */
    private val paymentHistoryFragment: PaymentHistoryFragment by lazy { createPaymentHistoryFragment() }

    private fun createPaymentHistoryFragment(): PaymentHistoryFragment {
        // The callback reads binding when a badge update arrives, not when the fragment is
        // created.
        val fragment = PaymentHistoryFragment.newInstance(object : BadgeUpdateListener {
            override fun onBadgeUpdate(notSeenCount: Int?) {
                binding.tabs.setBadge(notSeenCount)
            }
        })

        val bundle = Bundle().apply {
            // The ordinal depends on the declaration order of TransactionType, so reordering its
            // constants changes the value the history page receives.
            putInt("transaction_type_key", args.transactionType.ordinal)
        }
        fragment.arguments = bundle
        return fragment
    }

    override fun setupView() {
        with(binding) {
           // The toolbar is shown only when isFullScreen is true, and the args default it to
           // false.
           toolbar.isVisible = args.isFullScreen
           setViewModel(this@PaymentFragment.viewModel)
           title = getString(if (args.transactionType == TransactionType.DEPOSIT) R.string.deposit else R.string.withdraw)
           // Users cannot swipe between pages.
           viewPager.isUserInputEnabled = false
           // With only two pages, a limit of 1 keeps the page that is not shown alive, so both
           // pages stay created.
           viewPager.offscreenPageLimit = 1

           // Position 0 is the form and position 1 is history; any transactionType other than
           // DEPOSIT picks the withdrawal form.
           viewPager.adapter = PagerAdapter(
               fragment = this@PaymentFragment,
               fragments = arrayOf(
                   if (args.transactionType == TransactionType.DEPOSIT) {
                       DepositGeneralFragment()
                   } else {
                       WithdrawGeneralFragment()
                   },
                   paymentHistoryFragment
               )
           )

           viewPager.attachTabs(tabs) {
               // Titles follow the adapter order: index 0 is the form tab and every other index is
               // the history tab.
               if (it == 0) {
                   getString(R.string.general)
               } else {
                   getString(R.string.history)
               }
           }

           // For guests, the icon and text are chosen with the same DEPOSIT-or-other rule as the
           // first page.
           if (viewModel.isGuest()) {
               contentLayout.setViewStubVisibility(true) {
                   GuestModeBinding.inflate(LayoutInflater.from(context), it as ViewGroup, true).apply {
                       guestMode.setIcon(
                           if (args.transactionType == TransactionType.DEPOSIT) R.drawable.ic_deposit_inset_flat else R.drawable.ic_withdraw_flat
                       )
                       guestMode.getGuestModeText().text = getString(if (args.transactionType == TransactionType.DEPOSIT) {
                           R.string.deposit_guest_mode_message
                       } else {
                           R.string.withdraw_guest_mode_message
                       })
                   }
               }
           }
       }

        // Filter bundles sent under this key go to the shared history instance, the same one the
        // adapter shows.
        setFragmentResultListener("request_key_payment_history_filter") { _, bundle ->
            paymentHistoryFragment.filterPaymentsHistory(bundle)
        }
    }

    /**
     * Up navigation is handed to the activity's back handling and is always reported as handled.
     */
    override fun navigateUp(): Boolean = requireActivity().run {
        onBackPressed()
        true
    }
}
