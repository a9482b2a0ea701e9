/*
 * Inflates screen layouts through DataBindingUtil under Robolectric and the app theme. One test
 * walks every layout the generated mapper knows and collects all failures for a single report. The
 * others set values on a plain binding, a LiveData-backed binding with a lifecycle owner and a
 * binding with included rows, then read the rendered texts.
 */
package com.selvetia.belote

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.databinding.BottomSheetStakeAmountBinding
import app.databinding.GameScoreDialogBinding
import app.databinding.LinearTextsBinding
import app.databinding.LobbyTableBinding
import app.databinding.TableInfoDialogBinding
import app.databinding.StakeSheetBinding
import com.selvetia.belote.architecture.homegraph.lobby.game.bottomsheet.viewmodel.StakeViewModel
import com.selvetia.belote.data.model.response.lobby.GameTable
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Screen layouts inflated through DataBindingUtil: one binding of each kind. */
@RunWith(RobolectricTestRunner::class)
class ScreenBindingsTest {

    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    )

    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(inflater, layout, null, false)

    /**
     * Collects the text of every TextView under the view, depth first, so the asserts need not
     * know the layout's ids.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Every layout the app's mapper knows inflates to a binding, merge layouts into a parent. */
    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        val mapper = DataBinderMapperImpl()
        val failed = R.layout::class.java.fields.mapNotNull { field ->
            val id = field.getInt(null)
            // The mapper is asked for the tag that a layout's root carries, for example
            // layout/dialog_game_score_0; fields whose tag maps to no id or to another id are
            // skipped as not data-bound.
            val tag = "layout/${field.name}_0"
            if (mapper.getLayoutId(tag) != id) return@mapNotNull null
            runCatching {
                // Inflating without a parent fails for merge layouts, which are then retried
                // attached to a FrameLayout.
                val binding = runCatching { DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false) }
                    .getOrElse { DataBindingUtil.inflate(inflater, id, FrameLayout(inflater.context), true) }
                checkNotNull(binding)
            }.exceptionOrNull()?.let { "${field.name}: $it" }
        }
        // The failure list is the assert message, with one layout and its error per line.
        assertTrue(failed.joinToString("\n"), failed.isEmpty())
    }

    @Test
    fun plainBindingShowsTheValuesSetOnIt() {
        val binding = inflate<LinearTextsBinding>(R.layout.dialog_game_score)
        // The variable has a shared binding type, and the check pins which generated class this
        // layout actually gives.
        assertTrue(binding is GameScoreDialogBinding)
        binding.setFirstValue("162")
        binding.setSecondValue("90")
        binding.executePendingBindings()
        assertTrue(texts(binding.root).containsAll(listOf("162", "90")))
    }

    @Test
    fun liveDataBindingFollowsItsViewModel() {
        val binding = inflate<StakeSheetBinding>(R.layout.bottom_sheet_stake_amount)
        assertTrue(binding is BottomSheetStakeAmountBinding)
        val owner = object : LifecycleOwner {
            // Bindings only observe LiveData while their owner is at least started, so the
            // hand-made owner is moved to RESUMED.
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        binding.lifecycleOwner = owner
        val viewModel = StakeViewModel("10", 1.0, 100.0, 5, "AMD")
        binding.viewModel = viewModel
        binding.executePendingBindings()
        assertTrue(binding.editText.text.toString() == "10")
        // Changing the LiveData and then flushing the bindings updates the edit text, showing that
        // the binding observes the view model.
        viewModel.stake.value = "20"
        binding.executePendingBindings()
        assertTrue(binding.editText.text.toString() == "20")
        // For a stake of 20, the view model derives the title 38.0 AMD from the stake and its
        // constructor values.
        assertTrue(binding.titleText.text.toString() == "38.0 AMD")
    }

    @Test
    fun includedRowsShowTheItemOfTheScreen() {
        val binding = inflate<TableInfoDialogBinding>(R.layout.dialog_table_info)
        assertTrue(binding is LobbyTableBinding)
        binding.gameTableData = GameTable(ownerNickname = "Anna", networkName = "Yerevan")
        binding.executePendingBindings()
        // The owner row shows the nickname through the userIdText format string, so the expected
        // text is built from the same resource.
        val owner = binding.root.resources.getString(R.string.userIdText, "Anna")
        assertTrue(texts(binding.root).containsAll(listOf(owner, "Yerevan")))
    }
}
