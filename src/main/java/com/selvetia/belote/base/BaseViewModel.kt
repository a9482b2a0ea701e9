/*
 * Base view model that exposes read-only LiveData streams for alerts, loading, navigation and
 * notifications. Each stream is backed by a private mutable one that the helper methods feed with
 * postValue. Rx Singles started through observeToCall are tracked in one CompositeDisposable,
 * which onCleared disposes.
 */
package com.selvetia.belote.base

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.navigation.NavDirections
import com.selvetia.belote.architecture.notification.NotificationModel
import com.selvetia.belote.architecture.notification.NotificationParams
import com.selvetia.belote.data.model.local.Alert
import app.login.Event
import app.login.EventLiveData
import app.login.UserData
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.observers.ConsumerSingleObserver

open class BaseViewModel : ViewModel() {

    /**
     * Read once, on first access, and the same value is kept after that.
     */
    val user by lazy {
        UserData.user
    }

    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * A null balance maps to an empty string, so observers always get a String.
     */
    val balance: LiveData<String> = UserData.userBalance.map {
        it?.availableBalanceFormatted ?: ""
    }

    private val _alert by AlertDelegate()
    val alert: LiveData<Event<Alert>> get() = _alert
    fun alert(alert: Alert) {
        _alert.postValue(Event(alert))
    }

    private val _loading by LoadingDelegate()
    val loading: LiveData<Boolean> get() = _loading
    /**
     * postValue lets background threads set the flag. If several values are posted before the main
     * thread runs, only the last one reaches observers.
     */
    fun loading(loading: Boolean) {
        _loading.postValue(loading)
    }


    private val _navByDirections by NavByDirectionsDelegate()
    val navByDirections: LiveData<Event<NavDirections>> get() = _navByDirections
    fun navByDirections(directions: NavDirections) {
        _navByDirections.postValue(Event(directions))
    }


    private val _navById by NavByIdDelegate()
    val navById: LiveData<Event<Int>> get() = _navById
    fun navigateById(direction: Int) {
        _navById.postValue(Event(direction))
    }


    private val _navByIdBundle by NavByIdBundleDelegate()
    val navByIdBundle get() = _navByIdBundle
    /**
     * Feeds a separate stream from the single-argument overload, so screens must observe both
     * navById and navByIdBundle.
     */
    fun navigateById(direction: Int, bundle: Bundle) {
        _navByIdBundle.postValue(Event(direction to bundle))
    }


    private val _navigateUp by NavigateUpDelegate()
    val navigateUp: LiveData<Event<Unit>> get() = _navigateUp
    open fun navigateUp() {
        _navigateUp.postValue(Event(Unit))
    }


    private val _notification = EventLiveData<NotificationModel>()
    val notification: LiveData<Event<NotificationModel>> get() = _notification
    fun notification(notificationModel: NotificationModel) {
        _notification.postValue(Event(notificationModel))
    }


    private val _gameNotification by GameNotificationDelegate()
    val gameNotification: LiveData<NotificationParams> get() = _gameNotification
    fun hideGameNotification() {
        // Posting null hides the notification, so observers of gameNotification must accept null.
        _gameNotification.postValue(null)
    }


    /**
     * This also creates the lazy CompositeDisposable if none was made yet, so its disposed state
     * still blocks later observeToCall subscriptions.
     */
    public override fun onCleared() {
        compositeDisposable.dispose()
    }

    fun isGuest(): Boolean {
        return UserData.isGuest
    }

    fun <T : Any> observeToCall(
        single: Single<T>,
        successFunc: (T) -> Unit = {},
        onError: ((Throwable) -> Unit)? = null
    ) {
        // Errors go to onError when it is given. Only when it is null is the stack trace printed,
        // since invoke returns a non-null Unit.
        val disposableSingleObserver = ConsumerSingleObserver<T>(
            {
                successFunc(it)
            },
            { t ->
                onError?.invoke(t) ?: t.printStackTrace()
            })

        // Subscribes before tracking, so the work has already started even if it is disposed just
        // below.
        single.subscribe(disposableSingleObserver)
        // Once the view model has been cleared, new subscriptions are disposed right away
        synchronized(compositeDisposable) {
            if (!compositeDisposable.isDisposed) compositeDisposable.add(
                disposableSingleObserver
            ) else {
                disposableSingleObserver.dispose()
            }
        }
    }
}
