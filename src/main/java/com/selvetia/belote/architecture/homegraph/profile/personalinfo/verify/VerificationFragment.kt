/*
 * Runs the email or phone verification screen. It reads the verification type from the navigation
 * arguments and builds its view model around a VerificationManager for that type. A code reaches
 * viewModel.verify either from the verify button or from onSmsReceived. The cancel button's label
 * follows remainingTime.
 */
package com.selvetia.belote.architecture.homegraph.profile.personalinfo.verify

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.base.SmsReceiverFragment
import app.databinding.VerificationBinding
import app.misc.setOnClickAction
import com.selvetia.belote.R
import com.selvetia.belote.data.model.request.profile.EmailPhoneVerification
import viewmodel.factory.ViewModelFactory

internal class VerificationFragment :
    SmsReceiverFragment<VerificationBinding, VerificationViewModel>(R.layout.fragment_verification) {

    private val args by navArgs<VerificationFragmentArgs>()

    /**
     * The factory lambda runs only when the view model is first created, and the manager it builds
     * fixes the email or phone choice for every later request.
     */
    override val viewModel: VerificationViewModel by viewModels {
        ViewModelFactory.Verification(
            verificationManager = VerificationManager(
                verificationType = args.verificationType
            )
        )
    }

    override fun setupView() {
        super.setupView()
        binding.viewModel = viewModel
        binding.verify.setOnClickAction {
            verifyEmailOrPhone(viewModel.verificationCodeValue!!)
        }
        binding.hintText.text = when (args.verificationType) {
            VerificationType.EMAIL -> getString(R.string.title_verification_email)
            VerificationType.MOBILE_NUMBER -> getString(R.string.title_verification_mobile)
        }

        viewModel.remainingTime.observe(viewLifecycleOwner) {
            binding.cancelButton.text = when (it) {
                // At 0 the button offers a plain resend. Any other value, such as 30, is formatted
                // into text_resend_code as a countdown.
                0 -> getString(R.string.resend_code)
                else -> getString(R.string.text_resend_code, it)
            }
        }
        viewModel.startTimer()
    }

    private fun verifyEmailOrPhone(code: String) {
        viewModel.verify(
            EmailPhoneVerification(
                key = code
            )
        )
    }

    /**
     * A code arriving here takes the same path as a typed one.
     */
    override fun onSmsReceived(code: String) {
        verifyEmailOrPhone(code)
    }
}
