/*
 * Hosts the login form and builds its view model through a factory that gets an account manager
 * attached to this fragment. This fragment handles navigation to the home activity itself, passes
 * other ids to the base class, and treats up as a back press.
 */
package com.selvetia.belote.architecture.authgraph.login

import android.content.Intent
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.databinding.LoginBinding
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.HomeActivity
import com.selvetia.belote.helpers.BeloteAccountManager
import viewmodel.factory.ViewModelFactory

class LoginFragment : BaseFragment<LoginBinding, LoginViewModel>(R.layout.fragment_login) {

	override val viewModel: LoginViewModel by viewModels {
		ViewModelFactory.Login(
			BeloteAccountManager.attachTo(this@LoginFragment)
		)
	}

	override fun observeNavById(id: Int) {
		if (id == R.id.homeActivity) {
			// Starts the home activity with CLEAR_TOP, then finishes this activity and those below
			// it in the task that share its affinity.
			startActivity(Intent(requireActivity(), HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
			requireActivity().finishAffinity()
		} else {
			super.observeNavById(id)
		}
	}

	override fun navigateUp(): Boolean {
		requireActivity().onBackPressed()
		return true
	}

	override fun setupView() {
		binding.setViewModel(viewModel)
	}
}
