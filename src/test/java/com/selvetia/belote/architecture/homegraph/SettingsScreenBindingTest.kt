/*
 * Robolectric tests that sign in through an AppHost, open the settings fragment from the More list
 * and drive it by clicks, then read the stored values from Prefs and the labels on the screen. The
 * first test flips the three switches; the second goes through the table-theme, deck and language
 * sheets, each opened from its row and shown over the same HomeActivity. Each test body runs
 * inside use, so the host is closed when the test ends, also when an assertion fails.
 */
package com.selvetia.belote.architecture.homegraph

import host.moreRow
import host.rows
import host.texts
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardActionBinding
import app.databinding.SettingsBinding2
import com.selvetia.belote.architecture.authgraph.language.LanguageBottomSheetDialog
import com.selvetia.belote.architecture.homegraph.settings.CardThemeBottomSheetDialog
import com.selvetia.belote.architecture.homegraph.settings.SettingsFragment
import com.selvetia.belote.architecture.homegraph.settings.ThemeBottomSheetDialog
import com.selvetia.belote.data.model.enums.CardsTheme
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.model.enums.TableTheme
import com.selvetia.belote.data.prefs.Prefs
import com.selvetia.belote.view.ShapeableTextView
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The settings screen from the More tab: its switches write Prefs, its rows open the choosers. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenBindingTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))


    /**
     * Depth-first search of a view tree: the view itself if it has the type, else the first match
     * among its children in child order, else null. A row whose root holds a label and a switch
     * gives the switch.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /**
     * The binding is cast to SettingsBinding2, so a fragment holding another binding class fails
     * here with a ClassCastException rather than at a later field access.
     */
    private fun AppHost.settings(home: HomeActivity): SettingsBinding2 {
        moreRow(home, "Settings")
        return shown(home, SettingsFragment::class.java).binding as SettingsBinding2
    }

    @Test
    fun `the switches write the stored settings and automatic login is the stored login method`() {
        AppHost().use { host ->
            val screen = host.settings(host.login())
            // Both switches start on, so one click on each is expected to turn them off.
            Prefs.isSoundOn = true
            Prefs.isBgMusicOn = true

            host.click(find(screen.gameSoundRow.root, CompoundButton::class.java)!!)
            host.click(find(screen.bgMusicRow.root, CompoundButton::class.java)!!)
            host.click(find(screen.autoLoginRow.root, CompoundButton::class.java)!!)

            assertEquals(false, Prefs.isSoundOn)
            assertEquals(false, Prefs.isBgMusicOn)
            assertEquals(LoginMethod.AUTO, Prefs.loginMethod)
            // A second click on the same switch turns automatic login off again, which the test
            // expects to store PASSWORD.
            host.click(find(screen.autoLoginRow.root, CompoundButton::class.java)!!)
            assertEquals(LoginMethod.PASSWORD, Prefs.loginMethod)
        }
    }

    @Test
    fun `the table theme and the deck are chosen on their sheets and the language sheet lists the config's languages`() {
        AppHost().use { host ->
            val home = host.login()
            // Black is stored before the screen opens, so picking blue is a real change, and the
            // row's label can only read Classic blue if the choice was saved.
            Prefs.tableTheme = TableTheme.CLASSIC_BLACK
            val screen = host.settings(home)

            host.click(screen.themesRow.root)
            val themes = host.shown(home, ThemeBottomSheetDialog::class.java)
            val blue = rows(themes.binding.recyclerView).first { "Classic blue" in texts(it) }
            host.click(find(blue, com.google.android.material.card.MaterialCardView::class.java)!!)
            host.click(themes.binding.button)
            assertEquals(TableTheme.CLASSIC_BLUE, Prefs.tableTheme)
            assertEquals("Classic blue", (screen.themesRow as CardActionBinding).primaryText.text.toString())

            host.click(screen.cardsRow.root)
            val decks = host.shown(home, CardThemeBottomSheetDialog::class.java)
            // The first deck listed is expected to be CLASSIC; clicking its card and then the
            // action button stores it.
            host.click(find(rows(decks.binding.list).first(), com.google.android.material.card.MaterialCardView::class.java)!!)
            host.click(decks.binding.actionButton)
            assertEquals(CardsTheme.CLASSIC, Prefs.cardsTheme)

            host.click(screen.languageRow.root)
            val languages = host.shown(home, LanguageBottomSheetDialog::class.java)
            assertTrue(rows(find(languages.view!!, RecyclerView::class.java)!!).isNotEmpty())
        }
    }
}
