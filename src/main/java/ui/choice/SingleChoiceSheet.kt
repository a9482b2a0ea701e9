/*
 * Shows a bottom sheet that lists options, puts a check mark on the row at selectedIndex and
 * reports the row the user taps. onViewCreated binds title into the layout and gives a
 * SingleChoiceAdapter to the recycler view. A tap invokes onItemSelected with the row's index and
 * then dismisses the sheet. onCreateView must have set binding before onViewCreated uses it, and
 * onDestroy clears the callback.
 */
package ui.choice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckedItemBinding
import app.databinding.TextListBinding
import app.misc.setOnClickAction
import app.misc.setupRecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * selectedIndex defaults to -1, which matches no row, so no option starts checked.
 */
class SingleChoiceSheet(
    private val options: List<String> = emptyList(),
    private val selectedIndex: Int = -1
) : BottomSheetDialogFragment() {

    lateinit var binding: TextListBinding
    private val title = ""

    var onItemSelected: ((Int) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = TextListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        onItemSelected = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            text = title
            recyclerView.setupRecyclerView(SingleChoiceAdapter(options, selectedIndex) {
                onItemSelected?.invoke(it)
                dismiss()
            })
        }
    }

    class SingleChoiceAdapter(
        private val items: List<String>,
        private val selectedIndex: Int,
        private val onItemClick: (Int) -> Unit
    ) : RecyclerView.Adapter<SingleChoiceAdapter.SingleChoiceViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SingleChoiceViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = CheckedItemBinding.inflate(
                inflater,
                parent,
                false
            )
            return SingleChoiceViewHolder(binding)
        }

        override fun onBindViewHolder(holder: SingleChoiceViewHolder, position: Int) {
            val item = items[position]
            holder.binding.apply {
                checkedText.text = item
                // Only the row whose position equals selectedIndex is checked. For example,
                // selectedIndex 2 checks the third row, while -1 or a value past the end checks
                // none. Every bind sets the flag, so a recycled row does not keep an old check.
                checkedText.isChecked = holder.absoluteAdapterPosition == selectedIndex
                root.setOnClickAction {
                    onItemClick(holder.absoluteAdapterPosition)
                }
            }
        }

        override fun getItemCount(): Int = items.size

        inner class SingleChoiceViewHolder(
            val binding: CheckedItemBinding
        ) : RecyclerView.ViewHolder(binding.root)
    }
}
