/*
 * Holds the game settings dialog's state: sound and background-music flags read lazily from Prefs,
 * plus one-shot events for leaving the game and dismissing the dialog.
 */
package com.selvetia.belote.architecture.homegraph.game.settings

import androidx.lifecycle.MutableLiveData
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.prefs.Prefs
import app.login.EventLiveData

class GameSettingsViewModel : BaseViewModel() {

	/**
	 * If Prefs gives null, the LiveData starts with no value, so observers receive nothing until
	 * one is set.
	 */
	private val _isSoundOn by lazy { Prefs.isSoundOn?.let { MutableLiveData(it) } ?: MutableLiveData<Boolean>() }
	private val _isBgMusicOn by lazy { Prefs.isBgMusicOn?.let { MutableLiveData(it) } ?: MutableLiveData<Boolean>() }
	private val _leaveGame by lazy { EventLiveData<Boolean>() }
	private val _dismissDialog by lazy { EventLiveData<Unit>() }

}
