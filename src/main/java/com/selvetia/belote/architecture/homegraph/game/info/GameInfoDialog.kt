/*
 * A dialog fragment that inflates the info layout, builds its view model from the GameInfo in its
 * arguments and dismisses itself from the action button. Create it with newInstance, which is what
 * puts that argument in place.
 */
package com.selvetia.belote.architecture.homegraph.game.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.GameInfoBinding
import com.selvetia.belote.R

/**
 * The game board's info dialog: the [GameInfo] of the game the board plays, read through
 * [GameInfoViewModel]; its action button closes it.
 */
class GameInfoDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<GameInfoBinding>(inflater, R.layout.dialog_game_info, container, false)
        // The view model is built by hand and not kept, so each new view gets a fresh one.
        binding.viewModel = GameInfoViewModel(requireArguments().getParcelable(KEY_GAME_INFO))
        binding.actionButton.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        const val TAG = "GameInfoDialog"
        private const val KEY_GAME_INFO = "gameInfo"

        fun newInstance(gameInfo: GameInfo) = GameInfoDialog().apply {
            arguments = bundleOf(KEY_GAME_INFO to gameInfo)
        }
    }
}
