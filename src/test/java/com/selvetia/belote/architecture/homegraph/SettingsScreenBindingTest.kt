package com.selvetia.belote.architecture.homegraph

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.CardActionBinding
import app.databinding.SettingsBinding
import app.databinding.SettingsBinding2
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.settings.SettingsViewModel
import com.selvetia.belote.data.prefs.Prefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The settings screen's included rows show the view model's values and send their taps to it. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenBindingTest {

    @Test
    fun `the settings rows show the chosen table theme and the cards row opens the deck chooser`() {
        Prefs.init(RuntimeEnvironment.getApplication())
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding: SettingsBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_settings, null, false)
        val viewModel = SettingsViewModel()
        binding.lifecycleOwner = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        binding.viewModel = viewModel
        viewModel.updateThemeName("Classic blue")
        binding.executePendingBindings()
        val rows = binding as SettingsBinding2
        assertEquals("Classic blue", (rows.themesRow as CardActionBinding).secondaryText.text.toString())

        rows.cardsRow.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.cardThemeBottomSheetDialog, viewModel.navById.value!!.content)
    }
}
