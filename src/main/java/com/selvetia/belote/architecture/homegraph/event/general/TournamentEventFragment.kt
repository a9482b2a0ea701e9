/*
 * Shows the tournament event templates for the event type passed in the navigation arguments, and
 * opens a bottom sheet when a template is tapped. The view model is built by a factory keyed on
 * that type. setupView binds the view model and then observes its templates. A non-empty list
 * fills the recycler view with an adapter whose clicks go to openBottomSheet. An empty list
 * inflates the placeholder stub with a no-races message.
 */
package com.selvetia.belote.architecture.homegraph.event.general

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.TournamentEventTemplate
import app.databinding.ListBinding
import app.databinding.StringBinding
import app.misc.navigateSafe
import app.misc.setViewStubVisibility
import app.misc.setupRecyclerView
import viewmodel.factory.ViewModelFactory

class TournamentEventFragment :
    BaseFragment<ListBinding, TournamentEventViewModel>(R.layout.fragment_tournament_event) {

    /**
     * navArgs reads the fragment's arguments bundle lazily on first access, so a missing or null
     * event type fails there through TournamentEventFragmentArgs.fromBundle.
     */
    private val args: TournamentEventFragmentArgs by navArgs()

    /**
     * The factory lambda runs only when no view model exists yet for this fragment; later accesses
     * reuse that instance, which keeps the first event type.
     */
    override val viewModel: TournamentEventViewModel by viewModels {
        ViewModelFactory.TournamentEvent(args.tournamentEventType)
    }

    override fun setupView() {
        binding.setViewModel(viewModel)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, and
        // each emission builds a fresh adapter from that list.
        viewModel.templates.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                with(binding.rvTEvent) {
                    setupRecyclerView(
                        adapter = TournamentEventAdapter(
                            data = it,
                            clickListener = { item ->
                                openBottomSheet(item)
                            },
                        ),
                        withDivider = true
                    )
                }
            } else {
                binding.placeholder.apply {
                    // Shows the empty-state text once the placeholder stub is inflated
                    setViewStubVisibility(visible = true, onInflate = {
                        val viewBinding = this.binding
                        if (viewBinding is StringBinding) {
                            // This text is set only inside onInflate, after the stub has been
                            // inflated and its binding exists.
                            viewBinding.text = getString(R.string.no_tournament_race)
                        }
                    })
                }
            }
        }
    }

    /**
     * Passes the same event type on with the template, so the bottom sheet gets both values this
     * fragment had.
     */
    fun openBottomSheet(data: TournamentEventTemplate) {
        navigateSafe(
            findNavController(),
            TournamentEventFragmentDirections
                .actionTournamentEventFragmentToTournamentEventBottomSheetDialog(
                    template = data,
                    tournamentEventType = args.tournamentEventType
                )
        )
    }
}
