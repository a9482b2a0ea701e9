/*
 * Shows a list of MoreMenuData in a RecyclerView, drawing rows whose iconRes is 0 as text headers
 * and all other rows as menu items. getItemViewType returns each row's iconRes. onCreateViewHolder
 * inflates the header layout for type 0 and the item layout for any other type. onBindViewHolder
 * repeats the same zero test to pick its cast, so these three methods must stay in agreement.
 */
package com.selvetia.belote.architecture.homegraph.more.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MoreMenuItemBinding
import app.databinding.SingleTextBinding
import com.selvetia.belote.R

class MoreMenuAdapter(private val data: List<MoreMenuData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below depend on onCreateViewHolder having built a header holder for type 0,
        // and getOrNull skips binding instead of throwing when the position is past the list.
        if (getItemViewType(position) == 0) {
            data.getOrNull(position)?.textRes
                ?.also { (holder as MoreMenuHeaderViewHolder).bind(it) }
        } else {
            data.getOrNull(position)
                ?.also { (holder as MoreMenuItemViewHolder).bind(it) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            val binding = DataBindingUtil.inflate<SingleTextBinding>(
                inflater,
                R.layout.item_more_menu_header, parent, false
            )
            MoreMenuHeaderViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<MoreMenuItemBinding>(
                inflater,
                R.layout.item_more_menu_child, parent, false
            )
            MoreMenuItemViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    // The icon resource doubles as the view type; 0 marks a header row
    override fun getItemViewType(position: Int): Int {
        // For example, an entry with iconRes 0 yields type 0, while any drawable id becomes its
        // own type, so rows with different icons are recycled in separate pools that share the
        // item layout.
        return data[position].iconRes
    }

    class MoreMenuHeaderViewHolder(private val binding: SingleTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(textRes: Int) {
            binding.text = itemView.resources.getString(textRes)
        }
    }

    class MoreMenuItemViewHolder(private val binding: MoreMenuItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(menuData: MoreMenuData) {
            binding.data = menuData
            if (menuData.iconRes != 0) {
                binding.textView.setIconRes(menuData.iconRes)
            }
            // Applies the binding now rather than on the next frame, so a recycled row shows its
            // new data before it is measured.
            binding.executePendingBindings()
        }
    }
}
