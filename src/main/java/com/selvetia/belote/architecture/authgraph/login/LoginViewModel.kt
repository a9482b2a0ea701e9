/*
 * Drives the login form: both text fields feed a mediator that decides whether "Next" is active,
 * and pressing it sends the credentials through the login manager in the view model scope. On
 * success, if the account save reports true, the stored login method is reset and the screen
 * navigates home; on failure, an error notification is shown. Loading is switched on before the
 * call and off in both callbacks.
 */
package com.selvetia.belote.architecture.authgraph.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.login.LoginManager
import com.selvetia.belote.R
import com.selvetia.belote.architecture.notification.NotificationModel
import com.selvetia.belote.architecture.notification.NotificationType
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.analytics.Analytics
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.model.request.LoginData
import com.selvetia.belote.data.prefs.Prefs

class LoginViewModel(
	private val loginManager: LoginManager,
) : BaseViewModel() {

	val userName = MutableLiveData<String>()
	val password = MutableLiveData<String>()

	/**
	 * Recomputed when either field changes, and each handler reads the other field's current
	 * value; e.g. userName "bob" with password null gives false, and then password "x" gives true.
	 */
	private val _nextActive = MediatorLiveData<Boolean>().also { data ->
		data.addSource(userName) { onUserNameChanged(data, this, it) }
		data.addSource(password) { onPasswordChanged(data, this, it) }
	}
	val nextActive: LiveData<Boolean> get() = _nextActive

	private fun loginUser(data: LoginData) {
		loading(true)
		loginManager.login(
			data,
			viewModelScope,
			onSuccess = {
				if (loginManager.saveAccount(data)) {
					// Reset only after a save that reports success, just before navigating to the
					// home activity that the fragment handles.
					Prefs.loginMethod = LoginMethod.NOT_SET
					navigateById(R.id.homeActivity)
				} else {
					loginManager.saveAccount(data)
				}
				Analytics.logLoginEvent(LoginMethod.PASSWORD)
				loading(false)
			},
			error = {
				loading(false)
				notification(
					if (it.isNullOrEmpty()) {
						// A null or empty error message falls back to the generic login error
						// string.
						NotificationModel(type = NotificationType.ERROR, messageRes = R.string.login_error_text)
					} else {
						NotificationModel(type = NotificationType.ERROR, message = it)
					}
				)
			}
		)
	}

	fun onForgotPasswordClicked() {
		navigateById(R.id.forgot_pass_graph)
	}

	fun onForgotUsernameClicked() {
		navigateById(R.id.forgotUserNameFragment)
	}

	fun onNextCLicked() {
		// Both fields must hold values here; a null value throws NullPointerException before
		// loading starts.
		loginUser(LoginData(userName.value!!, password.value!!))
	}

	companion object {
		// "Next" is active only when both fields hold non-blank text
		@JvmStatic
		fun onUserNameChanged(data: MediatorLiveData<Boolean>, model: LoginViewModel, text: String) {
			// A field holding only whitespace counts as empty, so text "  " gives false even with
			// a password set.
			data.value = !text.isBlank() && !model.password.value.isNullOrBlank()
		}

		@JvmStatic
		fun onPasswordChanged(data: MediatorLiveData<Boolean>, model: LoginViewModel, text: String) {
			data.value = !text.isBlank() && !model.userName.value.isNullOrBlank()
		}
	}
}
