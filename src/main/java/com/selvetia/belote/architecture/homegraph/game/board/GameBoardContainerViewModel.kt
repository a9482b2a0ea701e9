/*
 * Backs a container of game boards: on construction it registers a "startGame" socket callback
 * that turns valid start payloads into one-shot events. Timer updates and close requests carry a
 * table id, which is looked up in GameBoardRegistry to get a board index; events are emitted only
 * when that lookup finds a board. Mute and music state start from Prefs, and sound toggles write
 * back to Prefs.
 */
package com.selvetia.belote.architecture.homegraph.game.board

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.game.ClassCallback
import app.game.GameBoardRegistry
import app.game.NotHiddenFilter
import app.game.SocketManager
import app.login.Event
import app.login.EventLiveData
import app.misc.postLiveValue
import com.selvetia.belote.R
import com.selvetia.belote.architecture.notification.NotificationModel
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.analytics.Analytics
import com.selvetia.belote.data.model.response.game.create.StartGame
import com.selvetia.belote.data.prefs.Prefs

class GameBoardContainerViewModel : BaseViewModel() {

    // Subscribe To Start Game
    private val _startGameEvent = EventLiveData<StartGame>()
    val startGameEvent: LiveData<Event<StartGame>> get() = _startGameEvent
    private val _currentTime = EventLiveData<Pair<Int, Pair<Int, Int>>>()
    val currentTime: LiveData<Event<Pair<Int, Pair<Int, Int>>>> get() = _currentTime
    private val _timerProgressMax = EventLiveData<Pair<Int, Int>>()
    val timerProgressMax: LiveData<Event<Pair<Int, Int>>> get() = _timerProgressMax
    internal val _isMuted = MutableLiveData(Prefs.isMuted)
    val isMuted: LiveData<Boolean> get() = _isMuted
    /**
     * Starts from Prefs.canPlayBgMusic, then recomputes on each _isMuted change: true only when
     * unmuted and Prefs.isBgMusicOn, e.g. muted=false with music on gives true.
     */
    private val _playMusic: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            value = Prefs.canPlayBgMusic
            addSource(_isMuted) { value = !it && Prefs.isBgMusicOn }
        }
    }

    val playMusic: LiveData<Boolean> get() = _playMusic
    val isBackgroundMusicOn: Boolean get() = Prefs.canPlayBgMusic

    private val _closeGameBoard = MutableLiveData<Int>()
    val closeGameBoard: LiveData<Int> get() = _closeGameBoard

    init {
        subscribeToStartGame()
    }

    private fun subscribeToStartGame() {
        // Null payloads and those with a null or empty token are dropped, so observers only see
        // starts that carry a token.
        val x: (StartGame?) -> Unit = {
            it?.run { if (!token.isNullOrEmpty()) _startGameEvent.setValue(Event(this)) }
        }
        @Suppress("UNCHECKED_CAST")
        SocketManager.callbacks.put("startGame", ClassCallback(x, StartGame::class.java) as ClassCallback<Any>)
    }

    override fun onCleared() {
        super.onCleared()
        // Registry entries matched by NotHiddenFilter are removed when this ViewModel is cleared.
        GameBoardRegistry.entries.removeAll(NotHiddenFilter)
    }

    /**
     * @param tableId need to close games by Table id
     */
    fun onCloseGameBoard(tableId: Int? = null) {
        // Emits the removed board's index, or null when no table matches.
        _closeGameBoard.value = GameBoardRegistry.indexOfTable(tableId)?.also {
            GameBoardRegistry.entries.removeAt(it)
        }
    }

    fun onCurrentTimeChanged(position: Int, duration: Pair<Int, Int>) {
        // The table id is converted to a registry index before the pair is emitted.
        GameBoardRegistry.indexOfTable(position)?.also {
            _currentTime.setValue(Event(it to duration))
        }
    }

    fun onSoundCheckedChanged(isChecked: Boolean) {
        if (isChecked) {
            // Warns when both background music and sound are off in Prefs, but the toggle is still
            // processed.
            if (!Prefs.isBgMusicOn && !Prefs.isSoundOn) {
                notification(NotificationModel(messageRes = R.string.sound_warning))
            }
        }
        // Only a checked state that still matches the mute flag needs to be applied
        if (isChecked != _isMuted.value) {
            return
        }
        // Example: muted=true and isChecked=true passes the check above, so Prefs and _isMuted
        // both become false.
        Prefs.isMuted = !isChecked
        _isMuted.postLiveValue(!isChecked)
        Analytics.logGameSoundEvent()
    }

    fun setTimerMaxProgress(position: Int, max: Int) {
        GameBoardRegistry.indexOfTable(position)?.also {
            _timerProgressMax.setValue(Event(it to max))
        }
    }

}
