/*
 * Stores app settings in one private SharedPreferences file: language, login method, table and
 * card themes, audio toggles, notifications and an unknown-sources flag. Each property reads its
 * key with a built-in default and writes back through edit, so the values survive restarts. init
 * must run before any other access because every property uses the lateinit handle. init also
 * replaces a stored NOT_SET login method with GUEST. Enum settings are stored as ordinals.
 */
package com.selvetia.belote.data.prefs

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.selvetia.belote.data.model.enums.CardsTheme
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.model.enums.TableTheme

import java.util.Locale

object Prefs {

    private const val NAME = "belote_shared_preferences"
    /**
     * Each Pair holds the preference key first and the default value second.
     */
    private val LANG = Pair("language", "en")
    /**
     * The default is stored as an ordinal, so reordering LoginMethod constants changes what saved
     * values mean.
     */
    private val LOGIN_METHOD = Pair("login_method", LoginMethod.GUEST.ordinal)
    private val BG_MUSIC = Pair("background_music", true)
    private val SOUNDS = Pair("game_sounds", true)
    private val IS_MUTED = Pair("muted", false)
    private val NOTIFICATIONS = Pair("notifications", true)
    private val TABLE_THEME = Pair("table_theme", TableTheme.CLASSIC_BLACK.ordinal)
    private val CARDS_THEME = Pair("cards_theme", CardsTheme.CLASSIC.ordinal)
    private val INSTALL_UNKNOWN_SOURCE_CHANGE = Pair("install_unknown_source", false)

    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences

    /**
     * Mute takes priority: when isMuted is true this is false whatever isBgMusicOn holds.
     */
    val canPlayBgMusic: Boolean
        get() = !isMuted && isBgMusicOn

    val canPlaySound: Boolean
        get() = !isMuted && isSoundOn

    val defaultLocale: Locale
        get() {
            return Locale(langCode)
        }

    fun init(context: Context) {
        prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
        // A stored NOT_SET value is turned into GUEST here, so later reads do not return NOT_SET
        // unless something sets it again.
        if (loginMethod == LoginMethod.NOT_SET) {
            logout()
        }
    }

    fun logout() {
        loginMethod = LoginMethod.GUEST
    }

    var langCode: String
        get() = prefs.getString(LANG.first, LANG.second)!!
        set(value) {
            // androidx edit applies the change asynchronously by default.
            prefs.edit { putString(LANG.first, value) }
        }

    var loginMethod: LoginMethod
        get() = LoginMethod.values()[prefs.getInt(LOGIN_METHOD.first, LOGIN_METHOD.second)]
        set(value) {
            prefs.edit { putInt(LOGIN_METHOD.first, value.ordinal) }
        }

    var tableTheme: TableTheme
        get() = TableTheme.values()[prefs.getInt(TABLE_THEME.first, TABLE_THEME.second)]
        set(value) {
            prefs.edit { putInt(TABLE_THEME.first, value.ordinal) }
        }

    var cardsTheme: CardsTheme
        get() = CardsTheme.values()[prefs.getInt(CARDS_THEME.first, CARDS_THEME.second)]
        set(value) {
            prefs.edit { putInt(CARDS_THEME.first, value.ordinal) }
        }

    var isBgMusicOn: Boolean
        get() = prefs.getBoolean(BG_MUSIC.first, BG_MUSIC.second)
        set(value) {
            prefs.edit { putBoolean(BG_MUSIC.first, value) }
        }

    var isSoundOn: Boolean
        get() = prefs.getBoolean(SOUNDS.first, SOUNDS.second)
        set(value) {
            prefs.edit { putBoolean(SOUNDS.first, value) }
        }

    var isMuted: Boolean
        get() = prefs.getBoolean(IS_MUTED.first, IS_MUTED.second)
        set(value) {
            prefs.edit { putBoolean(IS_MUTED.first, value) }
        }

    var isNotificationsOn: Boolean
        get() = prefs.getBoolean(NOTIFICATIONS.first, NOTIFICATIONS.second)
        set(value) {
            prefs.edit { putBoolean(NOTIFICATIONS.first, value) }
        }

    var isUnknownSourceStateChanged: Boolean
        get() = prefs.getBoolean(INSTALL_UNKNOWN_SOURCE_CHANGE.first, INSTALL_UNKNOWN_SOURCE_CHANGE.second)
        set(value) {
            prefs.edit { putBoolean(INSTALL_UNKNOWN_SOURCE_CHANGE.first, value) }
        }
}
