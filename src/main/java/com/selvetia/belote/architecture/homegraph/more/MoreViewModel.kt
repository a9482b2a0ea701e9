/*
 * Backs the "More" screen by building a fixed menu once at construction and publishing it through
 * menuDataLiveData. Each clickable entry's lambda calls back into this view model. The handler
 * then either navigates through BaseViewModel's helpers or emits a value on one of the private
 * event sources, which the screen observes to open a web page, another app, live chat or a support
 * call. Logout goes through LoginManager and raises its event only from that manager's callback.
 */
package com.selvetia.belote.architecture.homegraph.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.misc.postLiveValue
import app.misc.setLiveValue
import com.selvetia.belote.R
import com.selvetia.belote.architecture.globalgraph.payment.general.PaymentFragmentArgs
import com.selvetia.belote.architecture.homegraph.event.TournamentEventType
import com.selvetia.belote.architecture.homegraph.more.menu.MoreMenuData
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.analytics.Analytics
import com.selvetia.belote.data.model.request.TransactionType
import app.login.Event
import app.login.EventLiveData
import app.login.LoginManager

class MoreViewModel(private val loginManager: LoginManager) : BaseViewModel() {

    /**
     * Each event source is private and mutable, exposed only as read-only LiveData, so values
     * originate solely from this class.
     */
    private val _navigateToWeb = EventLiveData<String>()
    val navigateToWeb: LiveData<Event<String>> get() = _navigateToWeb

    private val _navigateSportApp = EventLiveData<Unit>()
    val navigateSportApp: LiveData<Event<Unit>> get() = _navigateSportApp

    private val _navigatePwappApp = EventLiveData<Unit>()
    val navigatePwappApp: LiveData<Event<Unit>> get() = _navigatePwappApp

    private val _navigateToLiveChat = EventLiveData<Unit>()
    val navigateToLiveChat: LiveData<Event<Unit>> get() = _navigateToLiveChat

    private val _callSupportCenter = EventLiveData<Unit>()
    val callSupportCenter: LiveData<Event<Unit>> get() = _callSupportCenter

    private val _logout = EventLiveData<Unit>()
    val logout: LiveData<Event<Unit>> get() = _logout

    private val _menuDataLiveData = MutableLiveData<List<MoreMenuData>>()
    val menuDataLiveData: LiveData<List<MoreMenuData>> get() = _menuDataLiveData

    /**
     * The 13 entries include 4 that carry only a label (belote, cashier, support, our apps) and 9
     * that pair a label, an icon and a click lambda. Although the element type is nullable, no
     * entry here is null.
     */
    private val menuData: List<MoreMenuData?> by lazy {
        listOf(
            MoreMenuData(R.string.belote),
            MoreMenuData(
                R.string.rake_race,
                R.drawable.ic_rake_race_flat,
                { onTournamentRaceClicked() },
            ),
            MoreMenuData(
                R.string.masterboard,
                R.drawable.ic_masterboard_flat,
                { onMasterBoardClicked() },
            ),
            MoreMenuData(R.string.cashier),
            MoreMenuData(
                R.string.withdraw,
                R.drawable.ic_withdraw_flat,
                { onWithDrawClicked() },
            ),
            MoreMenuData(
                R.string.transactions,
                R.drawable.ic_transaction_flat,
                { onTransactionsClicked() },
            ),
            MoreMenuData(R.string.support),
            MoreMenuData(
                R.string.support_24_7,
                R.drawable.ic_support_flat,
                { onSupportClicked() },
            ),
            MoreMenuData(
                R.string.call_us,
                R.drawable.ic_call_flat,
                { onCallUsClicked() },
            ),
            MoreMenuData(
                R.string.settings,
                R.drawable.ic_settings_flat,
                { onSettingsClicked() },
            ),
            MoreMenuData(R.string.our_apps),
            MoreMenuData(
                R.string.sport,
                R.drawable.ic_sportsbook_flat,
                { onSportClicked() },
            ),
            MoreMenuData(
                R.string.pwapp,
                R.drawable.ic_pwapp,
                { onPwappClicked() },
            ),
        )
    }

    init {
        // Reading the lazy menuData here builds the list on first access. filterNotNull keeps all
        // 13 entries, since none is null.
        _menuDataLiveData.setLiveValue(menuData.filterNotNull())
    }

    internal fun onPwappClicked() {
        // The navigation event is posted before the analytics call, so the screen is notified even
        // if logging fails later.
        _navigatePwappApp.postLiveValue(Unit)
        Analytics.logPwappAppEvent()
    }

    internal fun onSportClicked() {
        _navigateSportApp.postLiveValue(Unit)
        Analytics.logSportAppEvent()
    }

    internal fun onSupportClicked() {
        _navigateToLiveChat.postLiveValue(Unit)
        Analytics.logCustomerSupportEvent()
    }

    /**
     * Navigates through generated directions carrying TOURNAMENT_RACE, so the destination knows
     * which event kind to show.
     */
    internal fun onTournamentRaceClicked() {
        navByDirections(
            MoreFragmentDirections.actionMoreToTournamentEventFragment(
                TournamentEventType.TOURNAMENT_RACE
            )
        )
        Analytics.logRakeRaceEvent()
    }

    fun logout() {
        // _logout fires only when LoginManager invokes the callback. setValue, unlike postValue,
        // must run on the main thread, so the callback has to be delivered there.
        loginManager.logout(true) { _logout.setValue(Event(Unit)) }
    }

    internal fun onCallUsClicked() {
        // Unlike the support, sport and pwapp handlers, this one logs no analytics event.
        _callSupportCenter.postLiveValue(Unit)
    }

    internal fun onMasterBoardClicked() {
        navigateById(R.id.masterBoard)
    }

    internal fun onSettingsClicked() {
        navigateById(R.id.settingsGraph)
    }

    internal fun onTransactionsClicked() {
        navigateById(R.id.transactionsGraph)
    }

    internal fun onWithDrawClicked() {
        // Opens the payment destination with a bundle built from PaymentFragmentArgs, with the
        // transaction type set to WITHDRAW.
        navigateById(
            R.id.payment,
            PaymentFragmentArgs(TransactionType.WITHDRAW, true).toBundle(),
        )
    }

    /**
     * No menu entry references these web handlers. Each one posts a short key rather than a full
     * address, and resolving it is left to the observer of navigateToWeb.
     */
    fun onFAQClicked() {
        _navigateToWeb.postLiveValue("faq")
    }

    fun onPrivacyPolicyClicked() {
        _navigateToWeb.postLiveValue("privacy_policy")
    }

    fun onProfileClick() {
        // Navigates by destination id with no arguments, like the settings and transactions
        // handlers.
        navigateById(R.id.profileGraph)
    }

    fun onResponsibleGamingClicked() {
        _navigateToWeb.postLiveValue("responsible_gaming")
    }

    fun onTermsAndConditionsClicked() {
        _navigateToWeb.postLiveValue("terms_and_conditions")
    }
}
