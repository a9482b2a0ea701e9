/*
 * Shows one page of history: it binds the view model, observes its list, then requests it with the
 * tournament flag from the fragment's arguments. Each delivered list replaces the adapter's
 * contents and toggles the empty view.
 */
package com.selvetia.belote.architecture.homegraph.game.history

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.databinding.HistoryBinding
import app.databinding.StringBinding
import app.misc.setViewStubVisibility
import app.misc.setupRecyclerView
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.game.history.History

/**
 * One page of the history tab: the player's games, or their tournament games, newest first.
 */
class HistoryFragment :
    BaseFragment<HistoryBinding, HistoryViewModel>(R.layout.fragment_game_history) {

    override val viewModel by viewModels<HistoryViewModel>()

    /**
     * Lazy because viewModel::onHistoryItemClick binds the view model instance, which exists only
     * once the fragment is attached.
     */
    private val adapter by lazy { HistoryAdapter(viewModel::onHistoryItemClick) }

    override fun setupView() {
        binding.viewModel = viewModel
        binding.recyclerView.setupRecyclerView(adapter)
        viewModel.gameHistory.observe(viewLifecycleOwner, ::submitHistory)
        // Arguments exist only when built by newInstance; a missing flag reads as false.
        viewModel.getGameHistory(requireArguments().getBoolean(IS_TOURNAMENT_KEY))
    }

    private fun submitHistory(history: List<History>) {
        adapter.submitList(history)
        with(binding.emptyView) {
            // The stub shows only for an empty list, and its callback fills in the no-history
            // message.
            setViewStubVisibility(history.isEmpty()) {
                (binding as? StringBinding)?.text = getString(R.string.no_game_history)
            }
        }
    }

    companion object {
        private const val IS_TOURNAMENT_KEY = "is_tournament_key"

        fun newInstance(isTournament: Boolean) = HistoryFragment().apply {
            arguments = bundleOf(IS_TOURNAMENT_KEY to isTournament)
        }
    }
}
