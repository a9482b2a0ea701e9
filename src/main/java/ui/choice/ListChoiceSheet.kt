/*
 * Shows a bottom sheet with an optional title and one plain text row for each string in values,
 * and reports which row the user tapped. The fragment inflates its data-binding layout, sets the
 * title and hands a ChoiceAdapter to the recycler view. The adapter's click lambda forwards the
 * tapped position to onItemSelected and then dismisses the sheet. The caller must set
 * onItemSelected before a tap for the choice to be seen, and onDestroy clears it.
 */
package ui.choice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextRecyclerBinding
import app.misc.setOnClickAction
import app.misc.setupRecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ListChoiceSheet(
    val title: String? = null,
    val values: List<String> = emptyList()
) : BottomSheetDialogFragment () {

    /**
     * Receives the zero-based index into values of the tapped row; while it is null, a tap only
     * dismisses the sheet.
     */
    var onItemSelected: ((Int) -> Unit) ? = null
    lateinit var binding: TextRecyclerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = TextRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Dropped so the destroyed fragment no longer holds the caller's lambda.
        onItemSelected = null
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Re-reads the binding from the view that onCreateView returned; the !! throws if that
        // view carries no TextRecyclerBinding.
        binding = DataBindingUtil.bind<TextRecyclerBinding>(view)!!
        binding.apply {
            title = this@ListChoiceSheet.title
            recyclerView.setupRecyclerView(ChoiceAdapter(values) {
                onItemSelected ?.invoke(it)
                dismiss()
            })
        }
    }

    class ChoiceAdapter(
        private val items: List<String>,
        private val onItemClick: (Int) -> Unit
    ) : RecyclerView.Adapter<ChoiceAdapter.ChoiceViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ChoiceViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return ChoiceViewHolder(
                layoutInflater.inflate(
                    android.R.layout.simple_list_item_1,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
            val item = items[position]
            holder.itemView.apply {
                findViewById<TextView>(android.R.id.text1)!!.text = item
                setOnClickAction {
                    // The position is read when the click happens, not captured when the row was
                    // bound.
                    onItemClick(holder.absoluteAdapterPosition)
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ChoiceViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView)
    }

}
