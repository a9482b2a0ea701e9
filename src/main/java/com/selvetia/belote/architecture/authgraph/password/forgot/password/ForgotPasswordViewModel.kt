/*
 * Drives password recovery across three screens. Step one's fields ask the platform to send a
 * recovery code, step two sends that code with a new password, and step three signs in with the
 * stored user name and new password. Every platform call goes through request, which toggles
 * loading and turns any refusal or failure into an error notification. Each code sent, from step
 * one or from resend, restarts a countdown in viewModelScope. The pin screen shows that countdown
 * before another code may be asked for.
 */
package com.selvetia.belote.architecture.authgraph.password.forgot.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.login.LoginManager
import app.misc.countdownTimer
import app.util.AmountFormatter.isStrongPassword
import com.selvetia.belote.R
import com.selvetia.belote.api.base.PlatRouting
import com.selvetia.belote.architecture.notification.NotificationModel
import com.selvetia.belote.architecture.notification.NotificationType
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.base.platRequest
import com.selvetia.belote.data.model.enums.InputState
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.model.request.LoginData
import com.selvetia.belote.data.prefs.Prefs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Shared by the three steps of password recovery (scoped to the forgot password graph): the
 * user name and e-mail or phone that ask for a recovery code, the code and the new password that
 * set it, then signing in with the new password.
 */
class ForgotPasswordViewModel(
    private val loginManager: LoginManager,
    private val repository: ForgotPasswordRepository,
) : BaseViewModel() {

    //region Step 1: ask for a code
    val userName = MutableLiveData<String>()
    val emailOrPhone = MutableLiveData<String>()

    /** Both fields must hold text. */
    private val _nextActive = MediatorLiveData<Boolean>().also { data ->
        data.addSource(userName) { updateFromFirstInput(this, data, it) }
        // Each source's update combines its new text with the other field's current value. For
        // example, typing "ann" into userName while emailOrPhone is still empty gives false.
        data.addSource(emailOrPhone) { updateFromSecondInput(this, data, it) }
    }
    val nextActive: LiveData<Boolean> get() = _nextActive

    fun onNextClicked() {
        // The pin screen opens only after the platform accepts the request.
        sendRecoveryToken { navigateById(R.id.forgotPasswordPinFragment) }
    }
    //endregion

    //region Step 2: code and new password
    val code = MutableLiveData<String>()
    /**
     * pass is also the password that step three signs in with.
     */
    val pass = MutableLiveData<String>()
    val confirmPass = MutableLiveData<String>()

    private val _passState = MutableLiveData<InputState>()
    val passState: LiveData<InputState> get() = _passState

    private val _confirmPassState = MutableLiveData<InputState>()
    val confirmPassState: LiveData<InputState> get() = _confirmPassState

    private val passValid: Boolean
        get() = isStrongPassword(pass.value.orEmpty())

    /**
     * Two null fields compare equal, but the submit flag also needs a strong password.
     */
    private val confirmPassValid: Boolean
        get() = confirmPass.value == pass.value

    /** A code, a strong password and the same password again. */
    private val _submitActive = MediatorLiveData<Boolean>().also { data ->
        val update = { _: String? -> data.value = !code.value.isNullOrBlank() && passValid && confirmPassValid }
        // One lambda serves all three sources, so any change re-checks the full rule.
        data.addSource(code, update)
        data.addSource(pass, update)
        data.addSource(confirmPass, update)
    }
    val submitActive: LiveData<Boolean> get() = _submitActive

    /** Seconds left before another code may be asked for; 0 shows the resend button. */
    private val _resendRemaining = MutableLiveData<Int>()
    val resendRemaining: LiveData<Int> get() = _resendRemaining

    /**
     * Held so a new countdown can cancel the running one; viewModelScope also cancels it when the
     * view model is cleared.
     */
    private var resendJob: Job? = null

    /**
     * While the field has focus a weak password shows the rule as a hint; on leaving it, as an
     * error. An empty field shows nothing.
     */
    fun onPasswordFocusChanged(hasFocus: Boolean) {
        _passState.value = when {
            pass.value.isNullOrEmpty() || passValid -> InputState.Clear
            hasFocus -> InputState.Helper(R.string.error_password)
            else -> InputState.Error(R.string.error_password)
        }
    }

    fun onConfirmPasswordFocusChanged(hasFocus: Boolean) {
        _confirmPassState.value = when {
            // The mismatch error appears only after the field loses focus, so a half-typed
            // confirmation is never flagged.
            hasFocus || confirmPass.value.isNullOrEmpty() || confirmPassValid -> InputState.Clear
            else -> InputState.Error(R.string.error_confirm_new_password)
        }
    }

    fun onResendClicked() {
        // Resending stays on the pin screen; success only restarts the countdown.
        sendRecoveryToken { }
    }

    fun onSubmitClicked() {
        // The user name from step one goes with the code, so the pin screen needs this same
        // instance.
        request(repository.recoverPassword(userName.value, code.value, pass.value)) {
            navigateById(R.id.passRecoveryCompletedFragment)
        }
    }
    //endregion

    //region Step 3: sign in with the new password
    fun login() {
        val loginData = LoginData(userName.value.orEmpty(), pass.value.orEmpty())
        loading(true)
        // loading stays on until login finishes. On success the account is saved through
        // LoginManager and Prefs.loginMethod is reset to NOT_SET before the move to the home
        // activity.
        loginManager.login(
            loginData,
            viewModelScope,
            onSuccess = {
                loginManager.saveAccount(loginData)
                Prefs.loginMethod = LoginMethod.NOT_SET
                loading(false)
                navigateById(R.id.homeActivity)
            },
            error = { message ->
                loading(false)
                showError(message)
            }
        )
    }
    //endregion

    /** A sent code starts the countdown before another may be asked for. */
    private fun sendRecoveryToken(onSent: () -> Unit) {
        // The countdown value is set before onSent runs, so the pin screen opens with 60 already
        // shown.
        request(repository.sendRecoveryToken(userName.value, emailOrPhone.value)) {
            startResendCountdown()
            onSent()
        }
    }

    private fun startResendCountdown() {
        // Cancelling first keeps an earlier countdown from writing over the new one.
        resendJob?.cancel()
        _resendRemaining.value = RESEND_SECONDS
        resendJob = viewModelScope.launch {
            countdownTimer(step = 1, endTime = RESEND_SECONDS - 1, timeInFuture = 1000) {
                _resendRemaining.value = it
            }
        }
    }

    /**
     * Clears loading on every outcome before reporting it. A refusal shows only the response's
     * message, with no field mapping.
     */
    private fun request(routing: PlatRouting, onSuccess: () -> Unit) {
        loading(true)
        platRequest<Any>(
            routing,
            onResponseError = { response ->
                loading(false)
                showError(response.errorMessage())
            },
            onFailure = { error ->
                loading(false)
                showError(error.message)
            },
            onSuccess = {
                loading(false)
                onSuccess()
            }
        )
    }

    /**
     * A null or empty message falls back to the generic something_went_wrong string.
     */
    private fun showError(message: String?) {
        notification(
            if (message.isNullOrEmpty()) NotificationModel(NotificationType.ERROR, R.string.something_went_wrong)
            else NotificationModel(NotificationType.ERROR, message = message)
        )
    }

    /** Also called by app.observers' ViewModelObserver and SecondaryViewModelObserver. */
    companion object {
        /**
         * The number of seconds the resend wait starts from; _resendRemaining is set to it on each
         * successful send.
         */
        private const val RESEND_SECONDS = 60

        @JvmStatic
        fun updateFromFirstInput(model: ForgotPasswordViewModel, data: MediatorLiveData<Boolean>, text: String?) {
            data.value = !text.isNullOrBlank() && !model.emailOrPhone.value.isNullOrBlank()
        }

        @JvmStatic
        fun updateFromSecondInput(model: ForgotPasswordViewModel, data: MediatorLiveData<Boolean>, text: String?) {
            data.value = !text.isNullOrBlank() && !model.userName.value.isNullOrBlank()
        }
    }
}
