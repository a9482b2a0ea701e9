/*
 * Lets the user pick a stake range on a two-thumb slider and stores it in the GameFilterViewModel
 * shared across the game filter navigation graph. Each stakeRange emission rewrites the label and
 * reconfigures the slider. Dragging updates only the label. The action button saves the current
 * thumb positions as an IntRange and then dismisses the sheet.
 */
package com.selvetia.belote.architecture.homegraph.lobby.filter.bottomsheet

import android.view.View
import androidx.navigation.navGraphViewModels
import app.base.BaseBottomSheet
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.lobby.filter.GameFilterViewModel
import com.google.android.material.slider.LabelFormatter
import app.databinding.RangeSliderBinding
import haptics.vibrate
import app.login.UserData

class StakeBottomSheet : BaseBottomSheet<RangeSliderBinding, GameFilterViewModel>(
    layoutResId = R.layout.bottom_sheet_filter_stake,
) {
    // Shared ViewModel
    val viewModel: GameFilterViewModel by navGraphViewModels(R.id.game_filter_graph)

    override fun setUpView() = with(binding) {
        viewModel.stakeRange.observe(viewLifecycleOwner) { c ->
            updateStakeRange(
                this@StakeBottomSheet,
                this,
                c ?: IntRange(MIN_STAKE, MAX_STAKE) // unset: the full slider range
            )
        }
    }

    private fun updateText(stakeFrom: Int, stakeTo: Int) = with(binding) {
        // The top of the scale is shown as open-ended, so 50000 reads "50000+" while 49500 stays
        // "49500".
        val max = if (stakeTo == MAX_STAKE) "$stakeTo+" else stakeTo.toString()
        rangeValueView.text = getString(
            R.string.range_with_symbol, stakeFrom.toString(), max, UserData.run {
                // Uses the signed-in user's currency id, or UserData.currencyCode when there is no
                // user.
                user?.currencyId ?: currencyCode
            }
        )
    }

    companion object {
        private const val MIN_STAKE = 0
        private const val MAX_STAKE = 50000

        private fun updateStakeRange(
            sheet: StakeBottomSheet,
            o: RangeSliderBinding,
            c: IntRange
        ) = with(o) {
            sheet.updateText(c.first, c.last)

            slider.run {
                valueFrom = MIN_STAKE.toFloat()
                valueTo = MAX_STAKE.toFloat()
                values = listOf(c.first.toFloat(), c.last.toFloat())
                // The slider's own thumb labels are hidden because rangeValueView shows the text.
                labelBehavior = LabelFormatter.LABEL_GONE
                // With 500 per step, 0..50000 gives 101 positions. The slider expects each value
                // to be valueFrom plus a whole number of steps, so ranges from the model should
                // sit on multiples of 500.
                stepSize = 500f
                addOnChangeListener { slider, _, _ ->
                    slider.values.also {
                        // values lists the thumbs in ascending order, so first and last are the
                        // low and high ends.
                        sheet.updateText(it.first().toInt(), it.last().toInt())
                    }
                    context.vibrate(duration = 25)
                }
            }

            actionButton.setOnClickListener { applyStakeRange(sheet, it) }
        }

        private fun applyStakeRange(
            sheet: StakeBottomSheet,
            it: View
        ) {
            with(sheet) {
                // Reads the thumbs at the moment of the click rather than the last observed range,
                // so the saved range is where the user left the slider.
                binding.slider.also { slider ->
                    viewModel.saveStakeRange(
                        IntRange(
                            slider.values.first().toInt(),
                            slider.values.last().toInt(),
                        )
                    )
                }
                dismiss()
            }
        }
    }
}
