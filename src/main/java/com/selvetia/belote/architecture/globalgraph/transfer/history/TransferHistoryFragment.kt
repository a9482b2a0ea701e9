/*
 * Shows transfer history in a list fed by the view model's transferTransactions, with a stub in
 * its place when the list is empty. The filter button is passed to the view model. Filter results
 * come back through filterTransfersHistory, which reads the bundle written by
 * TransferHistoryFilterFragment and fetches again. Pending-payment counts go to the badge listener
 * given at construction.
 */
package com.selvetia.belote.architecture.globalgraph.transfer.history

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.base.TransactionHistoryAdapter
import app.databinding.HistoryBindingBase
import app.databinding.StringBinding
import app.misc.setOnClickHandler
import app.misc.setViewStubVisibility
import app.misc.setupRecyclerView
import com.selvetia.belote.R
import com.selvetia.belote.architecture.globalgraph.BadgeUpdateListener
import com.selvetia.belote.data.model.request.PaymentTransactionRequest
import com.selvetia.belote.data.model.request.TransactionType
import java.util.Date
import viewmodel.factory.ViewModelFactory

/**
 * By default this is a listener that ignores updates, so the fragment can also be built without
 * one.
 */
class TransferHistoryFragment(
    private val badgeUpdateListener: BadgeUpdateListener = object : BadgeUpdateListener {
        override fun onBadgeUpdate(count: Int?) {}
    }
) :
    BaseFragment<HistoryBindingBase, TransferHistoryViewModel>(R.layout.fragment_history) {

    companion object {
        fun newInstance(badgeUpdateListener: BadgeUpdateListener) = TransferHistoryFragment(badgeUpdateListener)
    }

    override val viewModel: TransferHistoryViewModel by viewModels { ViewModelFactory.TransferHistoryKey }

    private val adapter by lazy { TransactionHistoryAdapter(TransactionType.TRANSFER) }

    override fun setupView() {
        binding.setViewModel(viewModel)
        binding.historyList.setupRecyclerView(adapter)
        binding.btnFilter.setOnClickHandler { viewModel.onFilterClick() }
        viewModel.transferTransactions.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
            if (list.isNotEmpty()) {
                // Posted to run on a later pass of the main thread's queue instead of inside the
                // observer, and skipped when there is nothing to scroll to.
                binding.historyList.post { scrollToTop() }
            }
            binding.stub.apply {
                // The stub shows only for an empty list, and the block sets its message.
                setViewStubVisibility(list.isEmpty()) {
                    // "binding" here is the inflated layout of the stub, not the fragment's binding
                    (binding as? StringBinding)?.setText(getString(R.string.no_transactions))
                }
            }
        }
        viewModel.pendingPayments.observe(viewLifecycleOwner) { forwardBadgeUpdate(it) }
    }

    private fun forwardBadgeUpdate(badge: Int?) {
        badgeUpdateListener.onBadgeUpdate(badge)
    }

    private fun scrollToTop() {
        binding.historyList.scrollToPosition(0)
    }

    // The keys match getFilterBundle; a missing key reads as 0 or false, so the date range would
    // then start at the epoch.
    fun filterTransfersHistory(bundle: Bundle) {
        viewModel.fetchTransferHistory(
            PaymentTransactionRequest(
                createdFrom = Date(bundle.getLong("startDate")),
                createdBefore = Date(bundle.getLong("endDate")),
                subAction = 14
            )
        )
        viewModel.setFilterButtonColor(bundle.getBoolean("is_filter_set_key"))
    }
}
