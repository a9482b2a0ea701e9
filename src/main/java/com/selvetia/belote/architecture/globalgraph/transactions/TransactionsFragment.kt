/*
 * Shows the view model's transactions in a RecyclerView, with an empty-state stub when the list is
 * empty. Filter results from another screen come back through a fragment result and trigger a new
 * fetch.
 */
package com.selvetia.belote.architecture.globalgraph.transactions

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.databinding.StringBinding
import app.databinding.TransactionsBinding
import app.misc.setViewStubVisibility
import app.misc.setupRecyclerView
import com.selvetia.belote.R
import com.selvetia.belote.data.model.request.TransactionPayload
import viewmodel.factory.ViewModelFactory
import java.util.Date

class TransactionsFragment :
    BaseFragment<TransactionsBinding, TransactionsViewModel>(R.layout.fragment_transactions) {

    override val viewModel: TransactionsViewModel by viewModels { ViewModelFactory.TransactionsKey }
    private val adapter by lazy { TransactionsAdapter() }

    override fun setupView() {
        binding.viewModel = viewModel
        binding.transactionsRV.setupRecyclerView(adapter)
        // Observing with viewLifecycleOwner stops list updates once the fragment's view is
        // destroyed.
        viewModel.transactions.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            binding.pager.run {
                // The text is set only if the stub's binding is a StringBinding.
                setViewStubVisibility(it.isEmpty()) {
                    (binding as? StringBinding)
                        ?.setText(getString(R.string.no_transactions))
                }
            }
        }
        // A missing bundle key reads as 0, so a missing date becomes the epoch.
        setFragmentResultListener("request_key_payment_history_filter") { _, data ->
            viewModel.fetchTransactions(
                TransactionPayload(
                    data.getInt("transaction_type_key"),
                    Date(data.getLong("startDate")),
                    Date(data.getLong("endDate"))
                )
            )
        }
    }
}
