/*
 * Offers every TableTheme as a row and holds the tapped one as a pending choice. Pressing the
 * button writes that choice to Prefs, sends its display name to the view model shared across the
 * settings graph, and dismisses the sheet. Closing the sheet any other way leaves Prefs unchanged.
 */
package com.selvetia.belote.architecture.homegraph.settings

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBottomSheet
import app.databinding.ButtonListBinding
import app.databinding.TableThemeBinding
import app.misc.inflateBinding
import app.misc.setOnClickAction
import app.misc.setupRecyclerView
import com.selvetia.belote.R
import com.selvetia.belote.data.model.enums.TableTheme
import com.selvetia.belote.data.prefs.Prefs

/**
 * Table theme chooser of the settings screen: a tap marks a theme, save stores it and hands its
 * name to the settings view model.
 */
class ThemeBottomSheetDialog :
    BaseBottomSheet<ButtonListBinding, SettingsViewModel>(R.layout.b_dialog_theme_chooser) {

    private val viewModel: SettingsViewModel by navGraphViewModels(R.id.settingsGraph)

    /**
     * Set in setUpView before the adapter is attached; bind reads it for every row, so it must
     * hold a value first.
     */
    private lateinit var selected: TableTheme

    override fun setUpView() {
        selected = Prefs.tableTheme
        binding.recyclerView.setupRecyclerView(ThemeAdapter())
        binding.button.setOnClickAction {
            // Stored first, then named, then dismissed last, because getString needs the sheet
            // still attached to its context.
            Prefs.tableTheme = selected
            viewModel.updateThemeName(getString(selected.nameRes))
            dismiss()
        }
    }

    private inner class ThemeAdapter : RecyclerView.Adapter<ThemeAdapter.VH>() {
        private val themes = TableTheme.values()

        override fun getItemCount() = themes.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            VH(parent.inflateBinding(R.layout.item_theme_chooser, false))

        override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(themes[position])

        inner class VH(private val itemBinding: TableThemeBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            @SuppressLint("NotifyDataSetChanged")
            fun bind(theme: TableTheme) {
                itemBinding.setTheme(theme.toItem(itemView.context))
                // Only the row equal to selected is checked; a tap moves selected and rebinds all
                // rows so the old check clears.
                itemBinding.cardView.isChecked = theme == selected
                itemBinding.cardView.setOnClickAction {
                    selected = theme
                    notifyDataSetChanged()
                }
                itemBinding.executePendingBindings()
            }
        }
    }
}
