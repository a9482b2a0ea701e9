/*
 * Shows the transfer form and lets the user pick the source and target of a transfer. The view
 * model is built by a factory from a minimum and maximum read from integer resources, plus a
 * message formatted from both. Tapping either field opens a single-choice sheet listing the view
 * model's transfer types as strings. The selection goes back to the matching setter.
 */
package com.selvetia.belote.architecture.globalgraph.transfer

import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.databinding.TransferBinding
import app.misc.setOnClickHandler
import app.misc.showSingleChoiceSheet
import com.selvetia.belote.R
import viewmodel.factory.ViewModelFactory

class TransferFragment : BaseFragment<TransferBinding, TransferViewModel>(R.layout.fragment_transfer) {

    /**
     * The factory lambda runs only on first access, so the lazy limits below are already readable
     * then.
     */
    override val viewModel: TransferViewModel by viewModels {
        // The third value is the string resource filled with min and max.
        ViewModelFactory.Transfer(Triple(transferMinValue, transferMaxValue, getString(R.string.casino_transfer_min_max_value, transferMinValue, transferMaxValue)))
    }

    private val transferMinValue by lazy { resources.getInteger(R.integer.casino_transfer_min_value) }
    private val transferMaxValue by lazy { resources.getInteger(R.integer.casino_transfer_max_value) }

    override fun setupView() {

        binding.viewModel = viewModel

        binding.transferFromET.setOnClickHandler {
            showSingleChoiceSheet(
                requireActivity().supportFragmentManager,
                getString(R.string.transfer_from),
                viewModel.fromTransferTypes.map { getString(it.resId) }
            ) {
                viewModel.setTransferFrom(it)
            }
        }

        binding.transferToET.setOnClickHandler {
            showSingleChoiceSheet(
                requireActivity().supportFragmentManager,
                getString(R.string.transfer_to),
                viewModel.toTransferTypes.map { getString(it.resId) }
            ) {
                viewModel.setTransferTo(it)
            }
        }
    }

    companion object {
        fun newInstance(): TransferFragment = TransferFragment()
    }
}
