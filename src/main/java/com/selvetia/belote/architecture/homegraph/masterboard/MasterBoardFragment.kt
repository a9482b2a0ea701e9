/*
 * Shows the master board screen: guests get a login and create-account card, while signed-in users
 * get card-combination rows grouped by bet range, loaded through the view model. When the
 * combinations LiveData emits, the fragment builds one label per bet range and selects range 0.
 * For the selected range it fills the totals, submits that range's rows to the adapter and draws a
 * row of achievement icons. Choosing a label in the single-choice sheet calls parseData again with
 * that index, and parseData reads the LiveData's current value. Clicking a row posts it to
 * GameDataStore and notifies the view model.
 */
package com.selvetia.belote.architecture.homegraph.masterboard

import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import ui.choice.SingleChoiceSheet
import com.selvetia.belote.R
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.model.response.masterboard.CardsCombination
import com.selvetia.belote.data.model.response.masterboard.CardsCombinationCaseRowsItem
import com.selvetia.belote.data.model.response.masterboard.MasterBoardCardCombinationsResponse
import com.selvetia.belote.data.prefs.Prefs
import app.databinding.MasterBoardBinding
import viewmodel.factory.ViewModelFactory
import app.util.AmountFormatter
import app.game.GameDataStore
import app.misc.openLogin
import app.misc.setOnClickHandler

class MasterBoardFragment : BaseFragment<MasterBoardBinding, MasterBoardViewModel>(R.layout.fragment_masterboard),
    OnMasterBoardItemClick {
    override val viewModel: MasterBoardViewModel by viewModels { ViewModelFactory.MasterBoardKey }
    /**
     * One LayoutParams instance is shared by every achievement icon, and drawAchievements resets
     * its margins before each icon is added.
     */
    private val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
    /**
     * Holds the rows of the selected bet range, which the per-row branch of achievementDrawLogic
     * reads.
     */
    private var currentSelectedRows: List<CardsCombinationCaseRowsItem?>? = null
    /**
     * Holds one label per non-null bet range, in list order, and is shown as the choices in the
     * filter sheet.
     */
    private var filterList: MutableList<String> = ArrayList()
    /**
     * Holds the index of the last range passed to parseData, and the sheet opens with it
     * preselected.
     */
    private var selectedPos = 0
    private val cardCombinationAdapter: CardCombinationAdapter by lazy { CardCombinationAdapter(this) }

    override fun setupView() {
        // The guest branch never requests data or sets up the list, so it shows only the login
        // card.
        if (Prefs.loginMethod == LoginMethod.GUEST) {
            binding.guestLoginCard.visibility = View.VISIBLE
            binding.masterBoardWrapper.visibility = View.GONE
            binding.guestLoginButton.setOnClickListener { onLoginClick(it) }
            binding.createAccountButton.setOnClickListener { onCreateAccountClick(it) }
        } else {
            binding.guestLoginCard.visibility = View.GONE
            binding.masterBoardWrapper.visibility = View.VISIBLE
            // Starts the fetch before the observer is attached, so results arrive through
            // masterBoardCombinations.
            viewModel.getCardCombinations()
            binding.viewModel = viewModel
            binding.boardAdapter.apply {
                adapter = cardCombinationAdapter
                setHasFixedSize(false)
                layoutManager = LinearLayoutManager(this@MasterBoardFragment.context)
            }
            viewModel.masterBoardCombinations.observe(viewLifecycleOwner) { onMasterBoardResponse(it) }
            binding.filter.setOnClickHandler {
                val list = filterList
                val supportFragmentManager = requireActivity().supportFragmentManager

                val selectedIndex = selectedPos
                val onSelected: (Int) -> Unit = { index: Int ->
                    binding.filter.text = list[index]
                    parseData(index)
                }
                val sheet = SingleChoiceSheet(list, selectedIndex).also { it.onItemSelected = onSelected }
                // The tag lookup keeps a second sheet from opening while one with the same tag is
                // already added.
                val existing = supportFragmentManager.findFragmentByTag("add_single_choose_bottom_sheet")
                if (existing == null || !existing.isAdded) {
                    sheet.show(supportFragmentManager, "add_single_choose_bottom_sheet")
                }
            }
        }
    }

    private fun onLoginClick(view: View) {
        context?.openLogin()
    }

    private fun onCreateAccountClick(view: View) {
        context?.startActivity(AmountFormatter.toViewIntent("belote://auth/create-account"))
    }

    private fun onMasterBoardResponse(data: MasterBoardCardCombinationsResponse) {
        generateMasterBoardFilters(data.cardsCombination)
        // Shows the first range's rows, which generateMasterBoardFilters has already submitted
        // through parseData(0).
        val rows = data.cardsCombination?.cardsCombinationBetRanges?.firstOrNull()?.cardsCombinationCaseRows
        cardCombinationAdapter.submitList(rows)
    }

    override fun onCardCombinationClick(cardsCombinationCaseRowsItem: CardsCombinationCaseRowsItem) {
        GameDataStore.cardsCombination.postValue(cardsCombinationCaseRowsItem)
        viewModel.onMasterBoardItemClick()
    }

    /**
     * Builds a label for each range: with to = 500 it is the formatted from value, "  -  ", then
     * amd_string around the formatted 500. With to null or 0 it is amd_string around the from
     * value followed by " +".
     */
    private fun generateMasterBoardFilters(cardsCombination: CardsCombination?) {
        // Clearing first stops repeated emissions from piling up labels.
        filterList.clear()

        // A null combination or null range list leaves the labels empty and skips parseData.
        val betRangesList = cardsCombination?.cardsCombinationBetRanges ?: return
        betRangesList.forEach { rowsItem ->
            rowsItem?.let { betRanges ->
                val textItem = betRanges.to
                    ?.takeIf { it > 0 }
                    ?.let { to ->
                        "${AmountFormatter.formatDouble(AmountFormatter.convertToUsd(betRanges.from))}  -  ${
                            resources.getString(
                                R.string.amd_string,
                                AmountFormatter.formatDouble(AmountFormatter.convertToUsd(to))
                            )
                        }"
                    }
                    ?: "${
                        resources.getString(
                            R.string.amd_string,
                            AmountFormatter.formatDouble(AmountFormatter.convertToUsd(betRanges.from))
                        )
                    } +"
                filterList.add(textItem)
            }
        }
        parseData(0)
        // After range 0 is selected, the button shows every label joined with ", ".
        binding.filter.text = filterList.joinToString()
    }

    /**
     * pos indexes cardsCombinationBetRanges in the LiveData's current value, so the call has an
     * effect only after a response has arrived.
     */
    fun parseData(pos: Int) {
        selectedPos = pos
        viewModel.masterBoardCombinations.value?.cardsCombination?.cardsCombinationBetRanges?.let { masterBoardRowItems ->
            if (masterBoardRowItems.isEmpty()) return@let
            binding.masterBoardFilterAllBet.text = getString(
                R.string.amd_string,
                AmountFormatter.formatDouble(AmountFormatter.convertToUsd(masterBoardRowItems[pos]?.amount))
            )
            binding.masterBoardFilterTotalSum.text = getString(
                R.string.amd_string,
                AmountFormatter.formatInteger(masterBoardRowItems[pos]?.totalSumAmountInCurrency?.toInt())
            )

            val currentSelectedFilterItem = masterBoardRowItems[pos]
            currentSelectedFilterItem?.let {
                it.cardsCombinationCaseRows?.let { rows ->
                    cardCombinationAdapter.submitList(rows)
                    currentSelectedRows = rows
                    val totalRow = rows.size
                    // A null playerWon counts as not won.
                    val totalWonEvent = rows.count { it?.playerWon == true }
                    // Old icons are removed first, so switching ranges replaces the icons instead
                    // of adding to them.
                    binding.achievementContainer.removeAllViews()
                    achievementDrawLogic(totalRow, totalWonEvent)
                }
            }
        }
    }

    /**
     * Example: with 2 won events, positions 2 and 3 are drawn filled and the rest outlined, one
     * icon for each value from 0 to totalRows inclusive. With 0 or more than 3 won events, the
     * method instead draws one icon per selected row, filled when playerWon is true.
     */
    private fun achievementDrawLogic(totalRows: Int, totalEvent: Int) {
        val nonFilledPositions = getCompleteAchievementsPositions(totalEvent)
        if (nonFilledPositions.isNotEmpty()) {
            for (position in 0..totalRows) {
                if (nonFilledPositions.contains(position))
                    drawAchievements(R.drawable.ic_achievement_fill)
                else
                    drawAchievements(R.drawable.ic_achievement)
            }
        } else {
            currentSelectedRows?.forEach { rowItem ->
                if (rowItem?.playerWon == true)
                    drawAchievements(R.drawable.ic_achievement_fill)
                else
                    drawAchievements(R.drawable.ic_achievement)
            }
        }
    }

    private fun drawAchievements(imgSource: Int) {
        val icon = ImageView(requireContext())
        // These margins are raw pixels, and they are written onto the shared params object.
        params.setMargins(20, 20, 20, 0)
        icon.layoutParams = params
        // The drawable is set as the view's background, not its image source.
        icon.background = ResourcesCompat.getDrawable(resources, imgSource, null)
        binding.achievementContainer.addView(icon)
    }

    // Positions drawn as filled for the given number of won events
    private fun getCompleteAchievementsPositions(totalEvent: Int): IntArray {
        // Any count other than 1, 2 or 3 returns an empty array, which sends achievementDrawLogic
        // to its per-row branch.
        return when (totalEvent) {
            1 -> intArrayOf(3)
            2 -> intArrayOf(2, 3)
            3 -> intArrayOf(2, 3, 4)
            else -> intArrayOf()
        }
    }
}
