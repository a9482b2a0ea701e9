/*
 * Shows City items in a RecyclerView and passes the tapped one to the constructor's listener.
 * Lists arrive through submitList, and CityCallback tells DiffUtil which rows match by id. Each
 * holder sets its click handler once, when it is created, and looks up the item only when clicked,
 * so a recycled holder reports the city it shows now.
 */
package com.selvetia.belote.architecture.homegraph.profile.personalinfo.city

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.CityBinding

import app.misc.inflateBinding
import app.misc.setOnClickHandler

import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.city.City

class CityListAdapter(private val listener: (city: City) -> Unit) :
    ListAdapter<City, CityListAdapter.VH>(CityCallback()) {

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(parent.inflateBinding(R.layout.item_city, false))

    inner class VH(private val binding: CityBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickHandler {
                val position = absoluteAdapterPosition
                // NO_POSITION occurs while the row is being removed or before layout, and skipping
                // it keeps getItem from being called with -1.
                if (position != RecyclerView.NO_POSITION) listener(getItem(position))
            }
        }

        fun bind(city: City) {
            binding.city = city
            binding.executePendingBindings()
        }
    }

    class CityCallback : DiffUtil.ItemCallback<City>() {
        override fun areItemsTheSame(oldItem: City, newItem: City): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: City, newItem: City): Boolean {
            return oldItem.isoCode2 == newItem.isoCode2
        }
    }
}
