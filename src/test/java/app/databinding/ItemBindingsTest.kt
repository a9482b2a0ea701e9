/*
 * Inflates item layouts through DataBindingUtil under Robolectric with the app theme, so themed
 * attributes resolve. Each test checks that values set on a binding reach its views: a plain
 * layout, one that includes another layout, and one inflated from a ViewStub.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import com.selvetia.belote.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ItemBindingsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun `a plain item layout inflates to its binding and shows the values set on it`() {
        val binding: LobbyFilterInfoLinesBinding = DataBindingUtil.inflate(inflater, R.layout.lobby_filter_info_lines, null, false)
        binding.setFirstText("Base stake")
        binding.setSecondText("500")
        // Binding setters only schedule an update; executePendingBindings applies it now so the
        // asserts see the text.
        binding.executePendingBindings()
        assertEquals("Base stake", binding.titleText.text.toString())
        assertEquals("500", binding.subtitleText.text.toString())
    }

    @Test
    fun `an item layout with an include hands its values to the included row's binding`() {
        val binding: FilterContainerBinding = DataBindingUtil.inflate(inflater, R.layout.item_history_filter_row, null, false)
        binding.setFirstText("Type")
        binding.setSecondText("Deposit")
        binding.executePendingBindings()
        assertEquals("Type", binding.label.text.toString())
        // The include's binding field is typed by the included layout, and the test expects the
        // outer setter to forward its value into that ActionCardBinding.
        assertEquals("Deposit", (binding.filterBinding as ActionCardBinding).labelView.text.toString())
    }

    @Test
    fun `a view stub inflates its item layout to the binding, which shows the text set on it`() {
        val stub = ViewStub(context).apply { layoutResource = R.layout.layout_stub_view }
        // A ViewStub can only inflate when it has a parent, so it is added to a throwaway
        // FrameLayout.
        FrameLayout(context).addView(stub)
        val containing = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.lobby_filter_info_lines, null, false)
        // ViewStubProxy listens for the stub's inflation and creates the item binding at that
        // moment, which needs a containing binding to be set.
        val proxy = ViewStubProxy(stub).apply { setContainingBinding(containing) }
        stub.inflate()
        val binding = proxy.binding as TextBinding
        binding.setText("No games yet")
        binding.executePendingBindings()
        assertEquals("No games yet", binding.textView.text.toString())
    }
}
