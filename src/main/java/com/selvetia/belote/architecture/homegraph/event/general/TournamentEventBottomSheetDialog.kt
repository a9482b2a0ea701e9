/*
 * Shows a bottom sheet titled with the template's formatted prize, holding a two-page pager: a
 * type-specific details page and a leaderboard page. Template and event type come from navigation
 * arguments. setupPager builds one bundle of the template id and the event type ordinal and hands
 * it to the king details page and the leaderboard. onViewCreated relies on binding having been set
 * in onCreateView, an order the fragment lifecycle guarantees.
 */
package com.selvetia.belote.architecture.homegraph.event.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import app.base.PagerAdapter
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.event.TournamentEventType
import com.selvetia.belote.architecture.homegraph.event.general.details.RakeRaceDetailsFragment
import com.selvetia.belote.architecture.homegraph.event.general.details.TournamentKingDetailsFragment
import com.selvetia.belote.architecture.homegraph.event.general.leaderboard.TournamentEventLeaderBoardFragment
import com.selvetia.belote.bindingadapters.setTitle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.LipTabsBinding
import pager.attachTabs

/**
 * A [BottomSheetDialogFragment] for displaying detailed information about a Tournament Event.
 *
 * This dialog contains two tabs:
 * 1.  **Details:** The details of the selected tournament event.
 * 2.  **Leader Board:** The current leader board for the selected tournament.
 *
 * It retrieves the necessary tournament data from its `navArgs`.
 *
 * @see TournamentEventBottomSheetDialogArgs
 */
class TournamentEventBottomSheetDialog : BottomSheetDialogFragment() {

    private val args by navArgs<TournamentEventBottomSheetDialogArgs>()

    private lateinit var binding: LipTabsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = LipTabsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            lipView.setTitle(
                getString(
                    R.string.amd_string,
                    args.template.prizeFormatted
                )
            )
        }
        setupPager()
    }

    private fun setupPager() {
        // The event type is passed as its ordinal, which TournamentEventType.fromInt can turn back
        // into the enum; for example TOURNAMENT_RACE becomes 1.
        val bundle = bundleOf(
            "id_key" to args.template.id,
            "tournament_event_type_key" to args.tournamentEventType.ordinal
        )
        with(binding) {
            viewPager.adapter = PagerAdapter(
                this@TournamentEventBottomSheetDialog,
                arrayOf(if (args.tournamentEventType == TournamentEventType.TOURNAMENT_RACE) {
                    RakeRaceDetailsFragment().apply {
                        arguments = bundleOf(
                            "tournament_event_type_key" to args.tournamentEventType.ordinal,
                            "tournament_template_key" to args.template
                        )
                    }
                } else {
                    TournamentKingDetailsFragment().apply {
                        arguments = bundle
                    }
                },
                TournamentEventLeaderBoardFragment {
                    // Expands the bottom sheet fully when the leader board asks for it
                    (this@TournamentEventBottomSheetDialog.dialog as? BottomSheetDialog)?.behavior?.run {
                        // Reached only when the dialog exists and is a BottomSheetDialog;
                        // otherwise the safe cast yields null and the leaderboard's request does
                        // nothing.
                        if (state != BottomSheetBehavior.STATE_EXPANDED) {
                            state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }.apply {
                    // The leaderboard reads the same id and type keys as the king details page.
                    arguments = bundle
                }),
            )

            // Tab titles follow the page order above: position 0 is the details page, and any
            // other position, here only 1, is the leaderboard.
            viewPager.attachTabs(tabLayout) { position ->
                when (position) {
                    0 -> getString(R.string.details)
                    else -> getString(R.string.leader_board)
                }
            }
        }
    }
}
