package com.selvetia.belote.architecture.authgraph.registration

import host.notice
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotificationItemBinding
import app.databinding.RegistrationBinding2
import app.databinding.RegistrationFormBinding
import app.databinding.RegionsFragmentBinding
import com.selvetia.belote.R
import com.selvetia.belote.architecture.authgraph.AuthActivity
import com.selvetia.belote.architecture.authgraph.country.CountryListFragment
import com.selvetia.belote.architecture.authgraph.home.AuthHomeFragment
import com.selvetia.belote.architecture.authgraph.registration.complete.RegistrationCompleteFragment
import com.selvetia.belote.architecture.authgraph.registration.first.CreateAccountFirstStepFragment
import com.selvetia.belote.architecture.authgraph.registration.second.CreateAccountSecondStepFragment
import com.selvetia.belote.architecture.homegraph.HomeActivity
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.prefs.Prefs
import host.AppHost
import host.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import java.text.DateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import com.google.android.material.R as MaterialR
import ui.choice.ListChoiceSheet

/** Creating an account: personal data, the country and dial-code picker, account data, the complete screen. */
@RunWith(RobolectricTestRunner::class)
class RegistrationScreenTest {

    @Test
    fun `step one needs every field, takes the date, document and country picked and goes to step two, back leaves it`(): Unit =
        AppHost().use { host ->
            val auth = host.start(AuthActivity::class.java)
            stepOne(host, auth)
            val second = host.shown(auth, CreateAccountSecondStepFragment::class.java).binding as RegistrationBinding2

            // Back from step two keeps what was typed; back from step one leaves registration and drops it.
            host.click(second.cancelButton)
            // The first-step fragment comes back with its typed values kept.
            val first = host.shown(auth, CreateAccountFirstStepFragment::class.java).binding as RegistrationFormBinding
            assertEquals("Tom", first.firstNameInput.text.toString())
            host.click(first.backButton)
            // After backing out to the auth home, firstButton opens registration again with an
            // empty form.
            host.click(host.shown(auth, AuthHomeFragment::class.java).binding.firstButton)
            val fresh = host.shown(auth, CreateAccountFirstStepFragment::class.java).binding as RegistrationFormBinding
            assertEquals("", fresh.firstNameInput.text.toString())
            assertFalse(fresh.nextButton.isEnabled)
        }

    @Test
    fun `step two picks the dial code, shows a refused user name and e-mail under their fields, registers and signs the new player in`() =
        AppHost().use { host ->
            val auth = host.start(AuthActivity::class.java)
            stepOne(host, auth)
            val form = host.shown(auth, CreateAccountSecondStepFragment::class.java).binding as RegistrationBinding2
            host.click(form.countryCodeInput)
            // The dial-code picker reuses the country list, whose rows show the name with its
            // code.
            host.click(row(host, host.shown(auth, CountryListFragment::class.java).requireView(), "Armenia (+374)"))
            // The binding is fetched again after returning from the picker.
            val step = host.shown(auth, CreateAccountSecondStepFragment::class.java).binding as RegistrationBinding2
            assertEquals("+374", step.countryCodeInput.text.toString())
            // Leaving a field checks it: the user name with the server, the password by the local rule.
            step.nicknameInput.requestFocus()
            host.type(step.nicknameInput, "player1")
            step.passwordInput.requestFocus()
            host.type(step.passwordInput, "weak")
            step.emailInput.requestFocus()
            assertEquals("User name is taken", await { step.nicknameLayout.error?.toString() })
            // The password error appears at once because the check is local; the user-name error
            // needs the await because it comes from the server.
            assertEquals(auth.getString(R.string.error_password), step.passwordLayout.error?.toString())
            host.type(step.emailInput, "new@example.com")
            host.type(step.phoneInput, "12345678")
            host.type(step.passwordInput, "Strong123")
            host.type(step.confirmPasswordInput, "Strong123")
            // Register stays off until the terms box is checked.
            assertFalse(step.registerButton.isEnabled)
            host.click(step.termsCheckBox)

            // A free name clears the refusal; a taken name or e-mail sent with Create account goes under its field.
            step.nicknameInput.requestFocus()
            host.type(step.nicknameInput, "newplayer")
            // Leaving the field with a free name makes the server check clear the earlier error.
            step.emailInput.requestFocus()
            host.type(step.nicknameInput, "player1")
            // The name is retyped while the focus stays on the e-mail field, so no check runs and
            // the error stays clear until the form is sent.
            assertEquals(null, step.nicknameLayout.error)
            host.click(step.registerButton)
            // On Create account, the server's refusal of the name goes under the name field.
            assertEquals("User name is taken", await { step.nicknameLayout.error?.toString() })
            host.type(step.nicknameInput, "newplayer")
            host.type(step.emailInput, "player1@example.com")
            host.click(step.registerButton)
            assertEquals("Email is taken", await { step.emailLayout.error?.toString() })
            // The refused e-mail shows under its field, and no notice appears.
            assertEquals(null, notice(auth))

            host.type(step.emailInput, "new@example.com")
            host.click(step.registerButton)
            val complete = host.shown(auth, RegistrationCompleteFragment::class.java)
            // Registering signs the player in with the same NOT_SET method as a password login.
            assertEquals(LoginMethod.NOT_SET, Prefs.loginMethod)
            host.click(complete.requireView().findViewById<View>(R.id.btnDeposit)!!)
            val home = shadowOf(auth).nextStartedActivity
            assertEquals(HomeActivity::class.java.name, home.component?.className)
            // Deposit opens home with a bundle that selects the payment tab in the bottom
            // navigation.
            assertEquals(R.id.payment, home.getBundleExtra("bundle_key")?.getInt("bnv_selected_item_id"))
            host.click(complete.requireView().findViewById<View>(R.id.btnContinue)!!)
            val plainHome = shadowOf(auth).nextStartedActivity
            assertEquals(HomeActivity::class.java.name, plainHome.component?.className)
            // Continue opens home with no bundle, so the default tab is kept.
            assertEquals(null, plainHome.getBundleExtra("bundle_key"))
        }

    /** Fills step one from the auth home: names, document number, birth date, document type and country. */
    private fun stepOne(host: AppHost, auth: Activity) {
        // firstButton on the auth home opens registration.
        host.click(host.shown(auth, AuthHomeFragment::class.java).binding.firstButton)
        var form = host.shown(auth, CreateAccountFirstStepFragment::class.java).binding as RegistrationFormBinding
        host.type(form.firstNameInput, "Tom")
        host.type(form.lastNameInput, "Ray")
        host.type(form.passIdInput, "AB123456")
        host.click(form.dob)
        val picker = host.shown(auth, MaterialDatePicker::class.java).requireDialog()
        // The header toggle switches the picker to text input, so the date can be typed.
        host.click(picker.findViewById<View>(MaterialR.id.mtrl_picker_header_toggle)!!)
        val date = picker.findViewById<TextInputLayout>(MaterialR.id.mtrl_picker_text_input_date)!!.editText!!
        val confirm = picker.findViewById<View>(MaterialR.id.confirm_button)!!
        // The config's minimum age is 18: a birth date 10 years back can't be picked.
        host.type(date, DateFormat.getDateInstance(DateFormat.SHORT).format(Calendar.getInstance().apply { add(Calendar.YEAR, -10) }.time))
        // Confirm stays off for a date that the picker's limits exclude.
        assertFalse(confirm.isEnabled)
        // GregorianCalendar counts months from 0, so month 0 is January.
        host.type(date, DateFormat.getDateInstance(DateFormat.SHORT).format(GregorianCalendar(1990, 0, 15).time))
        host.click(confirm)
        // Names, document number and date are not enough; the document type and the country are
        // still missing.
        assertFalse(form.nextButton.isEnabled)

        // The document-type field is clickable only once its listener is attached, so the test
        // waits for that before clicking.
        host.click(await { form.documentType.takeIf { it.hasOnClickListeners() } })
        val sheet = host.shown(auth, ListChoiceSheet::class.java)
        host.click(row(host, sheet.requireView(), "ID card"))
        assertEquals("ID card", form.documentType.text.toString())

        host.click(form.countryInput)
        val countries = host.shown(auth, CountryListFragment::class.java)
        // Waits until the unfiltered list is laid out, with Armenia among its rows, before
        // searching; the row itself is not used.
        row(host, countries.requireView(), "Armenia")
        (countries.binding as RegionsFragmentBinding).searchView.setQuery("fra", false)
        // Settles until exactly one row is left; "fra" must match France alone.
        assertEquals(listOf("France"), await { host.settle(1); rowTexts(countries.requireView()).takeIf { it.size == 1 } })
        host.click(row(host, countries.requireView(), "France"))
        // The binding is fetched again after returning from the country list.
        form = host.shown(auth, CreateAccountFirstStepFragment::class.java).binding as RegistrationFormBinding
        assertEquals("France", form.countryInput.text.toString())
        assertTrue(form.dob.text.toString().contains("1990"))

        host.click(form.nextButton)
    }

    /** The row of the list under [root] that shows [text], once the list has laid it out. */
    private fun row(host: AppHost, root: View, text: String): View {
        // Up to 50 settle rounds; each round scans every row of every list and returns the first
        // row with a text equal to the given one.
        repeat(50) {
            host.settle(1)
            lists(root).flatMap { it.children }.firstOrNull { item -> texts(item).any { it == text } }?.let { return it }
        }
        // Reached only when no row matched after all rounds.
        throw AssertionError("no row $text")
    }

    /**
     * Each row becomes its texts joined with ", ", in view order.
     */
    private fun rowTexts(root: View): List<String> = lists(root).flatMap { it.children }.map { texts(it).joinToString() }.toList()

    /**
     * Searches depth first, but a RecyclerView is returned without looking inside it, so lists
     * nested in its rows are not found.
     */
    private fun lists(view: View): Sequence<RecyclerView> = when (view) {
        is RecyclerView -> sequenceOf(view)
        is ViewGroup -> view.children.flatMap { lists(it) }
        else -> emptySequence()
    }

    /**
     * Collects the text of every TextView below the view, including subclasses such as buttons and
     * inputs.
     */
    private fun texts(view: View): Sequence<String> = when (view) {
        is TextView -> sequenceOf(view.text.toString())
        is ViewGroup -> view.children.flatMap { texts(it) }
        else -> emptySequence()
    }

    /** The text of the notification shown over [activity]'s content, if any. */
}
