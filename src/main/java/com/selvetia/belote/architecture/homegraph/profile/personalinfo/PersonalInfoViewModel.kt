/*
 * Holds the state of a profile screen where the user fills in country, city and gender. Changes
 * reach the UI through LiveData. On creation it reads the stored user's gender and fetches the
 * country and city lists, only to turn the stored ids into the matching Country and City objects.
 * The user's choices update the three private LiveData fields. isUpdateEnabled re-checks them on
 * every change. update() sends the choices together with the other stored user fields, writes the
 * result back into UserData and then leaves the screen.
 */
package com.selvetia.belote.architecture.homegraph.profile.personalinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.login.UserData
import app.misc.setLiveValue
import com.selvetia.belote.R
import com.selvetia.belote.architecture.homegraph.profile.region.RegionsManager
import com.selvetia.belote.architecture.homegraph.profile.region.RegionsRepository
import com.selvetia.belote.architecture.notification.NotificationModel
import com.selvetia.belote.architecture.notification.NotificationType
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.base.platRequest
import com.selvetia.belote.data.model.request.profile.PersonalInfo
import com.selvetia.belote.data.model.response.city.City
import com.selvetia.belote.data.model.response.country.Country

class PersonalInfoViewModel : BaseViewModel() {

    private val personalInfoRepo = PersonalInfoRepository()
    private val regionsRepository = RegionsRepository()
    private val regionsManager = RegionsManager()

    /**
     * Holds all Gender constants in declaration order, so an index into this array equals the
     * constant's ordinal, which genderValue sends.
     */
    val genders = Gender.values()

    private val _country by lazy { MutableLiveData<Country>() }
    private val _city by lazy { MutableLiveData<City>() }

    private val _gender by lazy { MutableLiveData<Gender>() }

    private val _genderTextResId by lazy { MediatorLiveData<Int>() }

    /**
     * Starts at false and is recomputed whenever country, city or gender changes. Because it is
     * lazy, its sources are attached on first access.
     */
    val isUpdateEnabled by lazy {
        MediatorLiveData<Boolean>().apply {
            value = false
            addSource(_country) { value = isUpdateValid() }
            addSource(_city) { value = isUpdateValid() }
            addSource(_gender) { value = isUpdateValid() }
        }
    }

    init {
        initData()
    }

    private fun initData() {
        // This source is attached before the gender is seeded, so the stored gender also produces
        // label text.
        _genderTextResId.addSource(_gender) { refreshGenderText(it) }
        _gender.value = user?.gender

        // Load the region lists only to resolve the user's already stored country and city
        if (user?.countryId != 0) {
            platRequest<List<Country>>(regionsRepository.fetchCountries()) { countries ->
                countries?.find { country -> country.id == countryId }?.let { _country.setLiveValue(it) }
            }
        }

        if (user?.regionId != 0) {
            // While no country has been chosen, countryId falls back to the stored user country,
            // so the cities of that country are fetched.
            platRequest<List<City>>(regionsRepository.fetchCities(countryId ?: 0)) { cities ->
                cities?.find { city -> city.id == cityId }?.let { _city.setLiveValue(it) }
            }
        }
    }

    private fun refreshGenderText(gender: Gender) {
        val genderStringId = Gender.toStringRes(gender)
        // A result that is not positive is treated as having no string, and the R.string.line
        // placeholder is shown instead.
        if (genderStringId > 0)
            _genderTextResId.postValue(genderStringId)
        else
            _genderTextResId.postValue(R.string.line)
    }

    fun onCityChosen(city: City) {
        _city.setLiveValue(city)
    }

    fun onCityClicked() {
        navByDirections(
            PersonalInfoFragmentDirections.actionPersonalInfoToCityList(
                countryId ?: 0
            )
        )
    }

    fun onCountryChosen(country: Country) {
        _country.setLiveValue(country)
    }

    fun onCountryClicked() {
        navigateById(R.id.countriesFragment)
    }

    fun onGenderChosen(gender: Gender) {
        _gender.setLiveValue(gender)
    }

    fun update() {
        // If no user is present, nothing is sent.
        val userData = user ?: return

        // countryId and cityId must resolve to non-null values, either from a choice or from the
        // stored user. Otherwise the !! throws before the request is made.
        platRequest<PersonalInfo>(
            personalInfoRepo.updateInfo(
                PersonalInfo(
                    gender = genderValue,
                    countryId = countryId!!,
                    regionId = cityId!!,
                    languageIsoCode = userData.isoCode2.toString(),
                    address = userData.address.toString(),
                    birthDate = userData.birthDate,
                    email = userData.email,
                    documentNumber = userData.documentNumber,
                    phoneNumber = userData.mobileNumber,
                    firstName = userData.firstName,
                    lastName = userData.lastName,
                    bankName = userData.bankName.toString(),
                    profileLanguageId = user?.languageId,
                    documentType = userData.documentType as? Double ?: 0.0
                )
            )
        ) { responseObject ->
            run {
                // Only country, region and gender are copied back into the shared user data. The
                // response gender is converted back into a Gender.
                responseObject?.let { info ->
                    UserData.userData.setLiveValue(
                        userData.copy(
                            countryId = info.countryId,
                            regionId = info.regionId,
                            gender = with(Gender) { info.gender.toGender() }
                        )
                    )
                }

                // Runs every time the callback runs, even when the response object is null.
                notification(NotificationModel(NotificationType.SUCCESS, R.string.profile_update_success))

                navigateUp()
            }
        }
    }

    fun openVerificationFragment() {
        navByDirections(PersonalInfoFragmentDirections.actionPersonalInfoToUploadDocument())
    }

    /**
     * Enables the update only when a field the user left unset is now filled in. For example,
     * stored countryId 0 plus a chosen country with id 5 gives true. Stored countryId 3 plus any
     * chosen country gives false unless city or gender qualify.
     */
    private fun isUpdateValid(): Boolean {
        return canUpdateCountry() || canUpdateCity() || canUpdateGender()
    }

    private fun canUpdateCountry(): Boolean {
        return countryValue != null && user?.countryId == 0
    }

    private fun canUpdateCity(): Boolean {
        return cityValue != null && user?.regionId == 0
    }

    fun isDocumentVerified() = user?.isDocumentVerified ?: false

    private fun canUpdateGender(): Boolean {
        // Compares ordinals, because genderValue maps a missing choice to UNSPECIFIED's ordinal.
        return genderValue != Gender.UNSPECIFIED.ordinal && user?.gender == Gender.UNSPECIFIED
    }

    /**
     * Exposes the mutable holder as read-only LiveData, so that only this class sets it.
     */
    fun getCity() = _city as LiveData<City>

    fun getCountry() = _country as LiveData<Country>

    fun getGenderTextResId() = _genderTextResId as LiveData<Int>

    /**
     * A chosen city wins; otherwise the stored region id is used.
     */
    private val cityId
        get() = cityValue?.id ?: user?.regionId

    private val cityValue
        get() = _city.value

    private val countryId
        get() = countryValue?.id ?: user?.countryId

    private val countryValue
        get() = _country.value

    private val genderValue
        get() = (_gender.value ?: Gender.UNSPECIFIED).ordinal
}
