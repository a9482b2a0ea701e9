package ui.choice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.ListViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selvetia.belote.R

/**
 * Bottom sheet with a multiple-choice list. The rows start checked as [selectedItems] says and
 * rows off in [enabledItems] cannot be picked; the action button hands the checked positions and
 * their names to the callback and closes the sheet.
 */
open class MultiChooseBottomSheet(
    private val titleText: String? = null,
    val multiChooseList: List<String> = emptyList(),
    val selectedItems: BooleanArray = BooleanArray(0),
    private val enabledItems: BooleanArray? = null,
) : BottomSheetDialogFragment() {

    lateinit var binding: ListViewBinding

    private var callback: ((MutableMap<Int, String>) -> Unit)? = null

    private var icons: List<Int>? = null

    fun setCallback(callback: (MutableMap<Int, String>) -> Unit) {
        this.callback = callback
    }

    /** Start icons of the rows, by position; null or a missing position shows none. */
    fun setIcons(icons: List<Int>?) {
        this.icons = icons
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_multi_choose_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setText(titleText.orEmpty())
        val listView = binding.listView
        listView.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        listView.adapter = ItemsAdapter()
        selectedItems.forEachIndexed { position, checked -> listView.setItemChecked(position, checked) }
        listView.setOnItemClickListener { _, _, position, _ -> handleItemClick(listView, position) }
        binding.actionButton.setOnClickListener {
            val checked = mutableMapOf<Int, String>()
            selectedItems.forEachIndexed { position, isChecked ->
                if (isChecked) checked[position] = multiChooseList[position]
            }
            callback?.invoke(checked)
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        callback = null
    }

    /** Keeps [selectedItems] in step with the row the list view has just toggled. */
    open fun handleItemClick(listView: ListView, position: Int) {
        selectedItems[position] = listView.isItemChecked(position)
    }

    private inner class ItemsAdapter : ArrayAdapter<String>(
        requireContext(), android.R.layout.simple_list_item_multiple_choice, multiChooseList
    ) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            super.getView(position, convertView, parent).also { row ->
                (row as? TextView)?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    icons?.getOrNull(position) ?: 0, 0, 0, 0
                )
            }

        override fun isEnabled(position: Int): Boolean = enabledItems?.getOrNull(position) ?: true
    }
}
