/*
 * Shows the profile screen and binds it to a ProfileViewModel built from a LoginManager over the
 * account manager attached to this fragment. Up navigation is handed to the activity's back
 * handling.
 */
package com.selvetia.belote.architecture.globalgraph.profile

import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.databinding.ProfileStatsBinding
import config.generalConfig
import com.selvetia.belote.R
import com.selvetia.belote.bindingadapters.show
import com.selvetia.belote.helpers.BeloteAccountManager
import app.login.LoginManager
import viewmodel.factory.ViewModelFactory

class ProfileFragment : BaseFragment<ProfileStatsBinding, ProfileViewModel>(R.layout.fragment_profile) {

    override val viewModel: ProfileViewModel by viewModels {
        // viewModels creates the model lazily, so this factory runs only on the first access to
        // viewModel.
        ViewModelFactory.UserProfile(LoginManager(BeloteAccountManager.attachTo(this)))
    }

    override fun setupView() {
        binding.apply {
            setViewModel(this@ProfileFragment.viewModel)
            // generalConfig may be null, so the safe call can pass null to show.
            firstStat.show(generalConfig?.isAllowAttachDocuments)
        }
    }

    override fun navigateUp(): Boolean {
        // Up behaves like the back button, and returning true reports it handled.
        requireActivity().onBackPressed()
        return true
    }

}
