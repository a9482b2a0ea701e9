/*
 * Shows UI pieces from plain data: a Snackbar built from a Snack, two date pickers, three bottom
 * sheets and a Material alert dialog configured through a lambda. Each sheet helper looks up its
 * own fixed tag in the given FragmentManager. It skips showing when a fragment under that tag is
 * already added, so repeated taps do not stack sheets.
 */
package app.misc

import android.app.DatePickerDialog
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.login.LogTag
import app.login.MinAgeDateValidator
import com.selvetia.belote.data.model.local.Snack
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import app.login.LogTagDelegate
import java.util.Calendar
import java.util.Date
import ui.choice.ListChoiceSheet
import ui.choice.MultiChooseBottomSheet
import ui.choice.NumberPickerSheet

val httpClient: LogTag by LogTagDelegate()

fun showSnack(view: View, snack: Snack) {
    // An explicit text wins over textRes; with neither, the snackbar shows an empty string.
    val text = snack.text ?: snack.textRes?.let { view.context.getString(it) }.orEmpty()
    val duration = snack.duration

    val snackbar = Snackbar.make(view, text, duration)

    snack.action?.let { action ->
        // An action keeps the snackbar on screen until it is used or dismissed
        snackbar.setDuration(Snackbar.LENGTH_INDEFINITE)
        // When both actionText and actionTextRes are set, the later setAction call with the
        // resource text replaces the first.
        snack.actionText?.let {
            snackbar.setAction(it) { action() }
        }
        snack.actionTextRes?.let {
            snackbar.setAction(snackbar.context.getText(it)) { action() }
        }
        snack.actionTextColorRes?.let {
            snackbar.setActionTextColor(ContextCompat.getColor(view.context, it))
        }
    }
    snack.textColorRes?.let {
        snackbar.setTextColor(ContextCompat.getColor(view.context, it))
    }
    snack.backgroundTintRes?.let {
        snackbar.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.context, it)))
    }
    snackbar.setAnimationMode(snack.animationMode)
    snackbar.show()
}

/**
 * Opens the platform date picker on date, or on today when date is null; the callback gets the
 * picked day.
 */
fun Context.showDatePicker(date: Date?, onDateChosen: (Date) -> Unit) {
    val ld = Calendar.getInstance()

    // Init with existing data for further calendar opening
    if (date != null) {
        ld.timeInMillis = date.time
    }

    val dpd = DatePickerDialog(
        this, { _, year, month, day ->
            val chosen = Calendar.getInstance()
            chosen.set(Calendar.YEAR, year)
            chosen.set(Calendar.MONTH, month)
            chosen.set(Calendar.DAY_OF_MONTH, day)
            onDateChosen.invoke(Date(chosen.timeInMillis))
        },
        // Set initial date
        ld.get(Calendar.YEAR),
        ld.get(Calendar.MONTH),
        ld.get(Calendar.DAY_OF_MONTH)
    )
    // Caps selection at now, so future days cannot be picked.
    dpd.datePicker.maxDate = System.currentTimeMillis()
    dpd.show()
}

/** Material's date picker over [fragment]; only dates at least the config's minimum age back can be picked. */
fun showDatePicker(fragment: Fragment, onDateChosen: (Long) -> Unit) {
    val constraints = CalendarConstraints.Builder().setValidator(MinAgeDateValidator()).build()
    val picker = MaterialDatePicker.Builder.datePicker().setCalendarConstraints(constraints).build()
    // The selection Long is the chosen day in epoch milliseconds, handed on unchanged.
    picker.addOnPositiveButtonClickListener { onDateChosen(it) }
    picker.show(fragment.childFragmentManager, "date_picker")
}

fun showMultiChoiceSheet(
    fm: FragmentManager?, title: String?,
    displayValues: List<String>, selectedItems: BooleanArray, icons: List<Int>? = null,
    onItemChecked: (MutableMap<Int, String>) -> Unit
) {
    // A null manager shows nothing.
    fm?.let {
        val addSheetTag = "add_multi_choose_bottom_sheet"
        val addBookBottomSheet = fm.findFragmentByTag(addSheetTag)
        // Shows only when no fragment under this tag is currently added; a found but detached one
        // does not block.
        if (addBookBottomSheet?.isAdded != true) {
            val dialog = MultiChooseBottomSheet(
                title, displayValues, selectedItems, null
            ).apply {
                setCallback(onItemChecked)
                setIcons(icons)
            }
            dialog.show(fm, addSheetTag)
        }
    }
}

fun showNumberPickerSheet(
    fm: FragmentManager?, title: String?,
    values: Array<String>?, selectedValue: String, onItemSelected: (position: Int) -> Unit
): Unit? = fm?.let {
    val addSheetTag = "add_number_picker_bottom_sheet"
    val addBookBottomSheet = fm.findFragmentByTag(addSheetTag)
    if (addBookBottomSheet?.isAdded != true) {
        val dialog = NumberPickerSheet(title, values, selectedValue).apply {
            this.onValueSelected = onItemSelected // Assign the function to the callback
        }
        dialog.show(fm, addSheetTag)
    }
}

fun showSingleChoiceSheet(
    fm: FragmentManager?, title: String?, displayValues: List<String>, onItemSelected: (position: Int) -> Unit
): ListChoiceSheet? {
    // An empty list returns null before any sheet is built.
    if (displayValues.isEmpty()) return null

    // Initialize the bottom sheet dialog
    val dialog = ListChoiceSheet(title, displayValues).apply {
        this.onItemSelected = onItemSelected // Assign the function to the callback
    }

    // Check if the sheet is already added
    val addSheetTag = "add_single_choose_bottom_sheet"
    val isAdded = fm?.findFragmentByTag(addSheetTag)?.isAdded == true

    // Show the sheet if it isn't already added
    if (!isAdded) {
        fm?.let {
            dialog.show(it, addSheetTag)
        }
    }
    // The sheet is returned even when it was not shown because fm is null or a sheet is already
    // added.
    return dialog
}

/**
 * The lambda must return the builder it configures; the dialog is created but left to the caller
 * to show.
 */
inline fun Context.buildAlertDialog(configure: MaterialAlertDialogBuilder.() -> MaterialAlertDialogBuilder): AlertDialog {
    return configure(MaterialAlertDialogBuilder(this))
        .create()
}

/**
 * True only for BIOMETRIC_SUCCESS; every other status counts as unavailable.
 */
fun BiometricManager.isBiometricSuccess() =
    canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
