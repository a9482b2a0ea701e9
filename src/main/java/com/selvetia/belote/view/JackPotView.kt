/*
 * Shows a prize string as a row of JackpotNumberView digits. The row is first resized to the
 * string's length, then every highlight is cleared and set again, and each digit is written from
 * the string with separators removed.
 */
package com.selvetia.belote.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.LinearBinding
import app.game.view.JackpotNumberView

class JackPotView(context: Context, attr: AttributeSet?) : ConstraintLayout(context, attr, 0) {

    private val binding: LinearBinding = LinearBinding.inflate(LayoutInflater.from(context), this, true)

    fun setValues(prize: String) {
        val newLength = prize.length

        // Resizes the row to the string length. An empty row gets a full set, a shorter row gets
        // the shortfall appended, and a longer row loses views from the front. For example, 5
        // children and a 3-character prize removes children 0 and 1.
        when (binding.numbersContainer.childCount) {
            0 -> for (i in 0 until newLength) binding.numbersContainer.addView(JackpotNumberView(binding.numbersContainer.context))
            in 0 until newLength -> {
                repeat(newLength - binding.numbersContainer.childCount) { binding.numbersContainer.addView(JackpotNumberView(binding.numbersContainer.context)) }
            }

            in newLength + 1..Int.MAX_VALUE -> {
                repeat(binding.numbersContainer.childCount - newLength) { binding.numbersContainer.removeViewAt(0) }
            }
        }

        repeat(binding.numbersContainer.childCount) { (binding.numbersContainer.getChildAt(it) as JackpotNumberView).setHighlighted(false) }
        (binding.numbersContainer.getChildAt(0) as JackpotNumberView).enableAnimation()

        // every third digit counted from the end, except the last one
        for (i in binding.numbersContainer.childCount - 1 downTo 0 step 3) {
            // With 7 children, i runs 6, 3, 0; 6 is skipped, so positions 3 and 0 are highlighted.
            if (i == binding.numbersContainer.childCount - 1) continue
            (binding.numbersContainer.getChildAt(i) as? JackpotNumberView)?.setHighlighted(true)
        }

        // Commas are stripped if any are present, otherwise dots, so only one separator kind is
        // removed. Every remaining character must be a digit, or toInt throws
        // NumberFormatException.
        val value = if (prize.contains(",")) prize.replace(",", "") else prize.replace(".", "")
        value.toCharArray().map {
            it.toString().toInt()
        }.forEachIndexed { index, valueAt ->
            (binding.numbersContainer.getChildAt(index) as? JackpotNumberView)?.setNumber(valueAt)
        }
    }
}
