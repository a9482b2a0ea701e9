/*
 * Shows the forgot-username screen. Its view model is scoped to this fragment and built by the
 * ForgotUserNameKey factory, and setupView binds it to the layout.
 */
package com.selvetia.belote.architecture.authgraph.username

import androidx.fragment.app.viewModels
import app.base.BaseFragment
import com.selvetia.belote.R
import app.databinding.ForgotUserNameBinding
import viewmodel.factory.ViewModelFactory

class ForgotUserNameFragment :
    BaseFragment<ForgotUserNameBinding, ForgotUserNameViewModel>(R.layout.fragment_forgot_user_name) {

    override val viewModel: ForgotUserNameViewModel by viewModels {
        ViewModelFactory.ForgotUserNameKey
    }

    override fun setupView() {
        binding.setViewModel(viewModel)
    }
}
