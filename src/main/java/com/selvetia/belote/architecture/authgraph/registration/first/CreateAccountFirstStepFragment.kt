/*
 * Runs the first registration step. It binds the screen to a registration view model that is
 * shared across the registration nav graph, and it forwards the chosen date, document type and
 * country to that view model. Because the view model lives in the graph's back stack entry, later
 * steps read the same state. Country picks come back as fragment results, and a flag in each
 * result decides whether the pick is a country code or a country.
 */
package com.selvetia.belote.architecture.authgraph.registration.first

import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.base.BaseFragment
import com.selvetia.belote.R
import com.selvetia.belote.architecture.authgraph.RegistrationViewModel
import com.selvetia.belote.data.model.response.country.Country
import com.selvetia.belote.helpers.BeloteAccountManager
import app.databinding.RegistrationBindingBase
import app.misc.setOnClickAction
import app.misc.showDatePicker
import app.misc.showSingleChoiceSheet
import viewmodel.factory.ViewModelFactory

class CreateAccountFirstStepFragment : BaseFragment<RegistrationBindingBase, RegistrationViewModel>(
    R.layout.fragment_create_account_first_step
) {

    /**
     * This lambda only runs when the graph's store holds no view model yet. It builds one with the
     * account manager attached to the host activity.
     */
    override val viewModel by navGraphViewModels<RegistrationViewModel>(R.id.registration_graph) {
        ViewModelFactory.Registration(
            BeloteAccountManager.attachTo(requireActivity())
        )
    }

    override fun navigateUp(): Boolean {
        // Clearing the registration graph's view model store drops the shared registration state, so leaving
        // this first step starts the next registration fresh.
        findNavController().getBackStackEntry(R.id.registration_graph).viewModelStore.clear()
        return super.navigateUp()
    }

    override fun setupView() {
        binding.viewModel = viewModel
        binding.dob.setOnClickAction {
            showDatePicker(this, viewModel::onDateChosen)
        }
        viewModel.documentType.observe(viewLifecycleOwner) { data ->
            // A choice is only offered when more than one document type is available
            if (data.size > 1) {
                // The click handler is only set for lists with two or more entries. A later
                // single-entry list does not remove a handler that was set earlier.
                binding.documentType.setOnClickAction {
                    showSingleChoiceSheet(
                        requireActivity().supportFragmentManager,
                        getString(R.string.document_type),
                        data.map { it.name }
                    ) {
                        viewModel.setSelectedDocument(it)
                    }
                }
            }
        }
        // The bundle must hold a Country under "country_data_key". Otherwise the cast throws.
        setFragmentResultListener("country_request_key") { _, bundle ->
            val data = bundle.getSerializable("country_data_key") as Country
            // If "code_key" is missing, it reads as false, so the result goes to onCountryChosen.
            if (bundle.getBoolean("code_key")) {
                viewModel.onCountryCodeChosen(data)
            } else {
                viewModel.onCountryChosen(data)
            }
        }
    }
}
