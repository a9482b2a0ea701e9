/*
 * Shows the awards leaderboard of a tournament event in a scrolling list, with an empty-state stub
 * when the list is empty. The view model is built from an event type and an id read from the
 * fragment arguments, so those must be set before viewModel is first accessed. setupView binds the
 * view model, attaches AwardsAdapter, reports reaching the bottom through rvScrollEnd and observes
 * awardsList.
 */
package com.selvetia.belote.architecture.homegraph.event.general.leaderboard

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.databinding.StringBinding
import app.databinding.TournamentLeaderboardBinding
import app.misc.setupRecyclerView
import app.misc.setViewStubVisibility
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.event.TournamentEventType
import viewmodel.factory.ViewModelFactory

class TournamentEventLeaderBoardFragment(val rvScrollEnd: Runnable = Runnable {}) :
        BaseFragment<TournamentLeaderboardBinding, TournamentEventLeaderBoardViewModel>(R.layout.fragment_tournament_event_leaderboard) {

    // requireArguments throws if no bundle was set, and a missing key makes getInt return 0, which
    // is then passed to fromInt and used as the id.
    override val viewModel by viewModels<TournamentEventLeaderBoardViewModel> {
        ViewModelFactory.TournamentEventLeaderBoard(
                TournamentEventType.fromInt(requireArguments().getInt("tournament_event_type_key")),
                requireArguments().getInt("id_key"))
    }

    private val adapter by lazy { AwardsAdapter() }

    override fun setupView() {
        binding.viewModel = viewModel
        binding.awards.setupRecyclerView(adapter, true)
        binding.awards.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down, so
                // rvScrollEnd runs on each scroll state change while at the bottom, possibly
                // several times per gesture.
                if (!recyclerView.canScrollVertically(1)) {
                    rvScrollEnd.run()
                }
            }
        })

        //region Observe
        viewModel.awardsList.observe(viewLifecycleOwner) { awards ->
            adapter.submitList(awards)
            // Each emission passes awards.isEmpty(), so the stub is hidden again when a non-empty
            // list arrives.
            with(binding.emptyState) {
                // The stub's inflated binding shows the "no data" text
                setViewStubVisibility(awards.isEmpty()) {
                    (binding as? StringBinding)?.text = getString(R.string.no_leader_board_data)
                }
            }
        }
        //endregion
    }
}
