/*
 * Shows the payment transaction history for one transaction type, which is read from the fragment
 * arguments. It feeds a shared filter's criteria to its own view model and renders the resulting
 * list. The view model's LiveData drive the list, the empty-state stub, the badge count and
 * reloads after a cancellation. Filter results arrive through filterPaymentsHistory as a Bundle.
 * An empty bundle falls back to values kept in the navigation-graph-scoped filter view model.
 */
package com.selvetia.belote.architecture.globalgraph.payment.general.history

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.selvetia.belote.R
import com.selvetia.belote.architecture.globalgraph.BadgeUpdateListener
import com.selvetia.belote.architecture.globalgraph.payment.general.Payment
import com.selvetia.belote.architecture.globalgraph.payment.general.history.filter.PaymentHistoryFilterViewModel
import com.selvetia.belote.architecture.globalgraph.payment.general.history.filter.TimePeriod
import com.selvetia.belote.data.model.request.PaymentTransactionRequest
import com.selvetia.belote.data.model.request.TransactionType
import app.base.BaseFragment
import app.base.TransactionHistoryAdapter
import app.databinding.HistoryBindingBase
import app.databinding.StringBinding
import app.misc.setOnClickHandler
import app.misc.setViewStubVisibility
import app.misc.setupRecyclerView
import app.util.AmountFormatter
import viewmodel.factory.ViewModelFactory
import java.util.Date

class PaymentHistoryFragment :
    BaseFragment<HistoryBindingBase, PaymentHistoryViewModel>(R.layout.fragment_history) {

    // fields
    // -------------------------------------------------------------------------------------------------------------------

    companion object {

        /**
         * Create a new instance of [PaymentHistoryFragment]
         */
        fun newInstance(badgeUpdateListener: BadgeUpdateListener): PaymentHistoryFragment {
            // The badge listener is set on a field of the new instance, not stored in the
            // arguments bundle.
            val instance = PaymentHistoryFragment()

            return instance.apply {
                this.badgeUpdateListener = badgeUpdateListener
            }
        }
    }

    /**
     * Cleared in onDestroy so the fragment stops holding the listener once it is destroyed.
     */
    private var badgeUpdateListener: BadgeUpdateListener? = null

    /**
     * If the arguments are absent, or the key is missing, 0 is passed to fromInt, because getInt
     * returns 0 for a missing key.
     */
    private val transactionType: TransactionType by lazy {
        TransactionType.fromInt(arguments?.getInt("transaction_type_key") ?: 0)
    }

    /**
     * Scoped to this fragment and built by the factory with the lazily read transactionType and a
     * new repository. Creating it therefore reads the arguments.
     */
    override val viewModel: PaymentHistoryViewModel by viewModels {
        ViewModelFactory.PaymentHistory(
            transactionType = transactionType,
            repository = PaymentHistoryRepository()
        )
    }

    /**
     * Shared by every destination in the R.id.payment graph, so filter choices made on another
     * screen are visible here.
     */
    private val filterViewModel: PaymentHistoryFilterViewModel by navGraphViewModels(R.id.payment)

    private val adapter by lazy {
        // A cancel tap in a row passes that transaction id to the view model. The
        // cancelTransaction observer in setupView then reloads the list.
        TransactionHistoryAdapter(transactionType = transactionType) { id: Int ->
            viewModel.cancelTransaction(id)
        }
    }
    // -------------------------------------------------------------------------------------------------------------------

    private fun scrollToTop(view: RecyclerView) {
        view.smoothScrollToPosition(0)
    }

    private fun reloadInitialList() {
        // Reloads with the view model's initial request rather than the last filtered one.
        viewModel.fetchList(viewModel.getInitialTransactionRequest())
    }

    /**
     * A null count is passed through to the listener unchanged, and nothing happens if no listener
     * is set.
     */
    private fun updateBadge(data: Int?) {
        badgeUpdateListener?.onBadgeUpdate(data)
    }

    override fun onDestroy() {
        // Released before super.onDestroy so no callback is kept past destruction.
        badgeUpdateListener = null
        super.onDestroy()
    }

    override fun setupView() {
        binding.viewModel = viewModel

        // Setup Transaction History RecyclerView
        binding.historyList.run {
            setupRecyclerView(adapter = this@PaymentHistoryFragment.adapter)
        }

        // Set the click listener for the filter button
        binding.btnFilter.run {
            setOnClickHandler { viewModel.onFilterClick() }
        }

        // Set observer for the Transaction list
        viewModel.transactions.observe(viewLifecycleOwner) { data ->
            adapter.submitList(data)

            // Scroll recyclerView to top
            binding.historyList.run {
                // Posted so the scroll runs on a later main-thread pass instead of during this
                // observer call.
                post { scrollToTop(this) }
            }

            binding.stub.apply {
                // The stub is visible only for an empty list, and then it shows the
                // no_transactions text.
                setViewStubVisibility(data.isEmpty()) {
                    (binding as? StringBinding)?.setText(getString(R.string.no_transactions))
                }
            }
        }

        // Set Observer for the Pending Payments Amount
        viewModel.pendingPayments.observe(viewLifecycleOwner) {
            // Each pending-payments value becomes the badge count.
            updateBadge(it)
        }

        //Set Observer for Cancel Transaction
        viewModel.cancelTransaction.observe(viewLifecycleOwner) {
            reloadInitialList()
        }
    }

    //region Filter History
    // -------------------------------------------------------------------------------------------------------------------

    fun filterPaymentsHistory(bundle: Bundle) {
        // An empty bundle rebuilds the request from the filter view model. The start date defaults
        // to AmountFormatter.subtractPeriod(DAY, null), the end date defaults to now, and the
        // payment id comes from the selected Payment, or null. Otherwise the dates are read as
        // epoch millis, and a missing key reads as 0.
        val request = if (bundle.isEmpty) {
            val startDate = filterViewModel.startDateValue ?: AmountFormatter.subtractPeriod(TimePeriod.DAY, null)

            PaymentTransactionRequest(
                type = transactionType,
                createdFrom = startDate,
                createdBefore = filterViewModel.endDateValue ?: Date(),
                paymentSystemId = (filterViewModel.paymentMethod.value as? Payment)?.getId()
            )
        } else {
            // A value of 0, which is either ALL's id or a missing key, becomes a null
            // paymentSystemId, meaning no payment-system filter. For example, 2 stays 2.
            val paymentMethod = bundle.getInt("paymentMethod")

            PaymentTransactionRequest(
                type = transactionType,
                createdFrom = Date(bundle.getLong("startDate")),
                createdBefore = Date(bundle.getLong("endDate")),
                paymentSystemId = if (paymentMethod != 0) paymentMethod else null,
            )
        }

        viewModel.fetchList(request)
        // A missing flag, as in an empty bundle, reads as false.
        viewModel.setFilterButtonColor(bundle.getBoolean("is_filter_set_key"))
    }

    // -------------------------------------------------------------------------------------------------------------------
    //endregion Filter History
}
