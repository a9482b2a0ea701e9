/*
 * Binds step one of password recovery to the view model shared across forgot_pass_graph.
 */
package com.selvetia.belote.architecture.authgraph.password.forgot.password

import androidx.navigation.navGraphViewModels
import app.base.BaseFragment
import app.databinding.ForgotPasswordBinding
import app.login.LoginManager
import com.selvetia.belote.R
import com.selvetia.belote.helpers.BeloteAccountManager
import viewmodel.factory.ViewModelFactory

/**
 * Step one of password recovery: the user name and the e-mail or phone the code is sent to. The
 * view model is scoped to forgot_pass_graph, so the three steps share what was entered.
 */
class ForgotPasswordFragment :
    BaseFragment<ForgotPasswordBinding, ForgotPasswordViewModel>(R.layout.fragment_forgot_password) {

    /**
     * The factory runs only when the graph-scoped view model does not exist yet.
     * ForgotPasswordPinFragment uses the same scope and factory, so both screens read one
     * instance.
     */
    override val viewModel by navGraphViewModels<ForgotPasswordViewModel>(R.id.forgot_pass_graph) {
        ViewModelFactory.ForgotPassword(LoginManager(BeloteAccountManager.attachTo(requireActivity())))
    }

    override fun setupView() {
        binding.setViewModel(viewModel)
    }
}
