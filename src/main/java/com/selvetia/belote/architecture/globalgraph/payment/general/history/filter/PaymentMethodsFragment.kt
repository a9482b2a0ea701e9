/*
 * Lists payment methods from the filter view model that is shared across the payment navigation
 * graph. Each new list is handed to the adapter, and a tap passes the chosen method back to the
 * view model. Leaving the screen through up or back clears the search results first.
 */
package com.selvetia.belote.architecture.globalgraph.payment.general.history.filter

import androidx.lifecycle.Observer
import androidx.navigation.navGraphViewModels
import app.base.BaseFragment
import app.databinding.PaymentMethodsListBindingBase
import app.misc.addBackCallback
import app.misc.setupRecyclerView
import com.selvetia.belote.R

class PaymentMethodsFragment : BaseFragment<
        PaymentMethodsListBindingBase, PaymentHistoryFilterViewModel>(
    R.layout.fragment_payment_methods_list) {
    /**
     * The view model is scoped to the payment graph, so other screens in that graph see the method
     * chosen here.
     */
    override val viewModel: PaymentHistoryFilterViewModel by navGraphViewModels(R.id.payment)

    private val paymentsAdapter by lazy {
        PaymentMethodsAdapter(
            listener = {
                viewModel.setPaymentMethod(it)
            }
        )
    }

    override fun navigateUp(): Boolean {
        // Results are cleared before navigating, so a later visit starts without the old list.
        viewModel.clearPaymentMethodsSearchResults()
        return super.navigateUp()
    }

    override fun setupView() {
        binding.setFilterViewModel(viewModel)
        binding.setSearchQuery(resources.getString(R.string.payment_method))
        binding.list.setupRecyclerView(paymentsAdapter)
        viewModel.paymentMethods.observe(viewLifecycleOwner,
            Observer {
                paymentsAdapter.submitList(it)
            })
        // System back is routed through navigateUp, so it clears the results the same way.
        addBackCallback {
            navigateUp()
        }
    }
}
