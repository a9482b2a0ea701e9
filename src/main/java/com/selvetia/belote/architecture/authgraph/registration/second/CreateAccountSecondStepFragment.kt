/*
 * Shows the second registration step, binds the registration view model to its layout and applies
 * countries picked on another screen. The view model is scoped to the registration nav graph, so
 * destinations in that graph that ask for it the same way get the same instance and its state. A
 * picked country comes back as a fragment result, and a flag in the result selects the view
 * model's country-code handler or its country handler.
 */
package com.selvetia.belote.architecture.authgraph.registration.second

import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.navGraphViewModels
import app.base.BaseFragment
import com.selvetia.belote.R
import com.selvetia.belote.architecture.authgraph.RegistrationViewModel
import com.selvetia.belote.data.model.response.country.Country
import com.selvetia.belote.helpers.BeloteAccountManager
import app.databinding.RegistrationBinding
import viewmodel.factory.ViewModelFactory

class CreateAccountSecondStepFragment : BaseFragment<RegistrationBinding, RegistrationViewModel>(
    layoutId = R.layout.fragment_create_account_second_step,
) {

    /**
     * The factory runs only when the graph-scoped instance is first created; after that the stored
     * instance is returned.
     */
    override val viewModel: RegistrationViewModel by navGraphViewModels(
        navGraphId = R.id.registration_graph,
        factoryProducer = {
            val manager = BeloteAccountManager.attachTo(requireActivity())
            ViewModelFactory.Registration(manager)
        }
    )

    override fun setupView() {
        binding.setViewModel(viewModel)

        // The request key and the bundle keys below must match what the sender of the result uses,
        // or this listener never fires or reads nothing.
        setFragmentResultListener("country_request_key") { _, bundle ->
            with(bundle) {
                // If the bundle has no Country under this key, the cast throws instead of yielding
                // null.
                val result = getSerializable("country_data_key") as Country
                // getBoolean returns false when the key is absent, so a result without the flag
                // counts as a plain country choice.
                if (getBoolean("code_key")) {
                    viewModel.onCountryCodeChosen(result)
                } else {
                    viewModel.onCountryChosen(result)
                }

                // Focus moves to the phone field once the chosen country has been applied.
                val sub = binding.phoneInput
                sub.requestFocus()
            }
        }
    }
}
