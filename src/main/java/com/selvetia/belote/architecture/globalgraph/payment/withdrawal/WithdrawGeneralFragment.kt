/*
 * Lists the withdrawal methods in two sections, offline and online, each fed by its own observable
 * list on the view model. Each time a list changes, its recycler view gets a new adapter and its
 * heading is shown or hidden to match. Tapping an item hands the choice of destination screen to
 * the view model.
 */
package com.selvetia.belote.architecture.globalgraph.payment.withdrawal

import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.base.PaymentAdapter
import app.databinding.BaseViewListBinding
import app.misc.setupRecyclerView
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.payment.PaymentItem
import viewmodel.factory.ViewModelFactory

class WithdrawGeneralFragment :
    BaseFragment<BaseViewListBinding, WithdrawGeneralViewModel>(R.layout.fragment_general) {

    override val viewModel by viewModels<WithdrawGeneralViewModel> { ViewModelFactory.WithdrawGeneralKey }

    override fun setupView() {
        viewModel.apply {
            binding.viewModel = this
            // The binding is read once here, and both observer lambdas use that same instance.
            val binding = binding
            offline.observe(viewLifecycleOwner) { onOfflineMethodsChanged(binding, this@WithdrawGeneralFragment, it) }
            online.observe(viewLifecycleOwner) { onOnlineMethodsChanged(binding, this@WithdrawGeneralFragment, it) }
        }
    }

    /**
     * A companion has no fragment instance, so each handler takes the binding and the fragment as
     * parameters.
     */
    private companion object {
        private fun onOnlineMethodsChanged(
            binding: BaseViewListBinding,
            fragment: WithdrawGeneralFragment,
            value: List<PaymentItem>
        ) = binding.run {
            // An empty list hides the heading; a list with one or more items shows it.
            tvOnlineMethods.visibility = if (!value.isEmpty()) View.VISIBLE else View.GONE
            // Each emission builds a fresh adapter over the new list instead of updating the old
            // one.
            onlineMethods.setupRecyclerView(
                adapter = PaymentAdapter(data = value) {
                    with(fragment.viewModel) { navigateToWithdrawPaymentDetail(paymentItem = it) }
                }
            )
        }

        private fun onOfflineMethodsChanged(
            binding: BaseViewListBinding,
            fragment: WithdrawGeneralFragment,
            value: List<PaymentItem>
        ) = binding.run {
            // Same visibility rule as the online heading.
            tvOffline.visibility = if (!value.isEmpty()) View.VISIBLE else View.GONE
            offlineMethods.setupRecyclerView(
                adapter = PaymentAdapter(data = value) {
                    // Payment system 14 opens the transfer screen instead of the payment detail
                    if (it.paymentSystemId == 14) {
                        with(fragment.viewModel) { navigateToTransfer() }
                    } else {
                        with(fragment.viewModel) { navigateToWithdrawPaymentDetail(paymentItem = it) }
                    }
                }
            )
        }
    }

}
