/*
 * Shows Country items in a RecyclerView and passes a tapped item to the listener. Lists go in
 * through submitList, and DiffUtil matches rows by id and rebinds them when isoCode differs. Every
 * row gets the same isCode flag.
 */
package com.selvetia.belote.architecture.authgraph.country

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CountryItemBinding
import app.misc.inflateBinding
import app.misc.setOnClickAction
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.country.Country

class CountryListAdapter(private val isCode: Boolean, val listener: (Country) -> Unit) :
    ListAdapter<Country, CountryListAdapter.VH>(CountryCallback()) {

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(parent.inflateBinding(R.layout.item_country, false))
    }

    inner class VH(private val binding: CountryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickAction {
                // The position is read at click time, so a row moved by a diff reports its current
                // item. A click at NO_POSITION, which happens during removal or before layout, is
                // ignored.
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) listener(getItem(position))
            }
        }

        fun bind(country: Country) {
            binding.setSelected(isCode)
            binding.setCountry(country)
            binding.executePendingBindings()
        }
    }

    class CountryCallback : DiffUtil.ItemCallback<Country>() {

        override fun areItemsTheSame(oldItem: Country, newItem: Country): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Country, newItem: Country): Boolean {
            // Other fields are not compared, so a change to them alone does not rebind a row.
            return oldItem.isoCode == newItem.isoCode
        }
    }
}
