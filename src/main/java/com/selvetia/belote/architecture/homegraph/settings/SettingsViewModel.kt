/*
 * Backs the settings screen, holding the theme names and the two login switches as LiveData while
 * the sound, music and notification toggles write straight to Prefs. Switch changes go through
 * onAutoLoginChanged or onFingerPrintChanged into private LiveData. The isAuthorized mediator
 * observes that LiveData and rewrites Prefs.loginMethod. A MediatorLiveData only listens to its
 * sources while it has an active observer, so the screen must observe isAuthorized for switch
 * changes to be saved.
 */
package com.selvetia.belote.architecture.homegraph.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import app.misc.mediatorLiveData
import app.misc.mutableLiveData
import app.misc.setLiveValue
import com.selvetia.belote.R
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.prefs.Prefs
import app.util.AmountFormatter.isTrue

class SettingsViewModel : BaseViewModel() {

    private val _themeName: MutableLiveData<String> by mutableLiveData()

    private val _cardsThemeName: MutableLiveData<String> by mutableLiveData()

    /**
     * Both switches start from the stored login method, so at most one of them begins checked.
     */
    private val _autoLogin by mutableLiveData(Prefs.loginMethod == LoginMethod.AUTO)
    private val _fingerPrint by mutableLiveData(Prefs.loginMethod == LoginMethod.FINGERPRINT)

    val themeName: LiveData<String> get() = _themeName

    val cardsThemeName: LiveData<String> get() = _cardsThemeName

    val autoLogin: LiveData<Boolean> get() = _autoLogin

    val fingerPrint: LiveData<Boolean> get() = _fingerPrint

    /**
     * These are read from Prefs on every access rather than held as LiveData, so changing them
     * notifies no observer.
     */
    val gameSound get() = Prefs.isSoundOn

    val bgMusic get() = Prefs.isBgMusicOn

    val isNotificationsOn get() = Prefs.isNotificationsOn

    // Keeps the stored login method in sync with the auto-login and fingerprint switches,
    // which are mutually exclusive.
    private val _isAuthorized: MediatorLiveData<Boolean> by
        mediatorLiveData(Prefs.loginMethod != LoginMethod.GUEST) {
            // For a guest no sources are attached, so the switches change only their LiveData and
            // the stored method stays GUEST.
            if (Prefs.loginMethod == LoginMethod.GUEST) return@mediatorLiveData
            addSource(_autoLogin.distinctUntilChanged()) {
                if (it) {
                    Prefs.loginMethod = LoginMethod.AUTO
                    // Clearing fingerprint re-enters its source with false, and since auto-login
                    // is now true, the method stays AUTO instead of dropping to PASSWORD.
                    _fingerPrint.setLiveValue(false)
                } else if (!isTrue(_fingerPrint.value))
                    Prefs.loginMethod = LoginMethod.PASSWORD
            }
            // Turning fingerprint off falls back to password unless auto-login is on.
            addSource(_fingerPrint.distinctUntilChanged()) {
                if (it) {
                    Prefs.loginMethod = LoginMethod.FINGERPRINT
                    _autoLogin.setLiveValue(false)
                } else if (!isTrue(_autoLogin.value))
                    Prefs.loginMethod = LoginMethod.PASSWORD
            }
        }

    val isAuthorized: LiveData<Boolean> get() = _isAuthorized

    fun updateThemeName(name: String) {
        _themeName.setLiveValue(name)
    }

    fun updateCardsName(name: String) {
        _cardsThemeName.setLiveValue(name)
    }

    fun onAutoLoginChanged(checked: Boolean) {
        _autoLogin.setLiveValue(checked)
    }

    fun onFingerPrintChanged(checked: Boolean) {
        _fingerPrint.setLiveValue(checked)
    }

    fun onGameSoundChanged(checked: Boolean) {
        Prefs.isSoundOn = checked
    }

    fun onBgMusicChanged(checked: Boolean) {
        Prefs.isBgMusicOn = checked
    }

    fun onNotificationsChanged(checked: Boolean) {
        Prefs.isNotificationsOn = checked
    }

    /**
     * Each click handler opens its bottom sheet through the base class navigation.
     */
    fun onLangCLicked() = navigateById(R.id.langBottomSheetDialog2)

    fun onThemesCLicked() = navigateById(R.id.themeBottomSheetDialog)

    fun onCardsClicked() = navigateById(R.id.cardThemeBottomSheetDialog)
}
