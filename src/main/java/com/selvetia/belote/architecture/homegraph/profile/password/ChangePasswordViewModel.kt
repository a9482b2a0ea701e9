package com.selvetia.belote.architecture.homegraph.profile.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.login.UserData
import app.misc.setLiveValue
import app.util.AmountFormatter.isNotEmptyAndBlank
import app.util.AmountFormatter.isStrongPassword
import com.selvetia.belote.R
import com.selvetia.belote.architecture.notification.NotificationModel
import com.selvetia.belote.architecture.notification.NotificationType
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.base.platRequest
import com.selvetia.belote.data.model.enums.InputState
import com.selvetia.belote.data.model.request.ResetPassword
import com.selvetia.belote.helpers.BeloteAccountManager

/**
 * Change Password
 */
class ChangePasswordViewModel(
    private val accountManager: BeloteAccountManager
) : BaseViewModel() {

    private val repository: ChangePasswordRepository by lazy { ChangePasswordRepository() }

    /**
     * The three state holders are only written by the focus handlers, so an input state stays
     * unchanged until its field gains or loses focus.
     */
    private val _currentPasswordState: MutableLiveData<InputState> by lazy { MutableLiveData() }
    val currentPasswordState: LiveData<InputState>
        get() = _currentPasswordState

    private val _newPasswordState: MutableLiveData<InputState> by lazy { MutableLiveData() }
    val newPasswordState: LiveData<InputState>
        get() = _newPasswordState

    private val _confirmNewPasswordState: MutableLiveData<InputState> by lazy { MutableLiveData() }
    val confirmNewPasswordState: LiveData<InputState>
        get() = _confirmNewPasswordState

    /**
     * These are public and mutable so two-way data binding can write the typed text into them.
     */
    val currentPassword: MutableLiveData<String> by lazy { MutableLiveData() }
    val newPassword: MutableLiveData<String> by lazy { MutableLiveData() }
    val confirmNewPassword: MutableLiveData<String> by lazy { MutableLiveData() }

    /**
     * Read once on first use, so the value stays fixed for the lifetime of this view model even
     * after updatePassword.
     */
    private val savedPassword: String? by lazy { accountManager.getLoginData()?.password }

    /**
     * Each source recomputes the whole condition, so typing in any of the three fields re-enables
     * or disables the button; until a field emits, value stays null.
     */
    val isChangePasswordEnabled: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(currentPassword) { value = isChangePasswordActive() }
            addSource(newPassword) { value = isChangePasswordActive() }
            addSource(confirmNewPassword) { value = isChangePasswordActive() }
        }
    }

    /**
     * New password input states:
     *
     * > new password is valid
     *  [InputState.Clear]
     *
     * > new password has focus and is not valid
     *  [InputState.Helper]
     *
     * > new password lost focus and is not valid
     *  [InputState.Error]
     *
     *  New password is valid when these conditions are met:
     *
     *  (1) New password is not equal to the user name (ignoring case)
     *  (2) New password passes the password validation
     *  (3) New password is not equal to saved_password
     *  (4) New password is not EMPTY
     *  (5) New password does not match the pattern "/^$|\\s+/"
     */
    private val newPasswordValid: Boolean
        get() = newPassword.value?.let { value ->
            !value.equals(userName, true) &&
                    isStrongPassword(value.orEmpty()) &&
                    value != savedPassword &&
                    isNotEmptyAndBlank(value) &&
                    !value.matches("/^$|\\s+/".toRegex())
        } ?: false

    fun onNewPasswordFocusChange(hasFocus: Boolean) {
        // When invalid and the value is null, the let yields null, so the state is set to null
        // rather than a Helper or Error.
        _newPasswordState.setValue(
            if (newPasswordValid) InputState.Clear else {
                if (hasFocus) {
                    newPassword.value?.let { newPasswordValue ->
                        when {
                            // The saved-password check comes before the user name check, so a
                            // value equal to both shows only the "matches" message.
                            newPasswordValue == savedPassword -> {
                                InputState.Helper(R.string.error_change_password_matches)
                            }
                            // Compared ignoring case, so "Alice" and "alice" count as equal; with
                            // no logged-in user, userName is null and this branch never matches.
                            newPasswordValue.equals(userName, true) -> {
                                InputState.Helper(R.string.error_user_name_and_password_equals)
                            }
                            else -> InputState.Helper(R.string.error_password)
                        }
                    }
                } else {
                    newPassword.value?.let { newPasswordValue ->
                        when {
                            newPasswordValue == savedPassword -> {
                                InputState.Error(R.string.error_change_password_matches)
                            }
                            newPasswordValue.equals(userName, true) -> {
                                InputState.Error(R.string.error_user_name_and_password_equals)
                            }
                            else -> InputState.Error(R.string.error_password)
                        }
                    }
                }
            }
        )
    }

    /**
     * The state stays clear while the confirm value is valid or the input has focus,
     * otherwise an error is shown.
     */
    fun onConfirmNewPasswordFocusChange(hasFocus: Boolean) {
        // Unlike the new password field, a focused invalid confirm field shows no helper text.
        _confirmNewPasswordState.setValue(
            if (confirmNewPasswordValid) InputState.Clear else {
                if (hasFocus) {
                    InputState.Clear
                } else {
                    InputState.Error(R.string.error_confirm_new_password)
                }
            }
        )
    }

    /**
     * The state stays clear while the current password is valid or the input has focus,
     * otherwise an error is shown.
     */
    fun onCurrentPasswordFocusChange(hasFocus: Boolean) {
        _currentPasswordState.setValue(
            if (currentPasswordValid) InputState.Clear else {
                if (hasFocus) {
                    InputState.Clear
                } else {
                    InputState.Error(R.string.error_current_password)
                }
            }
        )
    }

    /**
     * Validate confirm new password when it is not empty and equals with new password
     */
    private val confirmNewPasswordValid: Boolean
        get() = isNotEmptyAndBlank(confirmNewPassword.value) &&
                newPassword.value == confirmNewPassword.value

    /**
     * Validates only when currentPassword !is null, it not empty and current password
     * is equal to saved Password
     */
    private val currentPasswordValid: Boolean
        get() = isNotEmptyAndBlank(currentPassword.value) &&
                currentPassword.value == savedPassword

    /**
     * Gets api user username
     */
    private val userName: String?
        get() = UserData.user?.userName

    /**
     * Handles enabling users change password button
     */
    private fun isChangePasswordActive() =
        currentPasswordValid && newPasswordValid && confirmNewPasswordValid

    /**
     * User request changing password
     */
    fun changePassword() {
        // The lambda runs only on a successful response, so the stored password is updated only
        // after the server accepts the change.
        platRequest<Any>(
            repository.changePassword(
                ResetPassword(currentPassword.value, newPassword.value)
            )
        ) {
            // The non-null assertion relies on the button being enabled only when newPasswordValid
            // held, which requires a non-null value.
            accountManager.findAccount()?.let { accountManager.accountManager.setPassword(it, newPassword.value!!) }
            notification(
                NotificationModel(
                    type = NotificationType.SUCCESS,
                    messageRes = R.string.change_password_success
                )
            )
            // The success notification is issued before leaving the screen so it is raised from
            // this view model first.
            navigateUp()
        }
    }
}
