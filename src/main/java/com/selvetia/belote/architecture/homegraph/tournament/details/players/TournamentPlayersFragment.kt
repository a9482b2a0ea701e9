/*
 * Shows one tournament's players in a tab whose parent fragment owns a TournamentMainDataViewModel
 * shared with the other tabs. The tournament id comes from the arguments written by newInstance.
 * The list loads at setup and loads again whenever the shared model reports a player change for
 * the same id. The player count and general info are copied from the shared model into the binding
 * and into this tab's own view model.
 */
package com.selvetia.belote.architecture.homegraph.tournament.details.players

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.TournamentPlayersBinding
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.tournament.details.TournamentMainDataViewModel
import viewmodel.factory.ViewModelFactory

/**
 * The players of one tournament, with the signed-in player's own row on top; the count and the
 * general info come from the sheet's shared model, filled by the general tab.
 */
class TournamentPlayersFragment :
    BaseFragment<TournamentPlayersBinding, TournamentPlayersViewModel>(R.layout.fragment_tournament_players) {

    override val viewModel: TournamentPlayersViewModel by viewModels { ViewModelFactory.TournamentPlayersKey }

    /**
     * ownerProducer ties this model to the parent fragment, so the tab must be hosted as a child
     * fragment or requireParentFragment throws.
     */
    private val tournamentMainDataViewModel by viewModels<TournamentMainDataViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { ViewModelFactory.TournamentMainDataKey }
    )

    private val playersAdapter by lazy { TournamentPlayersAdapter() }

    companion object {
        private const val TOURNAMENT_ID = "TOURNAMENT_ID"

        fun newInstance(tournamentId: Int): TournamentPlayersFragment =
            TournamentPlayersFragment().apply {
                arguments = Bundle().apply { putInt(TOURNAMENT_ID, tournamentId) }
            }
    }

    override fun setupView() {
        binding.setViewModel(viewModel)
        binding.playersList.apply {
            adapter = playersAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Without arguments nothing is loaded and no observer is attached; if only the key is
        // absent, getInt yields 0.
        val tournamentId = arguments?.getInt(TOURNAMENT_ID) ?: return
        viewModel.getTournamentPlayersInfo(tournamentId)
        viewModel.tournamentPlayers.observe(viewLifecycleOwner) { playersAdapter.submitList(it) }
        tournamentMainDataViewModel.tournamentPlayersCount.observe(viewLifecycleOwner) { binding.setPlayerCount(it) }
        // Null info is skipped, so the last non-null value stays in this tab's model.
        tournamentMainDataViewModel.tournamentGeneralInfo.observe(viewLifecycleOwner) { info ->
            info?.let { viewModel.tournamentGeneralInfo.postValue(it) }
        }
        // A player joining or leaving this tournament reloads the list.
        tournamentMainDataViewModel.playersUpdatedData.observe(viewLifecycleOwner) { update ->
            if (update?.tournamentId == tournamentId) viewModel.getTournamentPlayersInfo(tournamentId)
        }
    }
}
