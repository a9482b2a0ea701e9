/*
 * Shows the tables of one tournament hall and opens the game board dialog when a table is tapped.
 * The tournament id comes from the arguments bundle, and setupView passes it to the view model,
 * which fills tournamentTables for the adapter. Score changes come from the activity-scoped
 * GameEventsViewModel, pass through the view model's updateGameScore, and return as
 * scoreUpdateTablePosition, which the adapter applies.
 */
package com.selvetia.belote.architecture.homegraph.tournament.details.hall

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.TournamentHallBinding
import app.game.GameDataStore
import app.login.UserData
import app.login.EventObserver
import store.TournamentInfoStore
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.GameEventsViewModel
import com.selvetia.belote.architecture.homegraph.game.board.GameBoardContainerDialog
import com.selvetia.belote.architecture.homegraph.game.board.GameBoardFragmentArgs
import com.selvetia.belote.architecture.homegraph.game.board.GameParams
import com.selvetia.belote.data.model.enums.GameLaunchMode
import com.selvetia.belote.data.model.response.lobby.GameScoreChange
import com.selvetia.belote.data.model.response.tournament.details.TournamentGeneralInfo
import com.selvetia.belote.data.model.response.tournament.details.TournamentInfoGamesResponse
import viewmodel.factory.ViewModelFactory

class TournamentDetailsHallFragment :
    BaseFragment<TournamentHallBinding, TournamentDetailsHallViewModel>(R.layout.fragment_tournament_details_hall),
    TournamentHallTableClick {

    override val viewModel: TournamentDetailsHallViewModel by viewModels { ViewModelFactory.TournamentDetailsHallKey }

    /**
     * Shared with the activity, so score events posted by other screens of the same activity reach
     * this fragment.
     */
    private val gameEventsViewModel: GameEventsViewModel by activityViewModels { ViewModelFactory.GameEventsKey }

    companion object {
        private const val TOURNAMENT_ID = "TOURNAMENT_ID"

        /**
         * The tournament id goes into the arguments bundle, but the click callback is only set as
         * a field on this instance.
         */
        fun newInstance(
            tournamentId: Int,
            onItemClick: (() -> Unit)?
        ): TournamentDetailsHallFragment {
            val f = TournamentDetailsHallFragment()
            f.onItemClick = onItemClick
            val args = Bundle()
            args.putInt(TOURNAMENT_ID, tournamentId)
            f.arguments = args
            return f
        }
    }

    private val tournamentTablesAdapter by lazy {
        TournamentTablesAdapter(this)
    }

    private var onItemClick: (() -> Unit)? = null

    private var tournamentGeneralInfo: TournamentGeneralInfo? = null

    override fun setupView() {
        binding.viewModel = viewModel

        // Without arguments nothing is loaded, and a missing id key reads as 0.
        arguments?.apply {
            val tournamentId = getInt(TOURNAMENT_ID)
            viewModel.getTournamentHallInfo(tournamentId)
            viewModel.tournamentId.postValue(tournamentId)
        }

        binding.tablesRecyclerView.apply {
            adapter = tournamentTablesAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Keeps the layout transition from also animating ancestor layouts when the list and empty
        // view swap visibility.
        binding.contentLayout.layoutTransition.setAnimateParentHierarchy(false)

        viewModel.tournamentTables.observe(
            viewLifecycleOwner,
            ::updateTournamentTables
        )

        gameEventsViewModel.updateGameTableScore.observe(
            viewLifecycleOwner,
            ::onGameScoreChanged
        )

        // The adapter is updated from what the view model emits after updateGameScore, not from
        // the raw score event.
        viewModel.scoreUpdateTablePosition.observe(
            viewLifecycleOwner,
            EventObserver { tournamentTablesAdapter.updateGameScore(it) }
        )
    }

    /**
     * A null response is ignored. If UserData.user is null, nickName is null, so a table with a
     * null player nickname counts as seated.
     */
    override fun onTournamentTableClick(response: TournamentInfoGamesResponse?) {
        response?.let {
            val nickName = UserData.user?.nickName
            // A missing id becomes 0, and that same value is sent as both gameId and tableId.
            val tableId = response.id ?: 0
            // Players seated at the table re-enter their game, everyone else watches it.
            val gameLaunchMode =
                if (response.firstPlayerNickname == nickName || response.secondPlayerNickname == nickName) {
                    GameLaunchMode.REFRESH
                } else {
                    GameLaunchMode.VIEW_MODE
                }
            // The callback runs before the dialog; with no hosting activity it still runs, but no
            // dialog opens.
            onItemClick?.invoke()
            activity?.supportFragmentManager?.apply {
                GameBoardContainerDialog.showDialog(
                    this,
                    GameBoardFragmentArgs(
                        gameLaunchMode,
                        GameParams(
                            gameId = tableId,
                            tableId = tableId,
                            tournamentId = arguments?.getInt(TOURNAMENT_ID) ?: 0,
                            isCoin = GameDataStore.isShowWithCoin,
                            isPrivate = false
                        )
                    )
                )
            }
        }
    }

    /**
     * If the view model's LiveData is null, only the local copy changes.
     */
    private fun updateTournamentGeneralInfo(tournamentInfoGames: TournamentGeneralInfo?) {
        tournamentGeneralInfo = tournamentInfoGames
        viewModel.tournamentGeneralInfo?.postValue(tournamentInfoGames)
    }

    /**
     * An empty list shows emptyView, and a non-empty one shows the list and starts observing
     * TournamentInfoStore.generalInfo. submitList runs in both cases, so the adapter also receives
     * an empty list.
     */
    private fun updateTournamentTables(tournamentInfoGames: ArrayList<TournamentInfoGamesResponse>) {
        if (tournamentInfoGames.isEmpty()) {
            binding.tablesRecyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        } else {
            TournamentInfoStore.generalInfo.observe(
                viewLifecycleOwner,
                ::updateTournamentGeneralInfo
            )
            binding.tablesRecyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
        }
        tournamentTablesAdapter.submitList(tournamentInfoGames)
    }

    private fun onGameScoreChanged(gameScoreChange: GameScoreChange) {
        viewModel.updateGameScore(gameScoreChange)
    }
}
