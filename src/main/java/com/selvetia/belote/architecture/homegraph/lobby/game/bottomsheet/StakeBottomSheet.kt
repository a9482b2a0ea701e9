/*
 * Lets the user enter a stake and writes it into the create-game view model, which is shared
 * across the navigation graph. A local StakeViewModel is seeded from the shared model's stake,
 * bounds, rake and currency, and is bound to the layout. Submitting copies its stake back and
 * dismisses the sheet.
 */
package com.selvetia.belote.architecture.homegraph.lobby.game.bottomsheet

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import app.base.BaseBottomSheet
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.lobby.game.CreateGameViewModel
import com.selvetia.belote.architecture.homegraph.lobby.game.bottomsheet.viewmodel.StakeViewModel
import app.databinding.StakeSheetBinding
import viewmodel.factory.ViewModelFactory
import app.misc.EditorActionAdapter
import app.misc.setLiveValue
import app.util.AmountFormatter.formatAmount

class StakeBottomSheet : BaseBottomSheet<StakeSheetBinding, CreateGameViewModel>(
    layoutResId = R.layout.bottom_sheet_stake_amount
) {

    val viewModel by navGraphViewModels<CreateGameViewModel>(R.id.create_game_graph)

    /**
     * The factory reads the shared values only when stakeViewModel is first created, so later
     * changes to them are not passed in.
     */
    private val stakeViewModel by viewModels<StakeViewModel> {
        ViewModelFactory.GameStake(
            currentBetValue = viewModel.stake.value,
            minBetValue = viewModel.minStakeByRate,
            maxBetValue = viewModel.maxStakeByRate,
            rake = viewModel.rake,
            currencyName = viewModel.currency
        )
    }

    override fun setUpView() {
        binding.viewModel = stakeViewModel
        binding.inputLayout.hint =
            String.format(
                getString(R.string.game_stake_min_max_value),
                formatAmount(viewModel.minStakeByRate),
                formatAmount(viewModel.maxStakeByRate)
            )
        binding.clickListener = View.OnClickListener { onSubmitStake() }
        binding.editText.setOnEditorActionListener(EditorActionAdapter {
            // The keyboard action submits only when validation passes, while the click listener
            // calls onSubmitStake without this check.
            if (stakeViewModel.stakeValidationResult) {
                onSubmitStake()
            }
        })
    }

    private fun onSubmitStake() {
        // A null stake leaves the sheet open and the shared stake unchanged.
        stakeViewModel.stake.value?.let {
            viewModel.stake.setLiveValue(it)
            dismiss()
        }
    }
}
