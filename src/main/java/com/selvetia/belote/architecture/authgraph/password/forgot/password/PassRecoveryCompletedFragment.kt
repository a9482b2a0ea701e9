/*
 * Shows the last step of password recovery: the layout is bound to the view model shared across
 * the recovery navigation graph, and reaching home finishes the whole task.
 */
package com.selvetia.belote.architecture.authgraph.password.forgot.password

import androidx.navigation.navGraphViewModels
import app.base.BaseFragment
import app.databinding.ForgotPasswordBinding5
import app.login.LoginManager
import com.selvetia.belote.R
import com.selvetia.belote.helpers.BeloteAccountManager
import viewmodel.factory.ViewModelFactory

/**
 * Step three: the password is changed; the player signs in with it and goes home.
 */
class PassRecoveryCompletedFragment :
    BaseFragment<ForgotPasswordBinding5, ForgotPasswordViewModel>(R.layout.fragment_pass_recovery_completed) {

    /**
     * Scoped to forgot_pass_graph, so this screen reads the same ForgotPasswordViewModel instance
     * as the earlier recovery steps; the factory runs only when the graph's store has no instance
     * yet.
     */
    override val viewModel by navGraphViewModels<ForgotPasswordViewModel>(R.id.forgot_pass_graph) {
        ViewModelFactory.ForgotPassword(LoginManager(BeloteAccountManager.attachTo(requireActivity())))
    }

    /**
     * Reaching home closes every activity of this task, so Back cannot return to recovery.
     */
    override fun observeNavById(id: Int) {
        // Every id still goes through the base handling first; only homeActivity adds the finish.
        super.observeNavById(id)
        if (id == R.id.homeActivity) {
            // finishAffinity finishes this activity and the ones below it in the task that share
            // its affinity.
            requireActivity().finishAffinity()
        }
    }

    override fun setupView() {
        // The layout's data binding reads and drives the view model from here on.
        binding.setViewModel(viewModel)
    }
}
