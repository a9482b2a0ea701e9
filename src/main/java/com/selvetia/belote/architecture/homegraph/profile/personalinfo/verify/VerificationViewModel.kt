/*
 * Drives the screen that confirms an email address or mobile number with a code. The entered code
 * gates the verify button, a countdown gates resending, and a successful check marks the current
 * user as verified. verify and resendClick both switch loading on before their requests and switch
 * it off in every callback. Resend can only become active after startTimer has run and the
 * countdown has published 0.
 */
package com.selvetia.belote.architecture.homegraph.profile.personalinfo.verify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.login.UserData
import app.misc.setLiveValue
import app.util.isCodeValid
import app.misc.countdownTimer
import com.selvetia.belote.R
import com.selvetia.belote.architecture.notification.NotificationModel
import com.selvetia.belote.architecture.notification.NotificationType
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.data.model.request.profile.EmailPhoneVerification
import com.selvetia.belote.data.model.response.user.User
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VerificationViewModel(
    private val verificationManager: VerificationManager
) : BaseViewModel() {

    private val repository: VerificationRepository = VerificationRepository()

    private val _remainingTime: MutableLiveData<Int> by lazy { MutableLiveData() }
    private var timerJob: Job? = null

    val verificationCode: MutableLiveData<String> by lazy { MutableLiveData() }
    /**
     * Recomputed on each change of verificationCode, but only while observed, since
     * MediatorLiveData listens to its sources only when it is active.
     */
    val verifyActive: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(verificationCode) {
                value = codeValid()
            }
        }
    }

    /**
     * Has no value until the first countdown tick arrives, and is true only when the published
     * time equals 0.
     */
    val resendActive: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(_remainingTime) {
                value = timerFinished()
            }
        }
    }

    private fun codeValid(): Boolean = verificationCode.value.isCodeValid()

    private fun timerFinished(): Boolean = _remainingTime.value == 0

    private val verificationType: VerificationType
        get() = verificationManager.verificationType

    val remainingTime: LiveData<Int>
        get() = _remainingTime

    val verificationCodeValue: String?
        get() = verificationCode.value

    fun resendClick() {
        loading(true)
        // The countdown restarts before the request is sent, so resend stays disabled even if the
        // request fails. Both callbacks only clear loading.
        startTimer()
        // A fresh manager of the same type sends the code, while the injected manager is kept for
        // verify.
        VerificationManager(verificationManager.verificationType)
            .getVerifyCode(viewModelScope, repository, { loading(false) }, { loading(false) })
    }

    // Publishes every countdown tick to _remainingTime, replacing any running countdown.
    fun startTimer() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            countdownTimer(step = 1, endTime = 60, timeInFuture = 1000) { _remainingTime.setLiveValue(it) }
        }
    }

    fun verify(verification: EmailPhoneVerification) {
        loading(true)
        verificationManager.verify(viewModelScope, repository, verification,
            success = {
                loading(false)
                when (verificationType) {
                    // If no user is loaded, the when yields null and the stored user data stays
                    // unchanged. Navigation and the success notification still follow.
                    VerificationType.EMAIL -> user?.copy(isEmailVerified = true)
                    VerificationType.MOBILE_NUMBER -> user?.copy(isMobileNumberVerified = true)
                }?.let { user: User ->
                    UserData.userData.setLiveValue(user)
                }
                navigateUp()
                notification(NotificationModel(NotificationType.SUCCESS, R.string.verify_success))
            },
            error = {
                loading(false)
                notification(NotificationModel(NotificationType.ERROR, R.string.verify_error))
            })
    }
}
