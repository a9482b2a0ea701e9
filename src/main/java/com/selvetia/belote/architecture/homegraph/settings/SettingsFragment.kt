/*
 * Settings screen whose view model is scoped to the settingsGraph navigation graph, so it is
 * shared across that graph's destinations. setupView passes it the saved table and card theme
 * names, and onResume refreshes the biometric flag.
 */
package com.selvetia.belote.architecture.homegraph.settings

import androidx.biometric.BiometricManager
import androidx.navigation.navGraphViewModels
import app.base.BaseFragment
import com.selvetia.belote.R
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.prefs.Prefs
import app.databinding.SettingsBinding
import app.misc.isBiometricSuccess

class SettingsFragment : BaseFragment<SettingsBinding, SettingsViewModel>(R.layout.fragment_settings) {

    override val viewModel: SettingsViewModel by navGraphViewModels(R.id.settingsGraph)

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume so a login method changed elsewhere shows up; false for GUEST
        // or when biometrics are not available.
        binding.flag = BiometricManager.from(requireContext()).isBiometricSuccess() && Prefs.loginMethod != LoginMethod.GUEST
        // Applies the new flag to the views right away instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    override fun setupView() {
        binding.viewModel = viewModel

        val themeName = getString(Prefs.tableTheme.nameRes)
        viewModel.updateThemeName(themeName)

        val cardsName = getString(Prefs.cardsTheme.nameRes)
        viewModel.updateCardsName(cardsName)
    }
}
