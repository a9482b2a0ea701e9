/*
 * Shows a bottom sheet with a wheel over the given strings and reports the position picked when
 * its button is pressed. onCreateView inflates the binding, onViewCreated fills the title and the
 * wheel and wires the button, and onDestroy drops the listener. The listener must be set before
 * the press, or the press only closes the sheet.
 */
package ui.choice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.NumberPickerBindingBase
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selvetia.belote.R

/**
 * Bottom sheet with a wheel over [values], starting at [selectedValue] (or the first value when it
 * is not among them); the button reports the picked position and closes the sheet.
 */
class NumberPickerSheet(
    private val title: String? = null,
    private val values: Array<String>? = null,
    private val selectedValue: String = ""
) : BottomSheetDialogFragment() {

    lateinit var binding: NumberPickerBindingBase

    var onValueSelected: ((Int) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_number_picker, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setLabel(title.orEmpty())
        val options = values.orEmpty()
        binding.picker.apply {
            minValue = 0
            // With no values maxValue is 0 rather than -1, so the wheel still has a valid range of
            // one position.
            maxValue = (options.size - 1).coerceAtLeast(0)
            if (options.isNotEmpty()) displayedValues = options
            wrapSelectorWheel = false
            // indexOf gives -1 for a value not in the list, which coerceAtLeast turns into 0;
            // selectedValue "7" among "5", "6", "7" starts the wheel at 2.
            value = options.indexOf(selectedValue).coerceAtLeast(0)
        }
        binding.button.setOnClickListener {
            onValueSelected?.invoke(binding.picker.value)
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onValueSelected = null
    }
}
