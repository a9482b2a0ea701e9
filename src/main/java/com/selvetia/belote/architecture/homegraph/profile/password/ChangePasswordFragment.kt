/*
 * Binds the password-change screen to its view model. The view model comes from
 * ViewModelFactory.ChangePassword, built with BeloteAccountManager.attachTo(this).
 */
package com.selvetia.belote.architecture.homegraph.profile.password

import androidx.fragment.app.viewModels
import app.base.BaseFragment
import com.selvetia.belote.R
import com.selvetia.belote.helpers.BeloteAccountManager
import app.databinding.ChangePasswordBinding
import viewmodel.factory.ViewModelFactory

class ChangePasswordFragment : BaseFragment<ChangePasswordBinding, ChangePasswordViewModel>(
  layoutId = R.layout.fragment_change_password
) {
  override val viewModel: ChangePasswordViewModel by viewModels {
    ViewModelFactory.ChangePassword(BeloteAccountManager.attachTo(this))
  }

  override fun setupView() {
    // Handing the view model to the binding lets the layout's expressions reach it.
    binding.viewModel = viewModel
  }
}
