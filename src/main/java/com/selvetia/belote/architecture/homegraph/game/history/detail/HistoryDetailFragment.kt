/*
 * Wires the replay screen: it builds the view model from the params in its arguments, starts
 * loading the game's history, binds the view model and params, and forwards seek bar drags and
 * info clicks. Leaving the game navigates up, and pausing the fragment stops playback.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import android.widget.SeekBar
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.databinding.HistoryDetailBinding
import app.login.EventObserver
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.game.info.GameInfoDialog
import viewmodel.factory.ViewModelFactory

/**
 * Replay of one finished game: the board is played back step by step from the recorded history.
 */
class HistoryDetailFragment :
    BaseFragment<HistoryDetailBinding, HistoryDetailViewModel>(R.layout.fragment_game_history_detail) {

    /**
     * Read again from the arguments on every access; a missing value throws.
     */
    private val params: HistoryGameParams
        get() = requireArguments().getParcelable(PARAMS_KEY)!!

    override val viewModel by viewModels<HistoryDetailViewModel> { ViewModelFactory.GameHistory(params) }

    override fun setup() {
        viewModel.fetchGameHistoryDetails(params.gameId, params.playerId)
    }

    override fun setupView() {
        binding.setViewModel(viewModel)
        binding.setParams(params)
        viewModel.leaveGame.observe(viewLifecycleOwner, EventObserver { navigateUp() })
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags are forwarded, so progress set by playback does not feed back
                // into the view model.
                if (fromUser) viewModel.onProgressChanged(progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) = viewModel.stop() // as the rewind buttons do
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        viewModel.gameInfoClick.observe(viewLifecycleOwner, EventObserver {
            GameInfoDialog.newInstance(it).show(childFragmentManager, GameInfoDialog.TAG)
        })
    }

    override fun onPause() {
        super.onPause()
        // Stops playback so the replay does not keep advancing while the screen is paused.
        viewModel.stop()
    }

    private companion object {
        /**
         * Must equal the key HistoryViewModel writes the params under.
         */
        const val PARAMS_KEY = "params"
    }
}
