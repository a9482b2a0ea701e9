/*
 * Runs the contact info screen with a ViewModel shared across the contact_info_graph navigation
 * graph. setupView binds the current user, or an empty User when none is set, and turns
 * verification-code events into navigation.
 */
package com.selvetia.belote.architecture.homegraph.profile.contantInfo

import androidx.navigation.navGraphViewModels
import app.base.BaseFragment
import app.databinding.ContactInfoBinding
import app.login.EventObserver
import app.login.UserData
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.user.User

class ContactInfoFragment :
    BaseFragment<ContactInfoBinding, ContactInfoViewModel>(R.layout.fragment_contact_info) {

    override val viewModel: ContactInfoViewModel by navGraphViewModels(R.id.contact_info_graph)

    override fun setupView() {
        binding.apply {
            this.viewModel = this@ContactInfoFragment.viewModel
            UserData.userData.observe(viewLifecycleOwner) {
                this.user = it ?: User()
            }
        }

        // Fires only after getCode succeeds, so a failed request never opens the verification
        // screen.
        viewModel.verificationCode.observe(viewLifecycleOwner, EventObserver { verificationType ->
            viewModel.openVerificationFragment(verificationType)
        })
    }
}
