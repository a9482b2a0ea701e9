/*
 * Shows the general tab of a tournament's details. It reads the tournament id from its arguments,
 * asks its own view model to load the general info, and builds convention chips from the result.
 * The loaded info and player counts are pushed into TournamentInfoStore and into a view model
 * shared with the parent fragment. The chip-count binding follows that shared count, which player
 * updates change only when their tournament id matches. Data-group subscription starts on every
 * resume and ends in onDestroy.
 */
package com.selvetia.belote.architecture.homegraph.tournament.details.general

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import androidx.appcompat.content.res.AppCompatResources
import app.databinding.TournamentDetailsGeneralBinding
import app.util.AmountFormatter.isTrue
import store.TournamentInfoStore
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.tournament.details.TournamentMainDataViewModel
import com.selvetia.belote.bindingadapters.show
import com.selvetia.belote.data.model.enums.GameType
import com.selvetia.belote.data.model.response.tournament.details.TournamentGeneralInfo
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import viewmodel.factory.ViewModelFactory

class TournamentDetailsGeneralFragment : BaseFragment<TournamentDetailsGeneralBinding, TournamentDetailsGeneralViewModel>(R.layout.fragment_tournament_details_general) {

    /**
     * Stays null until setupView reads the arguments, and while it is null handlePlayersUpdate
     * never changes the shared count.
     */
    private var tournamentId: Int? = null

    // Shared with the parent fragment that hosts the tournament details tabs
    private val tournamentMainDataViewModel by viewModels<TournamentMainDataViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { ViewModelFactory.TournamentMainDataKey }
    )

    override val viewModel by viewModels<TournamentDetailsGeneralViewModel> { ViewModelFactory.TournamentDetailsGeneralKey }

    companion object {
        /**
         * setupView reads the id back under the same "TOURNAMENT_ID" key, so the two keys must
         * stay in step.
         */
        fun newInstance(tournamentId: Int): TournamentDetailsGeneralFragment {
            val fragment = TournamentDetailsGeneralFragment()
            val bundle = Bundle()
            bundle.putInt("TOURNAMENT_ID", tournamentId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setupView() {
        binding.viewModel = viewModel
        // With no arguments, no id is stored and no info is requested. With arguments but no key,
        // getInt returns 0.
        arguments?.run {
            tournamentId = getInt("TOURNAMENT_ID")
            viewModel.getTournamentGeneralInfo(getInt("TOURNAMENT_ID"))
        }

        viewModel.tournamentGeneralInfo.observe(viewLifecycleOwner) { handleGeneralInfo(it) }
        viewModel.updatePlayersQuantity.observe(viewLifecycleOwner) { handlePlayersUpdate(it) }
        // handleGeneralInfo and handlePlayersUpdate both post to this shared count, so either one
        // refreshes chipCount through this observer.
        tournamentMainDataViewModel.tournamentPlayersCount.observe(viewLifecycleOwner) { bindTournamentId(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs again on each resume, while the matching unsubscribe runs only once, in onDestroy.
        viewModel.subscribeToDataGroup()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.unsubscribeToDataGroup()
    }

    private fun bindTournamentId(count: Int?) {
        binding.chipCount = count
    }

    private fun handleGeneralInfo(info: TournamentGeneralInfo) {
        binding.gameType = GameType.Companion
        // postValue hands the info to observers later on the main thread, not before this method
        // returns.
        TournamentInfoStore.generalInfo.postValue(info)
        tournamentMainDataViewModel.tournamentGeneralInfo.postValue(info)
        createChip(info)
        // Seeds the shared count from the loaded info; the observer set up in setupView then binds
        // it to chipCount.
        tournamentMainDataViewModel.tournamentPlayersCount.postValue(info.participantsQuantity)
    }

    private fun handlePlayersUpdate(quantity: UpdatePlayersQuantity) {
        tournamentMainDataViewModel.playersUpdatedData.postValue(quantity)
        // For example, with id 5, an update for tournament 7 still reaches playersUpdatedData but
        // leaves the count unchanged.
        if (tournamentId != null && tournamentId == quantity.tournamentId)
            tournamentMainDataViewModel.tournamentPlayersCount.postValue(quantity.playersQuantity)
    }

    /**
     * Adds one chip per enabled convention in a fixed order. Each call appends to conventionGroup
     * without removing chips already there. The change-cards chip reads info.withChangeCards, yet
     * it is checked only when conventions is non-null.
     */
    private fun createChip(info: TournamentGeneralInfo) {
        info.conventions?.let { convention ->
            if (!isTrue(convention.showToGuest)) {
                addView(R.string.text_private, R.drawable.ic_game_private_convention_icon)
            }
            if (isTrue(convention.incognito)) {
                addView(R.string.incognito, R.drawable.ic_game_incognito_convention_icon)
            }
            if (isTrue(convention.onlyTierce)) {
                addView(R.string.only_tierce, R.drawable.ic_game_only_tiers_convention_icon)
            }
            if (isTrue(convention.withoutFourCards)) {
                addView(R.string.without_for_card_and_hundered, R.drawable.ic_game_without_four_cards_convention_icon)
            }
            if (isTrue(convention.withoutCombination)) {
                addView(R.string.without_combination, R.drawable.ic_game_without_combination_convention_icon)
            }
            if (info.withChangeCards) {
                addView(R.string.change_cards, R.drawable.ic_game_change_cards_convention_icon)
            }
            if (isTrue(convention.doubleScoreForKaput)) {
                addView(R.string.double_score_for_kaput, R.drawable.ic_game_double_score_for_kaput_convention_icon)
            }
            if (isTrue(convention.boy)) {
                addView(R.string.boy, R.drawable.ic_game_boy_convention_icon)
            }
        }
        // When no chip was added, both views keep whatever visibility the layout gives them.
        if (binding.conventionGroup.childCount > 0) {
            binding.conventions.show(true)
            binding.conventionGroup.show(true)
        }
    }

    private fun addView(text: Int, icon: Int) {
        val chip = Chip(context, null)
        // Styles the chip from TableInfoChip using the chip's own context.
        val chipDrawable = ChipDrawable.createFromAttributes(chip.context, null, 0, R.style.TableInfoChip)
        chip.isCheckable = false
        chip.isCheckable = false
        chip.setChipDrawable(chipDrawable)
        // The icon is left null if the chip has no context.
        chip.chipIcon = chip.context?.let { AppCompatResources.getDrawable(it, icon) }
        chip.setText(text)
        binding.conventionGroup.addView(chip)
    }
}
