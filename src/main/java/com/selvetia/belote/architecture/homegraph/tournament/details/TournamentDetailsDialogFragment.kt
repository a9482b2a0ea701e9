/*
 * Shows a tournament in an expanded bottom sheet, with a tabbed pager of detail pages and an
 * action button. onCreateView binds the tournament from TournamentHolder and wires the button to
 * the listener from the navigation args. onViewCreated then builds the pager from that binding, so
 * this order must hold. Back press and any button action dismiss the sheet. onDestroy posts null
 * to the holder's LiveData.
 */
package com.selvetia.belote.architecture.homegraph.tournament.details

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.tournament.TournamentActionClickListener
import com.selvetia.belote.data.model.enums.TournamentState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.TournamentBinding2
import holders.TournamentHolder
import app.misc.addBackCallback
import app.misc.setOnClickAction

class TournamentDetailsDialogFragment : BottomSheetDialogFragment() {

    /**
     * This is assigned in onCreateView, and initPager reads it later in onViewCreated.
     */
    private lateinit var binding: TournamentBinding2

    private var tournamentActionClickListener: TournamentActionClickListener? = null

    private val args: TournamentDetailsDialogFragmentArgs by navArgs()

    private fun initPager() {
        binding.tabs.tabGravity = TabLayout.GRAVITY_FILL

        // With four pages, a limit of 3 keeps every other page alive from any position, so loaded
        // tabs are not recreated while swiping.
        binding.viewPager.offscreenPageLimit = 3

        // If the tournament or its id is null, the adapter stays null and the pager shows no
        // pages; the callback dismisses this sheet from the hall page.
        val viewPagerAdapter = binding.tournament?.id?.let {
            TournamentDetailsAdapter(childFragmentManager, lifecycle, it.toInt()) {
                dismiss()
            }
        }

        val viewPager: ViewPager2 = binding.viewPager

        viewPager.adapter = viewPagerAdapter

        // Gives each tab its title by TabPosition index; a position outside those four gets no
        // text.
        TabLayoutMediator(binding.tabs, viewPager) { tab, position ->
            tab.text = when (position) {
                TabPosition.GENERAL.value -> getString(R.string.tournament_detauls_general)
                TabPosition.PRIZES.value -> getString(R.string.tournament_detauls_prizes)
                TabPosition.PLAYERS.value -> getString(R.string.tournament_detauls_players)
                TabPosition.HALL.value -> getString(R.string.tournament_detauls_hall)
                else -> null
            }
            viewPager.setCurrentItem(tab.position, true)
        }.attach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This lets the sheet be cancelled by back press or by a tap outside it.
        isCancelable = true

        // Back closes the sheet.
        addBackCallback {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            if (it is BottomSheetDialog) {
                // The sheet opens fully expanded instead of at its collapsed peek height.
                it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The superclass result is discarded; the inflated binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_tournament_details, container, false)
        // The tournament is read once from the holder, and both the pager and the action button
        // use this bound value.
        binding.tournament = TournamentHolder.tournament

        val listener = args.listener
        // Without a listener in the args, the button gets no click action.
        if (listener != null) {
            binding.tournamentActionButton.setOnClickAction {
                binding.tournament?.let { tournament ->
                    tournament.state?.let {
                        // JOIN registers, EXIT leaves and RE_BUY rebuys, each with the tournament
                        // id; other states call nothing but still dismiss. A null state does
                        // nothing and leaves the sheet open.
                        when (it) {
                            TournamentState.JOIN -> listener.registerTournament(tournament.id)
                            TournamentState.EXIT -> listener.exitFromTournament(tournament.id)
                            TournamentState.RE_BUY -> listener.rebuyFromTournament(tournament.id)
                            else -> {}
                        }
                        dismiss()
                    }
                }
            }
        }
        tournamentActionClickListener = listener

        return binding.root
    }

    override fun onDestroy() {
        // postValue delivers the null later on the main thread, so observers see the tournament
        // cleared after this sheet is gone.
        TournamentHolder.tournamentLiveData.postValue(null)

        tournamentActionClickListener = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initPager()
    }
}
