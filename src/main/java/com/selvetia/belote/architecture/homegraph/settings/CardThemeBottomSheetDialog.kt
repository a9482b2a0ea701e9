/*
 * Lets the player pick a card deck from every CardsTheme value and keeps the pick in memory until
 * the button is pressed. Only then is it written to Prefs and the deck's display name passed to
 * the settings graph's view model, before the sheet closes. setUpView must set selected before the
 * list binds, because every row compares itself against it.
 */
package com.selvetia.belote.architecture.homegraph.settings

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBottomSheet
import app.databinding.CardsThemeItemBinding
import app.databinding.RecyclerButtonBinding
import app.misc.inflateBinding
import app.misc.setOnClickAction
import app.misc.setupRecyclerView
import com.selvetia.belote.R
import com.selvetia.belote.data.model.enums.CardsTheme
import com.selvetia.belote.data.prefs.Prefs

/**
 * Card deck chooser of the settings screen: a tap marks a deck, save stores it and hands its
 * name to the settings view model.
 */
class CardThemeBottomSheetDialog :
    BaseBottomSheet<RecyclerButtonBinding, SettingsViewModel>(R.layout.b_dialog_card_theme_chooser) {

    /**
     * Scoped to the settings navigation graph, so the settings screen holding the same instance
     * receives the new name.
     */
    private val viewModel: SettingsViewModel by navGraphViewModels(R.id.settingsGraph)

    private lateinit var selected: CardsTheme

    override fun setUpView() {
        // Starting from the stored deck makes the saved one appear checked when the sheet opens.
        selected = Prefs.cardsTheme
        binding.list.setupRecyclerView(CardsAdapter())
        binding.actionButton.setOnClickAction {
            Prefs.cardsTheme = selected
            viewModel.updateCardsName(getString(selected.nameRes))
            dismiss()
        }
    }

    private inner class CardsAdapter : RecyclerView.Adapter<CardsAdapter.VH>() {
        private val decks = CardsTheme.values()

        override fun getItemCount() = decks.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            VH(parent.inflateBinding(R.layout.item_card_theme, false))

        override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(decks[position])

        inner class VH(private val itemBinding: CardsThemeItemBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            @SuppressLint("NotifyDataSetChanged")
            fun bind(deck: CardsTheme) {
                itemBinding.setItem(deck.toItem(itemView.context))
                itemBinding.card.isChecked = deck == selected
                itemBinding.card.setOnClickAction {
                    selected = deck
                    // Rebinding every row lets the card that was checked before clear its check,
                    // since each bind sets isChecked from selected.
                    notifyDataSetChanged()
                }
                itemBinding.executePendingBindings()
            }
        }
    }
}
