/*
 * Base of each tournament list page. Subclasses choose the tournament type through
 * initTournamentType and refresh, while this class wires the list, pull-to-refresh and the empty
 * stub to TournamentBaseViewModel. A tap on a row stores the tournament in TournamentHolder and
 * opens the details sheet with this page as its argument. Both the row's button and the sheet's
 * actions end in the view model's join, exit and re-buy calls.
 */
package com.selvetia.belote.architecture.homegraph.tournament.tournamentBase

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.TournamentBaseBinding
import app.login.UserData
import app.misc.navigateSafeById
import app.misc.openLogin
import app.misc.setViewStubVisibility
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.tournament.TournamentActionClickListener
import com.selvetia.belote.architecture.homegraph.tournament.details.TournamentDetailsDialogFragmentArgs
import com.selvetia.belote.data.model.enums.TournamentState
import com.selvetia.belote.data.model.response.tournament.Tournament
import holders.TournamentHolder
import viewmodel.factory.ViewModelFactory

/**
 * One page of the tournament list. The page passes itself to the details sheet as the listener of
 * its action button, hence Parcelable (the pages write their own parcel).
 */
abstract class TournamentBaseFragment :
    BaseFragment<TournamentBaseBinding, TournamentBaseViewModel>(R.layout.fragment_tournament_base),
    TournamentItemClick,
    TournamentActionClickListener {

    override val viewModel: TournamentBaseViewModel by viewModels { ViewModelFactory.TournamentBaseKey }

    /**
     * The adapter gets this page as its click listener and the fragment's lifecycleScope.
     */
    private val adapter: TournamentAdapter by lazy { TournamentAdapter(this, lifecycleScope) }

    /**
     * Loads the page's tournament type for the first time.
     */
    abstract fun initTournamentType()

    /**
     * Loads the page's tournament type again, without the loader.
     */
    abstract fun refresh()

    /**
     * For subclasses: true shows the loader, as on the first load, and false refreshes silently.
     */
    fun getTournamentData(type: Int, showLoading: Boolean) {
        viewModel.getTournaments(type, showLoading)
    }

    override fun setupView() {
        binding.setViewModel(viewModel)
        binding.recyclerView.apply {
            adapter = this@TournamentBaseFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding.refreshLayout.setOnRefreshListener {
            refresh()
            // The spinner stops at once rather than waiting for the result, and refresh loads
            // without the loader, so no progress shows during a pull.
            binding.refreshLayout.isRefreshing = false
        }
        viewModel.tournaments.observe(viewLifecycleOwner) { tournaments ->
            adapter.submitList(tournaments)
            // The stub shows only when the posted list is empty, which includes a response with no
            // tournament groups.
            binding.stub.setViewStubVisibility(tournaments.isEmpty()) {}
        }
        // The first load starts only after the list, the refresh listener and the observer are set
        // up.
        initTournamentType()
    }

    override fun onTournamentClick(tournament: Tournament) {
        TournamentHolder.tournament = tournament
        navigateSafeById(
            findNavController(),
            R.id.tournamentDetailsDialogFragment,
            TournamentDetailsDialogFragmentArgs(this).toBundle()
        )
    }

    /**
     * The row's action follows the state its button shows; guests are sent to login instead.
     */
    override fun onOpponentClick(tournament: Tournament) {
        if (UserData.isGuest) {
            context?.openLogin()
            return
        }
        when (tournament.state) {
            TournamentState.JOIN -> registerTournament(tournament.id)
            TournamentState.EXIT -> exitFromTournament(tournament.id)
            TournamentState.RE_BUY -> rebuyFromTournament(tournament.id)
            // A row without a state has no action.
            null -> {}
        }
    }

    override fun registerTournament(id: Int?) {
        viewModel.registerTournament(id)
    }

    override fun exitFromTournament(id: Int?) {
        viewModel.exitFromTournament(id)
    }

    override fun rebuyFromTournament(id: Int?) {
        viewModel.rebuyFromTournament(id)
    }
}
