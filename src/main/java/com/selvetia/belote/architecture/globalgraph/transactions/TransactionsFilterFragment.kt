/*
 * Adds a transaction type row to the shared history filter screen and packs the chosen filters
 * into a Bundle. The view model is scoped to the transactions navigation graph, so the selection
 * lasts while the user moves within that graph. Tapping the row opens a single-choice sheet of
 * type labels, and the picked index goes to the view model. The row's third text follows the view
 * model's type.
 */
package com.selvetia.belote.architecture.globalgraph.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.navGraphViewModels
import app.base.HistoryFilterFragment
import app.databinding.ButtonTextBinding
import layout.applyConstraints
import layout.constrainAbove
import layout.constrainBelow
import layout.constrainTopToParent
import app.misc.showSingleChoiceSheet
import com.selvetia.belote.R

class TransactionsFilterFragment : HistoryFilterFragment<TransactionsFilterViewModel>() {

    override val viewModel: TransactionsFilterViewModel by navGraphViewModels(R.id.transactionsGraph)

    private val transactionTypes by lazy {
        TransactionTypes.get(requireContext())
    }

    /**
     * Both dates must be set before this is called, or the !! throws. The type key is written only
     * when a type id is selected.
     */
    override fun getFilterBundle(): Bundle = Bundle().apply {
        putLong("startDate", viewModel.startDateValue!!.time)
        putLong("endDate", viewModel.endDateValue!!.time)
        viewModel.selectedTransactionTypeId?.let { putInt("transaction_type_key", it.toInt()) }
        putBoolean("is_filter_set_key", viewModel.didFilter)
    }

    override fun setupView() {
        super.setupView()

        val inflater = LayoutInflater.from(context)

        val rowBinding =
            DataBindingUtil.inflate<ButtonTextBinding>(
                inflater,
                R.layout.item_history_filter_row,
                binding.filterContainer,
                true,
                null
            ).apply {
                firstText = getString(R.string.transactions)
                secondText = getString(R.string.type)
                clickListener = View.OnClickListener {
                    showSingleChoiceSheet(
                        requireActivity().supportFragmentManager,
                        getString(R.string.type),
                        transactionTypes
                    ) { typeIndex -> viewModel.setTransactionType(typeIndex) }
                }
            }
        val transactionsRow = rowBinding.root

        // The type row sits at the top of the container, above the date filter
        binding.filterContainer.applyConstraints {
            constrainTopToParent(transactionsRow)
            constrainAbove(transactionsRow, binding.dateFromFilter.root)
        }

        binding.filterContainer.applyConstraints {
            // Constrains the date filter against the new row as well, so the link between them is
            // set from the date filter's side too.
            constrainBelow(binding.dateFromFilter.root, rowBinding.root)
        }

        viewModel.type.observe(viewLifecycleOwner) { types ->
            rowBinding.thirdText = getString(types.resId)
        }
    }
}
