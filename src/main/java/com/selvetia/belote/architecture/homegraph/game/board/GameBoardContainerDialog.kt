/*
 * Hosts one or more game boards as pages of a non-swipeable ViewPager2, inside a plain fragment
 * that the companion adds to a container under TAG. In play mode, the pages are rebuilt from the
 * shared GameBoardRegistry, and the launched table is added if it is new. A MultiGameView
 * indicator strip drives page selection in that mode, while view mode shows a single board. Events
 * from the view model reach boards through the registry's table index, which must stay in step
 * with the page list.
 */
package com.selvetia.belote.architecture.homegraph.game.board

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.selvetia.belote.R
import app.game.view.MultiGameView
import app.login.EventObserver
import app.misc.PageChangeListener
import app.misc.hideKeyboard
import com.selvetia.belote.architecture.homegraph.HomeActivity
import com.selvetia.belote.architecture.notification.showNotification
import com.selvetia.belote.data.model.enums.GameLaunchMode
import app.game.CompletedFilter
import app.game.GameBoardRegistry
import app.game.BackgroundMusic
import app.game.MusicPlayerHolder
import kotlin.math.abs

class GameBoardContainerDialog : Fragment(R.layout.dialog_game_board_container) {

    private val args: GameBoardFragmentArgs by navArgs()
    private val viewModel: GameBoardContainerViewModel by viewModels()
    /**
     * Page list handed to the pager adapter; positions are found through registry indexes, so its
     * order must match GameBoardRegistry.entries.
     */
    private val fragments = mutableListOf<Fragment>()
    private val mediaPlayerManager: BackgroundMusic by MusicPlayerHolder()

    /** Indicator strip added on top of the pager; a null index flips between the first two pages. */
    private val multiGameView: MultiGameView by lazy {
        MultiGameView(requireContext()) { index: Int? ->
            if (index == null) {
                // abs(current - 1) maps page 0 to 1 and page 1 to 0, but from page 2 it goes to 1.
                viewPager.currentItem = abs(viewPager.currentItem - 1)
            } else if (viewPager.currentItem != index) {
                viewPager.currentItem = index
            }
        }.apply {
            id = R.id.multiGameLayout
            // Reads root, so the strip must not be touched before onViewCreated assigns it.
            root.findViewById<FrameLayout>(R.id.rootView)?.addView(this)
        }
    }
    private lateinit var pagerAdapter: GameBoardPagerAdapter
    private lateinit var root: View
    lateinit var viewPager: ViewPager2

    /**
     * Falls back to 0 when the args carry no params.
     */
    private val tableId
        get() = args.params?.tableId ?: 0

    val isViewMode
        get() = args.mode == GameLaunchMode.VIEW_MODE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dropping completed entries first keeps them out of the pages that setUpView rebuilds
        // from the registry.
        GameBoardRegistry.entries.removeAll(CompletedFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before setUpView, which makes the first access to the lazy multiGameView.
        root = view
        setUpView(view)
    }

    override fun onResume() {
        // Music starts on resume only when the view model allows it, but onPause always stops it.
        if (viewModel.isBackgroundMusicOn) {
            startBackgroundMusic()
        }
        requireActivity().hideKeyboard()
        super.onResume()
    }

    override fun onPause() {
        stopBackgroundMusic()
        super.onPause()
    }

    private fun setUpView(view: View) {
        if (!isViewMode) {
            // Replay current open boards, then append any newly opened board.
            val liveFragments = GameBoardRegistry.entries.map { GameBoardFragment.newInstance(it.args) }
            fragments.addAll(liveFragments)
            // addIfAbsent returns false for an already registered table, whose page came from the
            // replay above, so no duplicate page is made.
            if (GameBoardRegistry.addIfAbsent(args)) {
                fragments += GameBoardFragment.newInstance(args)
            }
            multiGameView.buildIndicators()
        } else {
            fragments += GameBoardFragment.newInstance(args)
        }
        pagerAdapter = GameBoardPagerAdapter(this@GameBoardContainerDialog, fragments)
        viewPager = view.findViewById<ViewPager2>(R.id.gamePager)!!.apply {
            // Play mode keeps pages up to three positions away from the current one attached.
            offscreenPageLimit = if (isViewMode) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else 3
            // Swiping is off, so pages change only through the indicator strip or setCurrentItem.
            isUserInputEnabled = false
            registerOnPageChangeCallback(PageChangeListener { multiGameView.selectTable(it) })
            adapter = pagerAdapter
            // Posted so the selection runs after the adapter is attached; an unregistered table
            // falls back to page 0.
            if (!isViewMode) post { setCurrentItem(GameBoardRegistry.indexOfTable(tableId) ?: 0) }
        }
        viewModel.startGameEvent.observe(viewLifecycleOwner, EventObserver {
            // A board whose table id changed is still found under oldTableId.
            val fragment = findGameBoardByTableId(it.tableId)?.viewModel
            if (fragment != null) {
                fragment.onStartGameEvent(it)
            } else {
                findGameBoardByTableId(it.oldTableId)?.viewModel?.onStartGameEvent(it)
            }
        })
        viewModel.notification.observe(viewLifecycleOwner, EventObserver { requireActivity().showNotification(it) })
        viewModel.closeGameBoard.observe(viewLifecycleOwner) {
            if (isViewMode) {
                dismiss()
            } else {
                // A null value is ignored in play mode.
                if (it != null) {
                    if (pagerAdapter.itemCount > 1) {
                        pagerAdapter.remove(it)
                        // Every old indicator view is detached and its slot cleared before
                        // buildIndicators makes a fresh set for the remaining pages.
                        multiGameView.tableIndicators.forEachIndexed { index, view ->
                            multiGameView.removeView(view)
                            multiGameView.tableIndicators[index] = null
                        }
                        multiGameView.buildIndicators()
                    } else {
                        // Closing the last page closes the whole container.
                        dismiss()
                    }
                }
            }
        }
        // Timer values only feed the indicator strip, which is built only in play mode.
        if (!isViewMode) {
            viewModel.currentTime.observe(viewLifecycleOwner, EventObserver {
                multiGameView.updateTableProgress(
                    it.first,
                    it.second
                )
            })
            viewModel.timerProgressMax.observe(viewLifecycleOwner, EventObserver {
                multiGameView.setTableMaxProgress(
                    it.first,
                    it.second
                )
            })
        }
        viewModel.playMusic.observe(viewLifecycleOwner) { playMusic ->
            if (playMusic) startBackgroundMusic() else stopBackgroundMusic()
        }
    }

    fun findGameBoardByTableId(tableId: Int?): GameBoardFragment? {
        // Returns null for a null or unregistered table, which lets the start-game observer fall
        // back to oldTableId.
        val index = GameBoardRegistry.indexOfTable(tableId) ?: return null
        return fragments[index] as? GameBoardFragment
    }

    /** The board playing [gameId], as a revanche does on its first game's board. */
    fun findGameBoardByGameId(gameId: Int): GameBoardFragment? =
        fragments.firstOrNull { it is GameBoardFragment && it.viewModel.gameId.value == gameId } as? GameBoardFragment

    /** The board on screen. */
    fun currentGameBoard(): GameBoardFragment? = fragments.getOrNull(viewPager.currentItem) as? GameBoardFragment

    private fun show(manager: FragmentManager, tag: String, containerId: Int) {
        manager.beginTransaction()
            .add(containerId, this, tag)
            .commit()
    }

    private fun stopBackgroundMusic() {
        val backgroundMediaPlayer = mediaPlayerManager.player
        // Only a playing player is stopped and released, and the holder's reference is cleared so
        // the released player is not reached again through it.
        if (backgroundMediaPlayer != null && backgroundMediaPlayer.isPlaying) {
            backgroundMediaPlayer.stop()
            backgroundMediaPlayer.release()
            mediaPlayerManager.player = null
        }
    }

    private fun startBackgroundMusic() {
        mediaPlayerManager.play(requireContext())
    }

    fun addNewGame(args: GameBoardFragmentArgs) {
        // An already registered table changes nothing; otherwise the page and indicators are added
        // and the new table is selected after layout.
        if (GameBoardRegistry.addIfAbsent(args)) {
            pagerAdapter.add(GameBoardFragment.newInstance(args))
            multiGameView.buildIndicators()

            val newTableId = args.params?.tableId ?: 0
            viewPager.post {
                viewPager.setCurrentItem(GameBoardRegistry.indexOfTable(newTableId) ?: 0)
            }
        }
    }

    fun dismiss() {
        activity?.let {
            it.hideKeyboard()
            // Removal goes through the activity's supportFragmentManager under TAG;
            // commitAllowingStateLoss lets it run after state has been saved.
            if (it is HomeActivity && !it.isFinishing) {
                (it.supportFragmentManager.findFragmentByTag(TAG))?.let { fragment ->
                    it.supportFragmentManager
                        .beginTransaction()
                        .remove(fragment)
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    companion object {
        /**
         * Built from the companion's class, so the tag is the nested Companion class name rather
         * than the fragment's.
         */
        val TAG: String = Companion::class.java.name

        fun showDialog(
            fragmentManager: FragmentManager,
            args: GameBoardFragmentArgs,
            containerId: Int = R.id.gameHolder
        ) {
            val dialog = fragmentManager.findFragmentByTag(TAG)
            // An attached instance is reused: a table already open is left as it is, and a new one
            // is added as a page.
            if (dialog is GameBoardContainerDialog && dialog.isAdded) {
                if (dialog.fragments.any { it is GameBoardFragment && args.params?.tableId == it.currentTableId }) {
                    // This table is already open
                } else {
                    dialog.addNewGame(args)
                }
            } else {
                // Otherwise a new container is added to containerId with the args as its arguments
                // bundle.
                GameBoardContainerDialog()
                    .apply { arguments = args.toBundle() }
                    .show(fragmentManager, TAG, containerId)
            }
        }
    }
}
