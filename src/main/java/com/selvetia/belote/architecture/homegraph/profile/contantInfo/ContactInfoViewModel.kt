/*
 * Keeps state for the contact info screen. getCode asks VerificationManager for a code of the
 * given type through a single VerificationRepository and shows loading until the request finishes.
 * On success it publishes the type as an Event, which the fragment observes and hands back to
 * openVerificationFragment to navigate with that same type.
 */
package com.selvetia.belote.architecture.homegraph.profile.contantInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.login.Event
import app.misc.setLiveValue
import com.selvetia.belote.architecture.homegraph.profile.personalinfo.verify.VerificationManager
import com.selvetia.belote.architecture.homegraph.profile.personalinfo.verify.VerificationRepository
import com.selvetia.belote.architecture.homegraph.profile.personalinfo.verify.VerificationType
import com.selvetia.belote.base.BaseViewModel

class ContactInfoViewModel : BaseViewModel() {
    private val verificationRepo = VerificationRepository()

    /**
     * Only set on success; a failed request just clears loading and leaves this unchanged.
     */
    private val _verificationCode = MutableLiveData<Event<VerificationType>>()
    val verificationCode: LiveData<Event<VerificationType>> = _verificationCode

    fun getCode(verificationType: VerificationType) {
        loading(true)
        VerificationManager(verificationType).getVerifyCode(
            scope = viewModelScope,
            verificationRepo,
            success = {
                loading(false)
                _verificationCode.setLiveValue(Event(verificationType))
            },
            error = {
                loading(false)
            }
        )
    }

    fun openVerificationFragment(type: VerificationType) {
        navByDirections(
            ContactInfoFragmentDirections.actionContactInfoToVerification(
                verificationType = type
            )
        )
    }
}
