/*
 * Sets up a new game table by wiring option rows to pickers whose choices are written into a
 * CreateGameViewModel shared across the create_game_graph navigation graph. Each numeric picker
 * shows one of the view model's value lists and stores the picked item by its index. The
 * conventions sheet gets its labels and icons from ConventionsHelper. Two view model flags switch
 * whether their conventions may be chosen, and every createGame emission sends a fragment result
 * so the lobby refreshes.
 */
package com.selvetia.belote.architecture.homegraph.lobby.game

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.base.BaseFragment
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.lobby.game.bottomsheet.GameConventionsBottomSheet
import app.databinding.CreateGameBinding
import viewmodel.factory.ViewModelFactory
import app.misc.setLiveValue
import app.misc.showNumberPickerSheet

class CreateGameFragment :
    BaseFragment<CreateGameBinding, CreateGameViewModel>(R.layout.fragment_create_game) {

    /**
     * Because it is scoped to the navigation graph, every destination in create_game_graph shares
     * this instance while the graph is on the back stack. The factory reads args only when the
     * delegate first resolves.
     */
    override val viewModel: CreateGameViewModel by navGraphViewModels(R.id.create_game_graph) {
        ViewModelFactory.CreateGame(args.gameType)
    }

    private val args: CreateGameFragmentArgs by navArgs()

    override fun setupView() {
        binding.viewModel = viewModel
        binding.doubleOption.setClickHandler {
            showDoubleStakePicker()
        }
        binding.bidOption.setClickHandler {
            showScorePicker()
        }
        binding.sessionOption.setClickHandler {
            showStartTimePicker()
        }
        binding.trumpOption.setClickHandler {
            showMoveTimePicker()
        }
        binding.pointsOption.setClickHandler {
            showConventionsPicker()
        }
        // Only user toggles reach changeCards. The switch's starting position is not pushed into
        // the view model here.
        binding.headerBar.switchView.setOnCheckedChangeListener { _, hasChecked ->
            viewModel.changeCards.setLiveValue(hasChecked)
        }

        // The strings passed are the same keys ConventionsHelper maps, so each flag enables or
        // disables exactly that convention in the picker data.
        viewModel.isDoubleScoreForKaputEnabled.observe(viewLifecycleOwner) { enable ->
            viewModel.changeConventionAccessibility(enable, "DoubleScoreForKaput")
        }
        viewModel.isQuanshSurEnabled.observe(viewLifecycleOwner) { enable ->
            viewModel.changeConventionAccessibility(enable, "WithQuanshSur")
        }
        // Ask the lobby to refresh once the table has been created
        viewModel.createGame.observe(viewLifecycleOwner) {
            // Any emission sends the same result, whatever value createGame carries. The request
            // and bundle keys must match those the lobby listens for.
            setFragmentResult(
                "game_table_create_request_key",
                bundleOf("lobby_refresh_key" to true)
            )
        }
    }

    private fun showConventionsPicker() {
        val fragmentManager = activity?.supportFragmentManager
        val title = getString(R.string.conventions)
        // The names and icons list in the same order as gameConventions. Keys not yet mapped by
        // ConventionsHelper show as an empty label and icon 0.
        val conventions = ConventionsHelper.toHumanReadableConventions(viewModel.gameConventions)
        val selectedIndexes = viewModel.selectedConventionsIndexes
        val enabledIndexes = viewModel.enabledConventionsIndexes
        // toMap copies the map, so later changes to conventionsMap do not reach a sheet that is
        // already open.
        val conventionEnable = viewModel.conventionsMap.toMap()
        val icons = ConventionsHelper.getConventionsIcons(viewModel.gameConventions)

        if (fragmentManager != null) {
            val existingFragment = fragmentManager.findFragmentByTag("add_game_conventions_bottom_sheet")
            // The tag check stops a quick second tap from stacking another sheet. With no
            // activity, nothing opens.
            if (existingFragment == null || !existingFragment.isAdded) {
                val bottomSheet = GameConventionsBottomSheet(
                    title,
                    conventions,
                    selectedIndexes,
                    enabledIndexes,
                    conventionEnable
                )
                // The values of the returned map, in its iteration order, replace conventions
                // before saveSelectedConventionsInMap is called.
                bottomSheet.setCallback { selected ->
                    viewModel.conventions.setLiveValue(selected.values.toList())
                    viewModel.saveSelectedConventionsInMap()
                }
                bottomSheet.setIcons(icons)
                bottomSheet.show(fragmentManager, "add_game_conventions_bottom_sheet")
            }
        }
    }

    private fun showDoubleStakePicker() {
        // The current value is passed as the preselection, and the callback's index points back
        // into the same list. For example, index 2 stores doubleStakeValues[2] into doubleStake.
        showNumberPickerSheet(
            activity?.supportFragmentManager,
            getString(R.string.double_stake),
            viewModel.doubleStakeValues.toTypedArray(),
            viewModel.doubleStakeValue
        ) {
            viewModel.doubleStake.setLiveValue(
                viewModel.doubleStakeValues[it]
            )
        }
    }

    private fun showScorePicker() {
        showNumberPickerSheet(
            activity?.supportFragmentManager,
            getString(R.string.score),
            viewModel.gamePoints.toTypedArray(),
            viewModel.scoreValue
        ) {
            viewModel.score.setLiveValue(
                viewModel.gamePoints[it]
            )
        }
    }

    private fun showStartTimePicker() {
        // The session row edits startTime from extraTimes, using the same index pattern.
        showNumberPickerSheet(
            activity?.supportFragmentManager,
            getString(R.string.choose_game_time),
            viewModel.extraTimes.toTypedArray(),
            viewModel.startTimeValue
        ) {
            viewModel.startTime.setLiveValue(
                viewModel.extraTimes[it]
            )
        }
    }

    private fun showMoveTimePicker() {
        // The trump row edits stepTime from moveTimes. The index must stay within moveTimes,
        // because the array shown is built from that same list.
        showNumberPickerSheet(
            activity?.supportFragmentManager,
            getString(R.string.choose_step_time),
            viewModel.moveTimes.toTypedArray(),
            viewModel.stepTimeValue
        ) {
            viewModel.stepTime.setLiveValue(
                viewModel.moveTimes[it]
            )
        }
    }
}
