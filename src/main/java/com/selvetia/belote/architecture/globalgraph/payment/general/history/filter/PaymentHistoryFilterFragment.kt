/*
 * Adds a payment-method row to the shared history filter screen and packs the chosen filter into a
 * Bundle. setup loads the payment list into the view model before the base setup runs. setupView
 * then inflates the row into the filter container and links it to the date-from filter. It keeps
 * the row's value text in step with the selected payment through LiveData.
 */
package com.selvetia.belote.architecture.globalgraph.payment.general.history.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.navGraphViewModels
import app.base.HistoryFilterFragment
import com.selvetia.belote.R
import app.databinding.ButtonTextBinding
import layout.applyConstraints
import layout.constrainAbove
import layout.constrainBelow
import layout.constrainFooter

/**
 * A fragment representing the filter screen for filtering the history of payments.
 * Next to the common history filters it adds a row for choosing the payment method.
 *
 * The fragment is associated with the [PaymentHistoryFilterViewModel] which holds and manages the filtering logic.
 */
class PaymentHistoryFilterFragment : HistoryFilterFragment<PaymentHistoryFilterViewModel>() {

    /**
     * Scoped to the R.id.payment navigation graph, so the payment-methods screen shares this
     * instance and a pick made there reaches this screen.
     */
    override val viewModel by navGraphViewModels<PaymentHistoryFilterViewModel>(R.id.payment)

    override fun getFilterBundle(): Bundle = Bundle().apply {
        // Both dates are force-unwrapped, so this Bundle can only be built once start and end
        // dates are set.
        putLong("startDate", viewModel.startDateValue!!.time)
        putLong("endDate", viewModel.endDateValue!!.time)
        // -1 marks that no payment method is selected.
        putInt("paymentMethod", viewModel.paymentMethod.value?.getId() ?: -1)
        putBoolean("is_filter_set_key", viewModel.didFilter)
    }

    override fun setup() {
        context?.let {
            // getPayments returns early once its list is filled, so repeated setup neither reloads
            // nor resets the current selection.
            viewModel.getPayments(it)
        }
        super.setup()
    }

    override fun setupView() {
        super.setupView()
        val layoutInflater = LayoutInflater.from(context)
        // attachToParent is true, so the row is added to filterContainer right away and can be
        // constrained below.
        val paymentMethodViewHolder = DataBindingUtil.inflate<ButtonTextBinding>(
            layoutInflater,
            R.layout.item_history_filter_row,
            binding.filterContainer,
            true
        ).also { itemHistoryFilterRowBinding ->
            with(itemHistoryFilterRowBinding) {
                firstText = getString(R.string.transactions)
                secondText = getString(R.string.payment_method)
                thirdText = viewModel.selectedPayment
                clickListener = View.OnClickListener {
                    viewModel.openPaymentMethodsFragment()
                }
            }
        }
        // The two applyConstraints calls link the new row and the date-from filter to each other,
        // with the row also pinned to the footer.
        binding.filterContainer.applyConstraints {
            constrainFooter(paymentMethodViewHolder.root)
            constrainAbove(paymentMethodViewHolder.root, binding.dateFromFilter.root)
        }
        binding.filterContainer.applyConstraints {
            constrainBelow(binding.dateFromFilter.root, paymentMethodViewHolder.root)
        }
        // Relabels the row whenever the selection changes, including picks made on the payment
        // methods screen.
        viewModel.paymentMethod.observe(viewLifecycleOwner) { paymentMethod ->
            paymentMethodViewHolder.thirdText = paymentMethod.name
        }
    }
}
