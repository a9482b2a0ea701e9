/*
 * Binds a fixed list of tournament templates to RecyclerView cards and reports taps through
 * clickListener. The list is used as given, so item count and positions follow it directly.
 */
package com.selvetia.belote.architecture.homegraph.event.general

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.TournamentEventTemplate
import app.databinding.TournamentEventBinding
import app.misc.inflateBinding
import app.misc.setOnClickAction

/**
 * Adapter for displaying list of Tournament Event items.
 * @see TournamentEventTemplate
 */
class TournamentEventAdapter(
    private val data: List<TournamentEventTemplate>,
    val clickListener: (TournamentEventTemplate) -> Unit
) : RecyclerView.Adapter<TournamentEventAdapter.VH>() {

    inner class VH(private val binding: TournamentEventBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(template: TournamentEventTemplate) = with(binding) {

            this.template = template

            // Applies the binding immediately, so a recycled card does not briefly show the
            // previous template.
            executePendingBindings()

            // The listener is set again on every bind and captures the current template, so a tap
            // on a recycled card reports the right item.
            card.setOnClickAction {
                clickListener(template)
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        with(data[position]) {
            holder.bind(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(parent.inflateBinding(R.layout.item_tournament_event, false))

    override fun getItemCount() = data.size
}
