/*
 * Shows and edits the user's personal profile. It observes UserData to fill the binding. Country,
 * city and gender choices go to a view model that is shared across the personal_info_graph
 * navigation graph. Country and city picks come back as fragment results, and gender is picked
 * from a single-choice sheet. The passport card opens document upload only while the document is
 * unverified.
 */
package com.selvetia.belote.architecture.homegraph.profile.personalinfo

import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.base.BaseFragment
import com.selvetia.belote.R
import com.selvetia.belote.data.model.response.city.City
import com.selvetia.belote.data.model.response.country.Country
import com.selvetia.belote.data.model.response.user.User
import app.databinding.PersonalInfoBinding
import app.login.UserData
import app.misc.navigateSafeById
import app.misc.setOnClickAction
import app.misc.showSingleChoiceSheet

class PersonalInfoFragment : BaseFragment<PersonalInfoBinding, PersonalInfoViewModel>(
  layoutId = R.layout.fragment_personal_info
) {
  private val gendersList by lazy {
    listOf(getString(R.string.male), getString(R.string.female))
  }

  override val viewModel: PersonalInfoViewModel by navGraphViewModels(R.id.personal_info_graph)

  override fun setupView() {
    binding.viewModel = viewModel

    UserData.userData.observe(viewLifecycleOwner) { user ->
      val current = user ?: User()
      binding.user = current
      // The update button is shown while the profile is still incomplete
      binding.updateBtn.isVisible =
        current.gender == Gender.UNSPECIFIED || current.countryId == 0 || current.regionId == 0
    }

    binding.country.card.setOnClickAction {
      viewModel.onCountryClicked()
    }

    binding.city.card.setOnClickAction {
      viewModel.onCityClicked()
    }

    binding.gender.card.setOnClickAction {
      showSingleChoiceSheet(
        requireActivity().supportFragmentManager,
        title = getString(R.string.gender),
        displayValues = gendersList
      ) { pos ->
        viewModel.onGenderChosen(viewModel.genders[pos + 1])
      }
    }

    // Checked once during setup. If the document is already verified, the passport card gets no
    // click action.
    if (!viewModel.isDocumentVerified()) {
      binding.passportId.card.setOnClickAction {
        navigateSafeById(findNavController(), R.id.documentUpload)
      }
    }

    // The request and bundle keys must match those used by the screen that sets the result.
    setFragmentResultListener("country_request_key") { _, bundle ->
      val result = bundle.getSerializable("country_data_key") as Country
      viewModel.onCountryChosen(result)
    }

    setFragmentResultListener("city_request_key") { _, bundle ->
      val result = bundle.getSerializable("city_data_key") as City
      viewModel.onCityChosen(result)
    }
  }
}
