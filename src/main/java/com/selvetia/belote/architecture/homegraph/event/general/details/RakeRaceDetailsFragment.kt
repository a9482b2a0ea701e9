/*
 * Shows a single tournament template passed in as a parcelable argument and binds it into the
 * details layout. When the template has bet ranges, they are listed with BetRangeAdapter.
 */
package com.selvetia.belote.architecture.homegraph.event.general.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.TournamentEventBinding2
import app.misc.setupRecyclerView
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.TournamentEventTemplate

class RakeRaceDetailsFragment : Fragment(R.layout.fragment_tournament_event_details) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding: TournamentEventBinding2 = TournamentEventBinding2.bind(view)
        // requireArguments throws if the fragment has no bundle. If the template is missing under
        // this key, the view is left unbound.
        requireArguments().getParcelable<TournamentEventTemplate?>("tournament_template_key")?.let {
            binding.event = it
            // When the ranges are null or empty, the list gets no adapter.
            if (!it.betRanges.isNullOrEmpty()) {
                binding.betRangesRV.setupRecyclerView(BetRangeAdapter(it.betRanges))
            }
        }
    }
}
