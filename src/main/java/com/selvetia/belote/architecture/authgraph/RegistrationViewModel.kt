/*
 * Collects a two-step sign-up form in LiveData that the layouts bind to, and marks fields with an
 * InputState when they lose focus. Each step's button flag is a MediatorLiveData that recomputes
 * the whole step whenever any of its sources changes. Leaving step one, and some single fields,
 * are checked by the platform through the repository's validate route. Registering sends the
 * values of both steps together, which works because one instance serves both screens. Platform
 * refusals are matched to a field by their key and shown under it; the rest become error
 * notifications. A successful registration then signs in through LoginManager.
 */
package com.selvetia.belote.architecture.authgraph

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.login.LoginManager
import app.util.AmountFormatter.isStrongPassword
import app.util.AmountFormatter.isValidEmail
import com.selvetia.belote.R
import com.selvetia.belote.architecture.authgraph.registration.first.CreateAccountFirstStepFragmentDirections
import com.selvetia.belote.architecture.authgraph.registration.second.CreateAccountSecondStepFragmentDirections
import com.selvetia.belote.architecture.notification.NotificationModel
import com.selvetia.belote.architecture.notification.NotificationType
import com.selvetia.belote.base.BaseViewModel
import com.selvetia.belote.base.platRequest
import com.selvetia.belote.data.analytics.Analytics
import com.selvetia.belote.data.model.enums.InputState
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.model.enums.ValidationKeys
import com.selvetia.belote.data.model.request.DocumentType
import com.selvetia.belote.data.model.request.LoginData
import com.selvetia.belote.data.model.request.RegistrationUser
import com.selvetia.belote.data.model.request.Validation
import com.selvetia.belote.data.model.response.PlatErrorEntry
import com.selvetia.belote.data.model.response.country.Country
import com.selvetia.belote.data.model.response.user.User
import com.selvetia.belote.data.prefs.Prefs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shared by both registration steps (scoped to the registration graph). Step one: names, date of
 * birth, identity document and country; step two: user name, e-mail, phone, password and the
 * terms. Fields are checked locally when they lose focus and by the platform's ValidateUserParams
 * before a step is left; registering signs the new player in.
 */
class RegistrationViewModel(
    private val registrationRepository: RegistrationRepository,
    private val loginManager: LoginManager,
) : BaseViewModel() {

    //region Step 1
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    /**
     * passId holds the identity document number. It is sent as passportId when validating and as
     * documentNumber when registering.
     */
    val passId = MutableLiveData<String>()

    /**
     * A field state changes only when its field loses focus, or when a platform refusal is placed
     * on that field.
     */
    private val _firstNameState = MutableLiveData<InputState>()
    val firstNameState: LiveData<InputState> get() = _firstNameState
    private val _lastNameState = MutableLiveData<InputState>()
    val lastNameState: LiveData<InputState> get() = _lastNameState
    private val _passIdState = MutableLiveData<InputState>()
    val passIdState: LiveData<InputState> get() = _passIdState

    /** Date of birth as picked on the device's calendar (ms); shown and sent in its time zone. */
    private val _dobMillis = MutableLiveData<Long>()
    /**
     * Raw milliseconds for the date display; the platform gets the formatted birthDate instead.
     */
    val dob: LiveData<Long> get() = _dobMillis

    private val _country = MutableLiveData<Country>()
    /**
     * Has no value until onCountryChosen first sets a country.
     */
    val countryName: LiveData<String> = _country.map { it.name }

    /** The identity documents the partner accepts, asked from the platform on start. */
    private val _documentType = MutableLiveData<List<DocumentType>>()
    val documentType: LiveData<List<DocumentType>> get() = _documentType

    private val _selectedDocument = MutableLiveData<DocumentType?>()
    val selectedDocument: LiveData<DocumentType?> get() = _selectedDocument

    init {
        // A null list from the platform becomes an empty one, so no document can be chosen.
        // onItemsChanged preselects the document when exactly one is accepted.
        platRequest<List<DocumentType>>(registrationRepository.documentTypes()) { list ->
            val accepted = registrationRepository.acceptedDocuments(list.orEmpty())
            _documentType.value = accepted
            onItemsChanged(this, accepted)
        }
    }

    /** Every step-one field is filled. */
    private val _nextActive = MediatorLiveData<Boolean>().also { data ->
        data.addSource(firstName, RegistrationTextObserver(this, data, 0))
        // Each observer recomputes stepOneFilled through the companion object, so the flag
        // reflects all fields whichever one changed.
        data.addSource(lastName, RegistrationStringObserver(this, data, 0))
        data.addSource(passId, RegistrationFieldObserver(this, data, 0))
        data.addSource(_dobMillis, RegistrationLongObserver(data, this))
        data.addSource(_country, RegistrationCountryObserver(data, this, 0))
        // The document source needs no observer class; it sets the same flag inline.
        data.addSource(_selectedDocument) { data.value = stepOneFilled }
    }

    /**
     * Blank counts as missing: a first name made only of spaces keeps the flag false, just as
     * requiredState marks it required.
     */
    private val stepOneFilled: Boolean
        get() = !firstName.value.isNullOrBlank() && !lastName.value.isNullOrBlank() &&
            !passId.value.isNullOrBlank() && _dobMillis.value != null &&
            _country.value != null && _selectedDocument.value != null
    val nextActive: LiveData<Boolean> get() = _nextActive

    fun onFirstNameFocusChange(hasFocus: Boolean) {
        // Checked only when focus leaves, so a field still being typed into shows no required
        // error yet.
        if (!hasFocus) _firstNameState.value = requiredState(firstName.value)
    }

    fun onLastNameFocusChange(hasFocus: Boolean) {
        if (!hasFocus) _lastNameState.value = requiredState(lastName.value)
    }

    fun onPassIdFocusChange(hasFocus: Boolean) {
        if (!hasFocus) _passIdState.value = requiredState(passId.value)
    }

    fun onDateChosen(date: Long) {
        _dobMillis.value = date
    }

    fun setSelectedDocument(position: Int) {
        // A position outside the list, or a pick made before the list has loaded, sets the
        // selection to null and so turns Next off.
        _selectedDocument.value = _documentType.value?.getOrNull(position)
    }

    fun onCountryChosen(country: Country) {
        _country.value = country
    }

    fun onCountryClicked() {
        // Step two opens the same country list with true, for the dialling prefix.
        navByDirections(
            CreateAccountFirstStepFragmentDirections.actionCreateAccountFirstStepFragmentToCountryListFragment(false)
        )
    }

    fun onNextClicked() {
        // Only step-one fields go to the platform. Step two opens only when the platform accepts
        // them, and each refusal lands on its field or in a notification through showErrors.
        validate(
            Validation(
                firstName = firstName.value,
                lastName = lastName.value,
                passportId = passId.value,
                birthDate = birthDate,
                countryId = _country.value?.id,
            )
        ) { navigateById(R.id.createAccountSecondStepFragment) }
    }
    //endregion

    //region Step 2
    val userName = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()

    private val _userNameState = MutableLiveData<InputState>()
    val userNameState: LiveData<InputState> get() = _userNameState
    private val _emailState = MutableLiveData<InputState>()
    val emailState: LiveData<InputState> get() = _emailState
    private val _phoneState = MutableLiveData<InputState>()
    val phoneState: LiveData<InputState> get() = _phoneState
    private val _passState = MutableLiveData<InputState>()
    val passState: LiveData<InputState> get() = _passState
    private val _confirmPassState = MutableLiveData<InputState>()
    val confirmPassState: LiveData<InputState> get() = _confirmPassState

    /** The country whose dialling code prefixes the phone number. */
    private val _phoneCountry = MutableLiveData<Country>()
    /**
     * Shows the chosen prefix country's code with a plus; it stays empty until onCountryCodeChosen
     * runs.
     */
    val countryCodeWithPlus: LiveData<String> = _phoneCountry.map { it.countryCodeWithPlus }

    /** Armenian numbers have 8 digits after the code; others up to 15 digits in all. */
    val phoneDigitsMaxLength: LiveData<Int> = MediatorLiveData(phoneDigits(null)).also { data ->
        data.addSource(_phoneCountry, RegistrationCountryObserver(data, this, 1))
    }

    private val _termsChecked = MutableLiveData(false)
    val termsChecked: LiveData<Boolean> get() = _termsChecked

    /**
     * Locally only a non-blank value is required; whether the name is free is left to the
     * platform.
     */
    private val userNameValid get() = !userName.value.isNullOrBlank()
    private val emailValid get() = isValidEmail(email.value)
    /**
     * Any non-digit fails, so a typed plus sign or space is refused. Example: with country code
     * "33" the limit is 13, so "612345678" passes; an Armenian number needs exactly 8 digits.
     */
    private val phoneValid: Boolean
        get() = phone.value.orEmpty().let { number ->
            number.isNotEmpty() && number.all(Char::isDigit) && _phoneCountry.value != null &&
                if (_phoneCountry.value?.isArmenia == true) number.length == ARMENIAN_DIGITS
                else number.length <= (phoneDigitsMaxLength.value ?: 0)
        }
    private val passwordValid get() = isStrongPassword(password.value.orEmpty())
    /**
     * Two empty fields compare equal, but stepTwoValid also needs a strong password.
     */
    private val confirmPasswordValid get() = confirmPassword.value == password.value

    /** Every step-two field is valid and the terms are accepted. */
    private val _createAccountActive = MediatorLiveData<Boolean>().also { data ->
        data.addSource(userName, RegistrationFieldObserver(this, data, 1))
        data.addSource(email, RegistrationFieldObserver(this, data, 2))
        data.addSource(phone, RegistrationLongObserver(this, data))
        data.addSource(password, RegistrationStringObserver(this, data, 1))
        data.addSource(confirmPassword, RegistrationTextObserver(this, data, 1))
        data.addSource(_termsChecked, RegistrationStringObserver(data, this))
        // Changing the prefix country can change the length limit, and so whether the phone is
        // valid.
        data.addSource(_phoneCountry) { data.value = stepTwoValid }
    }

    private val stepTwoValid: Boolean
        get() = userNameValid && emailValid && phoneValid && passwordValid &&
            confirmPasswordValid && _termsChecked.value == true
    val createAccountActive: LiveData<Boolean> get() = _createAccountActive

    /** On leaving the field the platform is asked whether the user name is free. */
    fun onUserNameFocusChange(hasFocus: Boolean) {
        if (hasFocus) return
        // A blank name is marked required and never sent. A filled one stays Clear unless the
        // platform refuses it.
        _userNameState.value = requiredState(userName.value)
        if (userNameValid) validateField(Validation(userName = userName.value), _userNameState)
    }

    fun onEmailFocusChange() {
        // Runs on every call, whatever the focus. An empty address stays Clear, a malformed one
        // shows error_email, and a well-formed one is also checked remotely.
        _emailState.value = when {
            email.value.isNullOrEmpty() -> InputState.Clear
            emailValid -> InputState.Clear
            else -> InputState.Error(R.string.error_email)
        }
        if (emailValid) validateField(Validation(email = email.value), _emailState)
    }

    fun onPhoneFocusChange(hasFocus: Boolean) {
        if (hasFocus) return
        // An invalid number shows error_phone; an empty one stays Clear.
        _phoneState.value = if (phone.value.isNullOrEmpty() || phoneValid) InputState.Clear
        else InputState.Error(R.string.error_phone)
        // The platform checks the full number with its dialling code, not the local digits alone.
        if (phoneValid) validateField(Validation(phoneNumber = mobileNumber), _phoneState)
    }

    fun onPasswordFocusChanged(hasFocus: Boolean) {
        _passState.value = when {
            // A weak password shows the rule as a hint while the field is focused and as an error
            // once focus leaves; an empty field shows nothing.
            password.value.isNullOrEmpty() || passwordValid -> InputState.Clear
            hasFocus -> InputState.Helper(R.string.error_password)
            else -> InputState.Error(R.string.error_password)
        }
    }

    fun onConfirmPasswordFocusChanged(hasFocus: Boolean) {
        // A mismatch is flagged only after the confirmation field loses focus.
        _confirmPassState.value =
            if (hasFocus || confirmPassword.value.isNullOrEmpty() || confirmPasswordValid) InputState.Clear
            else InputState.Error(R.string.error_confirm_new_password)
    }

    fun onCountryCodeChosen(country: Country) {
        // Setting the prefix country refreshes the length limit, the shown prefix and the
        // create-account flag.
        _phoneCountry.value = country
    }

    fun onPrefixClicked() {
        navByDirections(
            CreateAccountSecondStepFragmentDirections.actionCreateAccountSecondStepFragmentToCountryListFragment(true)
        )
    }

    fun onTermsChecked(checked: Boolean) {
        // Accepting or withdrawing the terms re-checks stepTwoValid through its observer.
        _termsChecked.value = checked
    }

    /**
     * Registers the player with the data of both steps, then signs in with the new account and
     * shows the registration complete screen.
     */
    fun onCreateAccountClicked() {
        // Values are sent as they are held, nulls included. documentType is the chosen document's
        // id.
        val user = RegistrationUser(
            firstName = firstName.value,
            lastName = lastName.value,
            birthDate = birthDate,
            countryId = _country.value?.id,
            documentNumber = passId.value,
            documentType = _selectedDocument.value?.id,
            email = email.value,
            mobileNumber = mobileNumber,
            password = password.value,
            userName = userName.value,
        )
        // loading is switched on here and switched off only by an error handler or by login, so it
        // covers both requests.
        loading(true)
        platRequest<User>(
            registrationRepository.register(user),
            onResponseError = { response ->
                loading(false)
                showErrors(response.errorEntryList, response.errorMessage())
            },
            onFailure = { error ->
                loading(false)
                showError(error.message)
            },
            onSuccess = {
                Analytics.logRegistrationEvent()
                login(LoginData(userName.value.orEmpty(), password.value.orEmpty()))
            }
        )
    }

    /**
     * On success the account is stored through LoginManager, and Prefs.loginMethod is reset to
     * NOT_SET before the completion screen opens.
     */
    private fun login(loginData: LoginData) {
        loginManager.login(
            loginData,
            viewModelScope,
            onSuccess = {
                loginManager.saveAccount(loginData)
                Prefs.loginMethod = LoginMethod.NOT_SET
                loading(false)
                navigateById(R.id.registrationCompleteFragment)
            },
            error = { message ->
                loading(false)
                showError(message)
            }
        )
    }
    //endregion

    /** The number as the platform takes it: dialling code then the local digits. */
    private val mobileNumber: String?
        get() = _phoneCountry.value?.let { "${it.countryCode}${phone.value.orEmpty()}" }

    private val birthDate: String?
        get() = _dobMillis.value?.let {
            // Formatted in the device's default time zone with US digits. For example, a date
            // picked as 5 March 1990 becomes "1990-03-05".
            SimpleDateFormat(BIRTH_DATE_PATTERN, Locale.US).format(Date(it))
        }

    /**
     * Null, empty and whitespace-only text all give the required error.
     */
    private fun requiredState(value: String?): InputState =
        if (value.isNullOrBlank()) InputState.Error(R.string.error_required_field) else InputState.Clear

    /**
     * Keeps loading on while the platform checks. On acceptance it clears loading and then runs
     * onValid.
     */
    private fun validate(validation: Validation, onValid: () -> Unit) {
        loading(true)
        platRequest<Any>(
            registrationRepository.validate(validation),
            onResponseError = { response ->
                loading(false)
                showErrors(response.errorEntryList, response.errorMessage())
            },
            onFailure = { error ->
                loading(false)
                showError(error.message)
            },
            onSuccess = {
                loading(false)
                onValid()
            }
        )
    }

    /** A single field's check: a refusal is shown under that field, with no notification. */
    private fun validateField(validation: Validation, state: MutableLiveData<InputState>) {
        // Runs without the loading overlay. Only a refusal changes the field, so on success the
        // field keeps the state the caller set.
        platRequest<Any>(
            registrationRepository.validate(validation),
            onResponseError = { response ->
                state.value = InputState.Error(R.string.error_field, response.errorMessage())
            },
            onSuccess = {}
        )
    }

    /**
     * The platform puts the refused field's code in each error's key (ValidationKeys); its message
     * goes under that field. Errors of no field on the form are shown as a notification.
     */
    private fun setFieldErrors(errors: List<PlatErrorEntry>?): List<PlatErrorEntry> =
        errors.orEmpty().filterNot { entry ->
            val state = fieldState(listOf(entry.key)) ?: return@filterNot false
            // A placed entry is dropped from the result, so only entries with no field on the form
            // remain.
            state.value = InputState.Error(R.string.error_field, entry.message)
            true
        }

    private fun showErrors(errors: List<PlatErrorEntry>?, message: String?) {
        val unplaced = setFieldErrors(errors)
        if (errors.isNullOrEmpty() || unplaced.isNotEmpty()) {
            // Example: a user-name-taken entry plus an unknown entry mark the name field and raise
            // a notification with the unknown entry's message. An empty error list raises a
            // notification with the response's own message. If every entry was placed, no
            // notification appears.
            showError(unplaced.firstOrNull()?.message ?: message)
        }
    }

    /** The field a refusal's codes concern; a wrong referral id (isRefIdWrong) has no field here and stays a notification. */
    private fun fieldState(keys: List<String>): MutableLiveData<InputState>? = when {
        // The checks run in this order and the first match wins; each entry is passed in as a
        // single-key list.
        ValidationKeys.isUsernameExists(keys) -> _userNameState
        ValidationKeys.isEmailExists(keys) -> _emailState
        ValidationKeys.isPhoneExists(keys) -> _phoneState
        ValidationKeys.isPassIdExists(keys) -> _passIdState
        else -> null
    }

    /**
     * A null or empty message becomes the generic something_went_wrong text.
     */
    private fun showError(message: String?) {
        notification(
            if (message.isNullOrEmpty()) NotificationModel(NotificationType.ERROR, R.string.something_went_wrong)
            else NotificationModel(NotificationType.ERROR, message = message)
        )
    }

    /**
     * Gives the digits allowed after the dialling code: no country gives 15, and a code "33" gives
     * 15 - 2 = 13.
     */
    private fun phoneDigits(country: Country?): Int = when {
        country == null -> MAX_PHONE_DIGITS
        country.isArmenia -> ARMENIAN_DIGITS
        else -> MAX_PHONE_DIGITS - country.countryCode.length
    }

    /**
     * Called by the Registration*Observer classes, one per source of the two "active" flags and
     * of the phone length; each recomputes its flag from the whole step.
     */
    companion object {
        /**
         * The pattern birthDate is sent in, for both validation and registration.
         */
        private const val BIRTH_DATE_PATTERN = "yyyy-MM-dd"
        private const val ARMENIAN_DIGITS = 8
        private const val MAX_PHONE_DIGITS = 15

        /** The only accepted document is chosen at once. */
        @JvmStatic fun onItemsChanged(model: RegistrationViewModel, items: List<DocumentType>?) {
            // A single accepted document is selected; no documents, or several, leave the
            // selection as it was.
            items?.singleOrNull()?.let { model._selectedDocument.value = it }
        }

        /**
         * The value argument is not read; each step-one callback recomputes stepOneFilled from all
         * fields.
         */
        @JvmStatic fun onTextInputChanged(model: RegistrationViewModel, data: MediatorLiveData<Boolean>, value: String?) { data.value = model.stepOneFilled }
        @JvmStatic fun onStringInputChanged(model: RegistrationViewModel, data: MediatorLiveData<Boolean>, value: String?) { data.value = model.stepOneFilled }
        @JvmStatic fun onFieldInputChanged(model: RegistrationViewModel, data: MediatorLiveData<Boolean>, value: String?) { data.value = model.stepOneFilled }
        @JvmStatic fun onLongInputChanged(data: MediatorLiveData<Boolean>, model: RegistrationViewModel, value: Long?) { data.value = model.stepOneFilled }
        @JvmStatic fun onCountryChanged(data: MediatorLiveData<Boolean>, model: RegistrationViewModel, value: Country?) { data.value = model.stepOneFilled }

        /**
         * Writes the phone length limit that phoneDigits gives for the new prefix country.
         */
        @JvmStatic fun onPhoneCountryChanged(data: MediatorLiveData<Int>, model: RegistrationViewModel, value: Country?) { data.value = model.phoneDigits(value) }

        /**
         * Each step-two callback recomputes stepTwoValid from every field and ignores the value
         * passed in.
         */
        @JvmStatic fun onFieldValueChanged(model: RegistrationViewModel, data: MediatorLiveData<Boolean>, value: String?) { data.value = model.stepTwoValid }
        @JvmStatic fun onFieldTextChanged(model: RegistrationViewModel, data: MediatorLiveData<Boolean>, value: String?) { data.value = model.stepTwoValid }
        @JvmStatic fun onTextChanged(model: RegistrationViewModel, data: MediatorLiveData<Boolean>, value: String?) { data.value = model.stepTwoValid }
        @JvmStatic fun onStringValueChanged(model: RegistrationViewModel, data: MediatorLiveData<Boolean>, value: String?) { data.value = model.stepTwoValid }
        @JvmStatic fun onTextValueChanged(model: RegistrationViewModel, data: MediatorLiveData<Boolean>, value: String?) { data.value = model.stepTwoValid }
        @JvmStatic fun onCheckChanged(data: MediatorLiveData<Boolean>, model: RegistrationViewModel, value: Boolean?) { data.value = model.stepTwoValid }
        @JvmStatic fun onFlagChanged(data: MediatorLiveData<Boolean>, model: RegistrationViewModel, value: Boolean?) { data.value = model.stepTwoValid }
    }
}
