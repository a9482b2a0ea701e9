/*
 * Shows a tournament's prize places. The id from newInstance's arguments drives one load in the
 * view model, and every list the model posts is submitted to TournamentPrizesAdapter.
 */
package com.selvetia.belote.architecture.homegraph.tournament.details.prizes

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.TournamentPrizesBindingBase
import com.selvetia.belote.R
import viewmodel.factory.ViewModelFactory

/**
 * The prize places of one tournament.
 */
class TournamentDetailsPrizesFragment :
    BaseFragment<TournamentPrizesBindingBase, TournamentDetailsPrizesViewModel>(R.layout.fragment_tournament_details_prizes) {

    override val viewModel: TournamentDetailsPrizesViewModel by viewModels { ViewModelFactory.TournamentDetailsPrizesKey }

    /**
     * Lazy, so it is built once per fragment and reused when the view is recreated.
     */
    private val prizesAdapter by lazy { TournamentPrizesAdapter() }

    companion object {
        private const val TOURNAMENT_ID = "TOURNAMENT_ID"

        fun newInstance(tournamentId: Int): TournamentDetailsPrizesFragment =
            TournamentDetailsPrizesFragment().apply {
                arguments = Bundle().apply { putInt(TOURNAMENT_ID, tournamentId) }
            }
    }

    override fun setupView() {
        binding.setViewModel(viewModel)
        binding.prizesList.apply {
            adapter = prizesAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        viewModel.tournamentPrizes.observe(viewLifecycleOwner) { prizesAdapter.submitList(it) }
        // With no arguments nothing is loaded and the list stays empty; if only the key is absent,
        // tournament 0 is requested, since getInt defaults to 0.
        arguments?.let { viewModel.getTournamentPrizesInfo(it.getInt(TOURNAMENT_ID)) }
    }
}
