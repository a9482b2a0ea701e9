/*
 * Shows a tournament template that its view model loads from an id argument, and rebinds the
 * layout whenever the template LiveData emits.
 */
package com.selvetia.belote.architecture.homegraph.event.general.details

import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.databinding.TournamentEventBinding2
import com.selvetia.belote.R
import viewmodel.factory.ViewModelFactory

class TournamentKingDetailsFragment
    : BaseFragment<TournamentEventBinding2, TournamentKingDetailsViewModel>(R.layout.fragment_tournament_event_details) {

    // The factory receives the id from the arguments. requireArguments throws if the fragment was
    // created without a bundle.
    override val viewModel by viewModels<TournamentKingDetailsViewModel> { ViewModelFactory.TournamentKingDetails(requireArguments().getInt("id_key")) }

    override fun setupView() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not touched after that point.
        viewModel.template.observe(viewLifecycleOwner) {
            binding.event = it
        }
    }
}
