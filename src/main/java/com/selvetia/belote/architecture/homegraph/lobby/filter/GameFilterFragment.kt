/*
 * Lets the player narrow the lobby's table list by step time, game time, score and conventions,
 * each chosen in a multi-choice bottom sheet. Each picker reads its options and its current
 * selection from the view model, and writes the chosen strings back into a view-model live value.
 * The filter button then asks the view model for the combined filter args and posts them under a
 * fixed fragment-result request key. The view model is shared across the game_filter_graph
 * navigation graph and is built from the navigation args gameType and filterParams.
 */
package com.selvetia.belote.architecture.homegraph.lobby.filter

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.base.BaseFragment
import app.databinding.GameFilterBinding
import app.misc.setLiveValue
import app.misc.setOnClickAction
import app.misc.showMultiChoiceSheet
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.lobby.game.ConventionsHelper
import com.selvetia.belote.data.analytics.Analytics
import viewmodel.factory.ViewModelFactory

class GameFilterFragment : BaseFragment<GameFilterBinding, GameFilterViewModel>(R.layout.fragment_game_filter) {

    companion object {
        /**
         * getDisplayList and getDisplayIcons each add exactly one leading entry, so the convention
         * names and icons stay aligned index for index. On confirm, the chosen strings (the map
         * values, not their indexes) replace conventions. Unlike the other pickers, the selection
         * is also saved into the view model's map.
         */
        fun openConventionsPicker(fragment: GameFilterFragment, view: View) {
            showMultiChoiceSheet(
                fm = fragment.requireActivity().supportFragmentManager, title = fragment.getString(R.string.conventions),
                displayValues = fragment.getDisplayList(ConventionsHelper.toHumanReadableConventions(fragment.viewModel.gameConventions)),
                selectedItems = fragment.viewModel.selectedConventionsIndexes,
                icons = fragment.getDisplayIcons(ConventionsHelper.getConventionsIcons(fragment.viewModel.gameConventions))
            ) { selectedItems: MutableMap<Int, String> ->
                fragment.viewModel.conventions.setLiveValue(selectedItems.values.toList())
                fragment.viewModel.saveSelectedConventionsInMap()
            }
        }

        /**
         * Same pattern without icons: the chosen score strings replace scores, and nothing else is
         * saved.
         */
        fun openScorePicker(fragment: GameFilterFragment, view: View) {
            showMultiChoiceSheet(
                fm = fragment.requireActivity().supportFragmentManager, title = fragment.getString(R.string.score),
                displayValues = fragment.getDisplayList(fragment.viewModel.getGamePoints()),
                selectedItems = fragment.viewModel.selectedGamePointsIndexes,
            ) { selectedItems: MutableMap<Int, String> ->
                fragment.viewModel.scores.setLiveValue(selectedItems.values.toList())
            }
        }

        fun openGameTimePicker(fragment: GameFilterFragment, view: View) {
            showMultiChoiceSheet(
                fm = fragment.requireActivity().supportFragmentManager, title = fragment.getString(R.string.game_time),
                displayValues = fragment.getDisplayList(fragment.viewModel.getExtraTimes()),
                selectedItems = fragment.viewModel.selectedExtraTimesIndexes,
            ) { selectedItems: MutableMap<Int, String> ->
                fragment.viewModel.startTimes.setLiveValue(selectedItems.values.toList())
            }
        }

        fun openStepTimePicker(fragment: GameFilterFragment, view: View) {
            showMultiChoiceSheet(
                fm = fragment.requireActivity().supportFragmentManager, title = fragment.getString(R.string.step_time),
                displayValues = fragment.getDisplayList(fragment.viewModel.getMoveTimes()),
                selectedItems = fragment.viewModel.selectedMoveTimesIndexes,
            ) { selectedItems: MutableMap<Int, String> ->
                fragment.viewModel.stepTimes.setLiveValue(selectedItems.values.toList())
            }
        }
    }

    private val args: GameFilterFragmentArgs by navArgs()

    /**
     * Scoped to game_filter_graph, so every destination in that graph gets this same instance. The
     * factory runs only when no instance exists yet, so arguments passed on a later visit do not
     * rebuild it.
     */
    override val viewModel: GameFilterViewModel by navGraphViewModels(R.id.game_filter_graph) {
        ViewModelFactory.GameFilter(
            gameType = args.gameType,
            filterArgs = args.filterParams
        )
    }

    override fun setupView() {
        // Lets data-binding expressions in the layout read the view model.
        binding.viewModel = viewModel

        // chipFour opens step time, chipFive game time, chipSix score and chipOne conventions.
        binding.chipFour.setClickListener {
            openStepTimePicker(this, it)
        }
        binding.chipFive.setClickListener {
            openGameTimePicker(this, it)
        }
        binding.chipSix.setClickListener {
            openScorePicker(this, it)
        }
        binding.chipOne.setClickListener {
            openConventionsPicker(this, it)
        }
        binding.filter.setOnClickAction {
            // The default args are logged next to the chosen filters. The result is only posted
            // and this fragment does not navigate away itself, so the listener must use the same
            // request and bundle keys.
            val filters = viewModel.getGameTableFilterArgs()
            Analytics.logFilterTableEvent(filters, viewModel.getGameTableFilterDefaultArgs())
            setFragmentResult(
                "game_table_filter_request_key", bundleOf(
                    "game_table_filter_args_key" to filters
                )
            )
        }
    }

    // Prepends the "All" entry to the list shown in the picker
    private fun getDisplayList(list: List<String>) = mutableListOf<String>().apply {
        add(getString(R.string.all))
        addAll(list)
    }

    // Icon 0 stands for the "All" entry, which has no icon
    private fun getDisplayIcons(list: List<Int>) = mutableListOf<Int>().apply {
        add(0)
        addAll(list)
    }
}
