/*
 * Base screen for a history filter. The date fields and the period sheet write choices into the
 * view model, and the apply button saves them, hands a bundle to the waiting fragment and goes
 * back. Subclasses supply that bundle and the view model type.
 */
package app.base

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import app.databinding.HistoryFilterBinding
import app.misc.setOnClickHandler
import app.misc.showDatePicker
import app.misc.showSingleChoiceSheet
import com.selvetia.belote.R
import com.selvetia.belote.architecture.globalgraph.payment.general.history.filter.TimePeriod
import com.selvetia.belote.base.BaseHistoryFilterViewModel

abstract class HistoryFilterFragment<V : BaseHistoryFilterViewModel>(
) : BaseFragment<HistoryFilterBinding, V>(R.layout.fragment_history_filter) {

    abstract fun getFilterBundle(): Bundle

    override fun setup() {
        // Loads the previously saved filter into the view model, so the fields open with the last
        // applied choices.
        viewModel.setSavedFilterConfiguration()
    }

    override fun setupView() {
        binding.viewModel = viewModel

        binding.dateFromFilter.setClickListener {
            requireContext().showDatePicker(viewModel.startDateValue) { date ->
                viewModel.setStartDate(date)
            }
        }

        binding.dateToFilter.setClickListener {
            requireContext().showDatePicker(viewModel.endDateValue) { date ->
                viewModel.setEndDate(date)
            }
        }

        binding.statusFilter.setClickListener {
            showSingleChoiceSheet(
                requireActivity().supportFragmentManager,
                resources.getString(R.string.period_of_time),
                TimePeriod.periodsList(requireContext())
            ) {
                // A label that maps to no period is ignored, and the current period stays as it
                // is.
                TimePeriod.getTimePeriod(it)?.let { period ->
                    viewModel.setPeriodOfTime(period)
                }
            }
        }

        binding.applyButton.setOnClickHandler {
            // Saving comes first so the stored configuration matches what is sent. The receiving
            // fragment must listen on this same request key.
            viewModel.saveFilterConfiguration()
            setFragmentResult("request_key_payment_history_filter", getFilterBundle())
            navigateUp()
        }
    }
}
