/*
 * Binds the auth home screen to its view model; when navigation targets the home activity, the
 * base handling runs first and then the task's activities with this affinity finish.
 */
package com.selvetia.belote.architecture.authgraph.home

import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.databinding.AuthHomeBinding
import com.selvetia.belote.R

class AuthHomeFragment : BaseFragment<AuthHomeBinding, AuthHomeViewModel>(R.layout.fragment_auth_home) {

	override val viewModel: AuthHomeViewModel by viewModels()

	override fun observeNavById(id: Int) {
		super.observeNavById(id)
		if (id == R.id.homeActivity) {
			requireActivity().finishAffinity()
		}
	}

	override fun setupView() {
		binding.setViewModel(viewModel)
	}
}
