/*
 * Shows a titled list of payment options from its view model and hands the chosen one back to the
 * previous screen as a fragment result. Navigation arguments supply the title, a request key
 * echoed back in the result, and the chooser mode and card flag given to the view model factory.
 */
package com.selvetia.belote.architecture.globalgraph.payment.withdrawal.payment.chooser

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.databinding.PaymentChooserBinding
import app.misc.setupRecyclerView
import com.selvetia.belote.R
import viewmodel.factory.ViewModelFactory

class PaymentChooserFragment : BaseFragment<PaymentChooserBinding, PaymentChooserViewModel>(
    R.layout.fragment_payment_chooser
) {

    private val args: PaymentChooserFragmentArgs by navArgs()

    override val viewModel: PaymentChooserViewModel by viewModels {
        ViewModelFactory.PaymentChooser(args.chooserType, args.needCard)
    }

    override fun setupView() = binding.run {
        setSearchText(args.title)
        setViewModel(this@PaymentChooserFragment.viewModel)

        // Every list the view model emits gets a new adapter installed on the recycler view.
        this@PaymentChooserFragment.viewModel.resultsList.observe(
            viewLifecycleOwner,
            Observer { result -> recyclerView.setupRecyclerView(PaymentChooserAdapter(result) { onItemChosen(it) }, true, true) }
        )
    }

    private fun onItemChosen(item: PaymentChooserItem) {
        val bundle = Bundle().apply {
            putParcelable("payment_request_data", item)
            // Echoing the request key lets one result listener tell which request this item
            // answers.
            putString("payment_request_key", args.requestKey)
        }
        setFragmentResult("payment_chooser_bundle_key", bundle)
        navigateUp()
    }
}
