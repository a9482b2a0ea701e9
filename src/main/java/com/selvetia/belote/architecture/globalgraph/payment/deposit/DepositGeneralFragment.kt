/*
 * Shows deposit payment methods in two lists, offline and online. Each list is rebuilt whenever
 * the view model's matching LiveData emits, and its header is hidden while the list is empty.
 * Tapping an item navigates through the view model to that method's detail screen. The one
 * exception is an offline item with payment system 14, which goes to the transfer screen instead.
 */
package com.selvetia.belote.architecture.globalgraph.payment.deposit

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.base.PaymentAdapter
import app.databinding.BaseViewListBinding
import app.misc.setupRecyclerView
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.payment.PaymentItem
import viewmodel.factory.ViewModelFactory

class DepositGeneralFragment : BaseFragment<BaseViewListBinding, DepositGeneralViewModel>(R.layout.fragment_general) {

    override val viewModel: DepositGeneralViewModel by viewModels { ViewModelFactory.DepositGeneralKey }

    override fun setupView() {

        viewModel.also { vm ->

            binding.viewModel = vm

            val viewBinding = binding

            // The observers are tied to viewLifecycleOwner, so they stop when the view is
            // destroyed, and every emission creates a new adapter.
            vm.offline.observe(viewLifecycleOwner) { setupOfflineMethods(viewBinding, this, it) }

            vm.online.observe(viewLifecycleOwner) { setupOnlineMethods(viewBinding, this, it) }

        }
    }

    companion object {

        private fun setupOfflineMethods(
            binding: BaseViewListBinding,
            fragment: DepositGeneralFragment,
            list: List<PaymentItem>
        ) {


            binding.tvOffline.isVisible = list.isNotEmpty()

            binding.offlineMethods.setupRecyclerView(
                PaymentAdapter(list) {

                    // Payment system 14 opens the transfer screen instead of the details
                    if (it.paymentSystemId == 14) {
                        fragment.viewModel.navigateToTransfer()
                    } else {
                        fragment.viewModel.navigateToDepositPaymentDetail(it)
                    }
                },
                false,
                true
            )

        }

        private fun setupOnlineMethods(
            binding: BaseViewListBinding,
            fragment: DepositGeneralFragment,
            list: List<PaymentItem>
        ) {

            binding.tvOnlineMethods.isVisible = list.isNotEmpty()

            // Online items always open the detail screen, with no payment system check.
            binding.onlineMethods.setupRecyclerView(
                PaymentAdapter(list) { fragment.viewModel.navigateToDepositPaymentDetail(it) },
                false,
                true
            )
        }

    }
}
