/*
 * Sends app events to Firebase Analytics under fixed event names, each with a Bundle of
 * parameters. Callers must run init with a Context once before any log method, because every log
 * method goes through log, which reads the lateinit FirebaseAnalytics field. Most methods log a
 * bare event or one named parameter. The table-creation and table-filter methods build their
 * bundles step by step from request or filter fields, adding a key only when its source value is
 * present or its flag is set. GameEndTypes supplies the text logged for how a game ended.
 */
package com.selvetia.belote.data.analytics

import android.content.Context
import android.os.Bundle

import androidx.core.os.bundleOf

import com.selvetia.belote.architecture.globalgraph.transfer.TransferType
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.model.request.CreateGameRequest
import com.selvetia.belote.data.model.response.lobby.GameTableFilterArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.reflect.TypeToken

import app.misc.getGson

import app.util.AmountFormatter

object Analytics {

    private const val CANCEL_TOURNAMENT_EVENT = "android_cancel_tournament_event"
    private const val CASINO_SPORT_TRANSFER_EVENT = "android_casino_sport_transfer_event"
    private const val CHANGE_CARD = "changeCard"
    private const val COPY_ID_EVENT = "android_copy_id_event"
    private const val CREATE_TABLE_EVENT = "android_create_table_event"
    private const val CUSTOMER_SUPPORT_EVENT = "android_customer_support_event"
    private const val DEPOSIT_EVENT = "android_deposit_event"
    private const val DEPOSIT_PAYMENT_METHOD = "depositPaymentMethod"
    private const val DOUBLE_STALE = "double_stake"
    private const val FILTER_CONVENTIONS = "conventions"
    private const val FILTER_TABLE_EVENT = "android_filter_table_event"
    private const val GAME_END_EVENT = "android_game_end_event"
    private const val GAME_END_TYPE = "gameEndType"
    private const val GAME_HISTORY_DETAILS_EVENT = "android_game_history_details_event"
    private const val GAME_INFO_EVENT = "android_game_info_event"
    private const val GAME_SOUND_EVENT = "android_game_sound_event"
    private const val GAME_TIME = "gameTime"
    private const val GUEST_MODE_EVENT = "android_guest_mode_event"
    private const val HEADER_BALANCE_TAP_EVENT = "android_header_balance_tap_event"
    private const val JACKPOT_EVENT = "android_jackpot_event"
    private const val JOIN_TOURNAMENT_EVENT = "android_join_tournament_Event"
    private const val JOIN_TOURNAMENT_TYPE = "joinTournamentType"
    private const val LOGIN_EVENT = "android_login_event"
    private const val LOGIN_METHOD = "loginMethod"
    private const val LOGOUT_EVENT = "android_logout_event"
    private const val ONLY_OPEN_TABLES = "onlyOpenTables"
    private const val PWAPP_APP_EVENT = "android_sport_app_event"
    private const val RAKE_RACES_EVENT = "android_rake_races_event"
    private const val REGISTRATION_EVENT = "android_registration_event"
    private const val SCORE = "score"
    private const val SPORT_APP_EVENT = "android_sport_app_event"
    private const val STAKE_END_VALUE = "stakeEndValue"
    private const val STAKE_START_VALUE = "stakeStartValue"
    private const val STEP_TIME = "stepTime"
    private const val TRANSFER_AMOUNT = "transferAmount"
    private const val TRANSFER_FROM_TYPE = "transferFromType"
    private const val TRANSFER_TO_TYPE = "transferToType"
    private const val VIEW_GAME_EVENT = "android_view_game_event"
    private const val WITHDRAW_EVENT = "android_withdraw_event"
    private const val WITHDRAW_PAYMENT_METHOD = "withdrawPaymentMethod"

    /**
     * Set only by init; reading it before then throws UninitializedPropertyAccessException, so any
     * log call made earlier fails.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Shared sink for every event; the default empty Bundle gives parameterless events a non-null
     * parameter set.
     */
    private fun log(event: String, params: Bundle = Bundle()) {
        firebaseAnalytics.logEvent(event, params)
    }

    /**
     * Calling init again replaces the field with the instance FirebaseAnalytics.getInstance
     * returns and turns collection on each time.
     */
    fun init(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context).apply {
            setAnalyticsCollectionEnabled(true)
        }
    }

    /**
     * Logs under the literal name exampleEvent, with the id stored as a Long and the email as a
     * String.
     */
    fun logExampleEvent(exampleId: Long, exampleEmail: String) {
        log("exampleEvent", bundleOf("exampleId" to exampleId, "exampleEmail" to exampleEmail))
    }

    fun logRegistrationEvent() {
        log(REGISTRATION_EVENT)
    }

    /**
     * Builds one Bundle and fills it in stages; each numeric setting is written only when
     * conventionsObj and that field are non-null, after converting it with toInt.
     */
    fun logCreateGameTableEvent(createGameTable: CreateGameRequest) {
        val newExtraTimeParam = Bundle().apply {
            createGameTable.conventionsObj?.extraTime?.toInt()?.let { extraTime ->
                putInt(GAME_TIME, extraTime)
            }
        }

        // apply returns its receiver, so newExtraTimeParam, newStepTimeParam and the later names
        // all refer to the same Bundle; the names only mark the stages.
        val newStepTimeParam = newExtraTimeParam.apply {
            createGameTable.conventionsObj?.moveTime?.toInt()?.let { moveTime ->
                putInt(STEP_TIME, moveTime)
            }
        }

        val newScoreParam = newStepTimeParam.apply {
            createGameTable.conventionsObj?.gamePoints?.toInt()?.let { gamePoints ->
                putInt(SCORE, gamePoints)
            }
        }

        // Add conventions param
        val newConventionsParam = newScoreParam.apply {
            // Each convention whose flag AmountFormatter.isTrue accepts adds a key holding its own
            // name as the value, so the bundle shows which options were on; flags that are off
            // leave no key.
            createGameTable.conventionsObj?.run {
                if (AmountFormatter.isTrue(incognito)) {
                    putString("Incognito", "Incognito")
                }
                if (AmountFormatter.isTrue(withoutFourCards)) {
                    putString("WithoutFourCards", "WithoutFourCards")
                }
                if (AmountFormatter.isTrue(boy)) {
                    putString("Boy", "Boy")
                }
                if (AmountFormatter.isTrue(doubleScoreForKaput)) {
                    putString("DoubleScoreForKaput", "DoubleScoreForKaput")
                }
                if (AmountFormatter.isTrue(onlyTierce)) {
                    putString("OnlyTierce", "OnlyTierce")
                }
                if (AmountFormatter.isTrue(withoutCombination)) {
                    putString("WithoutCombination", "WithoutCombination")
                }
                // Negated: Private is added when isTrue does not accept showToGuest.
                if (!AmountFormatter.isTrue(showToGuest)) {
                    putString("Private", "Private")
                }
                if (AmountFormatter.isTrue(withQuanshSur)) {
                    putString("WithQuanshSur", "WithQuanshSur")
                }
            }
        }

        // Add maxStakeDoubling param
        val newMaxStakeDoublingParam: Bundle = newConventionsParam.apply {
            // The doubling limit is stored under the double_stake key after toInt.
            createGameTable.maxStakeDoubling?.toInt()?.let { maxStakeDoubling ->
                putInt(DOUBLE_STALE, maxStakeDoubling)
            }
        }

        // Add changeCard param
        val newChangeCardParam: Bundle = newMaxStakeDoublingParam.apply {
            // Any non-null gameDataChangeParameters marks card changing as true; its contents are
            // not inspected, and null leaves the key absent.
            createGameTable.gameDataChangeParameters?.let {
                putBoolean(CHANGE_CARD, true)
            }
        }

        log(CREATE_TABLE_EVENT, newChangeCardParam)
    }

    fun logJackPotEvent() {
        log(JACKPOT_EVENT)
    }

    fun logLoginEvent(loginMethod: LoginMethod) {
        // The enum constant's name is logged, so renaming a LoginMethod constant changes the value
        // seen in analytics.
        log(LOGIN_EVENT, bundleOf(LOGIN_METHOD to loginMethod.name))
    }

    fun logGuestModeEvent() {
        log(GUEST_MODE_EVENT)
    }

    fun logSportAppEvent() {
        log(SPORT_APP_EVENT)
    }

    fun logPwappAppEvent() {
        log(PWAPP_APP_EVENT)
    }

    fun logLogoutEvent() {
        log(LOGOUT_EVENT)
    }

    fun logGameSoundEvent() {
        log(GAME_SOUND_EVENT)
    }

    fun logGameInfoEvent() {
        log(GAME_INFO_EVENT)
    }

    fun logRakeRaceEvent() {
        log(RAKE_RACES_EVENT)
    }

    fun logHeaderBalanceTapEvent() {
        log(HEADER_BALANCE_TAP_EVENT)
    }

    fun logViewGameEvent() {
        log(VIEW_GAME_EVENT)
    }

    fun logGameHistoryDetailsEvent() {
        log(GAME_HISTORY_DETAILS_EVENT)
    }

    fun logCopyIdEvent() {
        log(COPY_ID_EVENT)
    }

    fun logDepositEvent(paymentMethod: String) {
        log(DEPOSIT_EVENT, bundleOf(DEPOSIT_PAYMENT_METHOD to paymentMethod))
    }

    fun logWithdrawEvent(paymentMethod: String) {
        log(WITHDRAW_EVENT, bundleOf(WITHDRAW_PAYMENT_METHOD to paymentMethod))
    }

    fun logCustomerSupportEvent() {
        log(CUSTOMER_SUPPORT_EVENT)
    }

    fun logTransferEvent(
        transferFromType: TransferType,
        transferToType: TransferType,
        amount: Double,
    ) {
        // Transfer types are logged by enum name and the amount as a raw Double, without
        // formatting.
        log(
            CASINO_SPORT_TRANSFER_EVENT,
            bundleOf(
                TRANSFER_FROM_TYPE to transferFromType.name,
                TRANSFER_TO_TYPE to transferToType.name,
                TRANSFER_AMOUNT to amount,
            ),
        )
    }

    fun logJoinTournamentEvent(joinType: String) {
        log(JOIN_TOURNAMENT_EVENT, bundleOf(JOIN_TOURNAMENT_TYPE to joinType))
    }

    fun logCancelTournamentEvent() {
        log(CANCEL_TOURNAMENT_EVENT)
    }

    /**
     * The end type is logged as its GameEndTypes label, for example LUCKY_SPIN as "Lucky Spin",
     * not the enum name.
     */
    fun logGameEndEvent(endType: GameEndTypes) {
        val endTypeString = GameEndTypes.toText(endType)
        log(GAME_END_EVENT, bundleOf(GAME_END_TYPE to endTypeString))
    }

    /**
     * Each parameter is built by a Bundle extension lambda that writes its keys and returns the
     * same Bundle, so the lambdas chain with run on one Bundle below. Game time, step time, score
     * and stake fall back to defaultArgs when the filter value is null, while the boolean flags
     * and conventions read only filterArgs.
     */
    fun logFilterTableEvent(
        filterArgs: GameTableFilterArgs,
        defaultArgs: GameTableFilterArgs,
    ) {
        // The chosen list is written as a JSON string through Gson, so a list of 3 and 5 becomes
        // "[3,5]"; if both filter and default lists are null the key is still written, holding
        // null.
        val gameTimeParam: Bundle.() -> Bundle = {
            (filterArgs.extraTimes ?: defaultArgs.extraTimes)?.let { gameTimes ->
                val gameTimesString = getGson().toJson(gameTimes, object : TypeToken<List<Int>>() {}.type)
                putString(GAME_TIME, gameTimesString)
            } ?: putString(GAME_TIME, null)

            this
        }

        // Same pattern as game time, for move times under the stepTime key.
        val stepTimeParam: Bundle.() -> Bundle = {
            (filterArgs.moveTimes ?: defaultArgs.moveTimes)?.let { stepTimes ->
                val stepTimesString = getGson().toJson(stepTimes, object : TypeToken<List<Int>>() {}.type)
                putString(STEP_TIME, stepTimesString)
            } ?: putString(STEP_TIME, null)

            this
        }

        val scoreParam: Bundle.() -> Bundle = {
            (filterArgs.gamePoints ?: defaultArgs.gamePoints)
                ?.let { gamePoints ->
                    val gamePointsString = getGson().toJson(gamePoints, object : TypeToken<List<Int>>() {}.type)
                    putString(SCORE, gamePointsString)
                } ?: putString(SCORE, null)

            this
        }

        // Boolean flags are written as true only when set; otherwise the key is left out rather
        // than written as false.
        val onlyOpenTablesParam: Bundle.() -> Bundle = {
            if (AmountFormatter.isTrue(filterArgs.onlyOpenTables)) {
                putBoolean(ONLY_OPEN_TABLES, true)
            }

            this
        }

        val doubleStalesParam: Bundle.() -> Bundle = {
            if (AmountFormatter.isTrue(filterArgs.doubleStack)) {
                putBoolean(DOUBLE_STALE, true)
            }

            this
        }

        val changeCardsParam: Bundle.() -> Bundle = {
            if (AmountFormatter.isTrue(filterArgs.changeCards)) {
                putBoolean(CHANGE_CARD, true)
            }

            this
        }

        // Start and end come from the stake's first and last values, so a stake from 10 to 50
        // gives stakeStartValue 10 and stakeEndValue 50; with no stake in filter or defaults both
        // are written as 0.
        val stakeParam: Bundle.() -> Bundle = {
            (filterArgs.stake ?: defaultArgs.stake).let { stake ->
                putInt(STAKE_START_VALUE, stake?.first ?: 0)
                putInt(STAKE_END_VALUE, stake?.last ?: 0)
            }

            this
        }

        // Conventions have no default fallback: a null filterArgs.conventions writes conventions
        // as "all", while a non-null one adds a name key for each accepted flag and no conventions
        // key.
        val conventionsParam: Bundle.() -> Bundle = {
            filterArgs.conventions?.run {
                if (AmountFormatter.isTrue(incognito)) {
                    putString("Incognito", "Incognito")
                }
                if (AmountFormatter.isTrue(withoutFourCards)) {
                    putString("WithoutFourCards", "WithoutFourCards")
                }
                if (AmountFormatter.isTrue(boy)) {
                    putString("Boy", "Boy")
                }
                if (AmountFormatter.isTrue(doubleScoreForKaput)) {
                    putString("DoubleScoreForKaput", "DoubleScoreForKaput")
                }
                if (AmountFormatter.isTrue(onlyTierce)) {
                    putString("OnlyTierce", "OnlyTierce")
                }
                if (AmountFormatter.isTrue(withoutCombination)) {
                    putString("WithoutCombination", "WithoutCombination")
                }
                if (AmountFormatter.isTrue(showToGuest)) {
                    putString("Private", "Private")
                }
            } ?: putString(FILTER_CONVENTIONS, "all")

            this
        }

        // Every lambda writes distinct keys, so the run order does not change the result, and a
        // new parameter can be added as another lambda in the chain.
        log(
            FILTER_TABLE_EVENT,
            Bundle()
                .run(gameTimeParam)
                .run(stepTimeParam)
                .run(scoreParam)
                .run(onlyOpenTablesParam)
                .run(doubleStalesParam)
                .run(changeCardsParam)
                .run(stakeParam)
                .run(conventionsParam),
        )
    }
}
