/*
 * Runs the quick re-login screen. When the saved login method is fingerprint, it shows a biometric
 * prompt and, on success, asks the view model to log in with that method. The view model's
 * reLoginSuccess result then sets RESULT_OK on the hosting activity and finishes it. Navigating to
 * homeActivity closes the whole task instead.
 */
package com.selvetia.belote.architecture.authgraph.quicklogin

import android.app.Activity
import android.content.Intent
import androidx.annotation.IdRes
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.misc.BiometricAuthCallback
import app.databinding.QuickLoginBinding
import com.selvetia.belote.R
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.prefs.Prefs
import com.selvetia.belote.helpers.BeloteAccountManager
import viewmodel.factory.ViewModelFactory

class QuickLoginFragment :
    BaseFragment<QuickLoginBinding, QuickLoginViewModel>(R.layout.fragment_quick_login) {

    private val args by navArgs<QuickLoginFragmentArgs>()

    /**
     * Built lazily on first access from an account manager attached to this fragment and the
     * reLogin navigation argument.
     */
    override val viewModel: QuickLoginViewModel by viewModels {
        ViewModelFactory.QuickLogin(
            BeloteAccountManager.attachTo(this),
            args.reLogin
        )
    }

    override fun observeNavById(@IdRes resId: Int) {
        // The base handling runs first, and then the homeActivity destination is turned into
        // finishing this activity together with those below it in the task.
        super.observeNavById(resId)
        when (resId) {
            //For exit for app
            R.id.homeActivity -> requireActivity().finishAffinity()
        }
    }

    override fun setupView() {
        binding.viewModel = viewModel
        // The prompt is only set up for the fingerprint method, and any other method goes straight
        // to observing the result.
        if (Prefs.loginMethod == LoginMethod.FINGERPRINT) {
            val onFingerprintError: () -> Unit = {}
            val onFingerprintSuccess: () -> Unit = { viewModel.loginUser(LoginMethod.FINGERPRINT) }
            val context = requireContext()
            // Show the biometric prompt only when the device can authenticate, otherwise report an error
            if (BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
                // The callbacks run on the main executor, so loginUser is called on the main
                // thread.
                val prompt = BiometricPrompt(
                    this,
                    ContextCompat.getMainExecutor(requireContext()),
                    BiometricAuthCallback(onFingerprintError, onFingerprintSuccess)
                )
                // The builder requires a negative button text when device credentials are not
                // allowed.
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(context.getString(R.string.app_name))
                    .setNegativeButtonText(context.getString(R.string.biometric_prompt_negative_button_text))
                    .build()
                prompt.authenticate(promptInfo)
            } else {
                onFingerprintError()
            }
        }
        // The observer is tied to the view lifecycle, so it stops delivering when the view is
        // destroyed.
        viewModel.reLoginSuccess.observe(viewLifecycleOwner) { quickLoginSuccess(it) }
    }

    private fun quickLoginSuccess(isDone: Boolean) {
        // A false value is ignored, and only true returns a result and closes the screen.
        if (isDone) {
            activity?.apply {
                val returnIntent = Intent()
                returnIntent.putExtra("output_data", true)
                // The result is set before finish so that the caller receives it.
                setResult(Activity.RESULT_OK, returnIntent)
            }
            navigateUp()
        }
    }

    /**
     * Up navigation always finishes the activity rather than popping a back stack.
     */
    override fun navigateUp(): Boolean {
        requireActivity().finish()
        return true
    }
}
