/*
 * Binds the screen for the recovery code and new password to the graph-scoped view model, and
 * copies a received SMS into the code field.
 */
package com.selvetia.belote.architecture.authgraph.password.forgot.password

import androidx.navigation.navGraphViewModels
import app.base.SmsReceiverFragment
import app.databinding.ForgotPasswordBinding3
import app.login.LoginManager
import com.selvetia.belote.R
import com.selvetia.belote.helpers.BeloteAccountManager
import viewmodel.factory.ViewModelFactory

/**
 * Step two: the code sent by SMS (filled in when the SMS arrives) and the new password.
 */
class ForgotPasswordPinFragment :
    SmsReceiverFragment<ForgotPasswordBinding3, ForgotPasswordViewModel>(R.layout.fragment_forgot_password_pin) {

    override val viewModel by navGraphViewModels<ForgotPasswordViewModel>(R.id.forgot_pass_graph) {
        ViewModelFactory.ForgotPassword(LoginManager(BeloteAccountManager.attachTo(requireActivity())))
    }

    override fun setupView() {
        // SmsReceiverFragment's own setup runs first, before the view model is bound.
        super.setupView()
        binding.setViewModel(viewModel)
    }

    override fun onSmsReceived(message: String) {
        // The whole message text becomes the code, which also recomputes submitActive.
        viewModel.code.value = message
    }
}
