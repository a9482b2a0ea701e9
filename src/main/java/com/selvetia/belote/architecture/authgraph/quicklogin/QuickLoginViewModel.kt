/*
 * Drives a quick sign-in screen for a user whose login data is already stored in LoginManager. The
 * typed password is checked against the stored one, and only then does LoginManager.login run in
 * viewModelScope with that stored data. The reLogin flag picks what success does: navigate to
 * home, or signal reLoginSuccess to the current screen. Failures show up as error notifications.
 */
package com.selvetia.belote.architecture.authgraph.quicklogin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.login.LoginManager
import com.selvetia.belote.R
import com.selvetia.belote.architecture.notification.NotificationModel
import com.selvetia.belote.architecture.notification.NotificationType
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.analytics.Analytics
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.model.request.LoginData

class QuickLoginViewModel(
    private val loginManager: LoginManager,
    private val reLogin: Boolean
) : BaseViewModel() {

    // Left without a value when no stored login data exists
    private val _loginData: MutableLiveData<LoginData> =
        loginManager.loginData.let { if (it != null) MutableLiveData(it) else MutableLiveData() }
    val loginData: LiveData<LoginData>
        get() = _loginData

    val password = MutableLiveData<String>()
    /**
     * Emits true only for a non-blank password, and emits nothing until password gets its first
     * value.
     */
    val nextActive: LiveData<Boolean> = password.map { it.isNotBlank() }

    private val _reLoginSuccess = MutableLiveData<Boolean>()
    val reLoginSuccess: LiveData<Boolean>
        get() = _reLoginSuccess

    /**
     * loginMethod is used only for the analytics event. The login itself always uses the stored
     * LoginData, so loading is switched off at once when there is none.
     */
    fun loginUser(loginMethod: LoginMethod) {
        loading(true)
        if (loginManager.loginData == null) {
            loading(false)
        } else {
            loginManager.login(loginManager.loginData!!, viewModelScope,
                onSuccess = {
                    loading(false)
                    if (!reLogin) {
                        navigateById(R.id.homeActivity)
                    } else {
                        // Navigation is left to whoever observes reLoginSuccess, which is only
                        // ever set to true.
                        _reLoginSuccess.value = true
                    }

                    Analytics.logLoginEvent(loginMethod = loginMethod)
                },
                error = {
                    loading(false)
                    notification(
                        NotificationModel(
                            type = NotificationType.ERROR,
                            message = it
                        )
                    )
                }
            )
        }
    }

    fun onNextClicked() {
        // With no stored data and nothing typed, null equals null here, and loginUser then stops
        // at its own null check.
        if (_loginData.value?.password == password.value) {
            loginUser(LoginMethod.PASSWORD)
        } else {
            notification(
                NotificationModel(
                    type = NotificationType.ERROR,
                    messageRes = R.string.error_password
                )
            )
        }
    }

    fun onSignInClicked() {
        navigateById(R.id.loginFragment)
    }
}
