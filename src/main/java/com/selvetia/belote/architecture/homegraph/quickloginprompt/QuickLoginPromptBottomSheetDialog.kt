/*
 * Asks the user to choose how to log in and saves that choice in Prefs.loginMethod. The sheet
 * cannot be cancelled, so it closes through one of its three options, each of which stores its
 * LoginMethod and then dismisses. The binding is created in onCreateView and then used in
 * onViewCreated to wire up those options.
 */
package com.selvetia.belote.architecture.homegraph.quickloginprompt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import com.selvetia.belote.R
import com.selvetia.belote.data.model.enums.LoginMethod
import com.selvetia.belote.data.prefs.Prefs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.TextTripleBinding
import app.misc.isBiometricSuccess
import app.misc.setOnClickAction

class QuickLoginPromptBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: TextTripleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside do not close the sheet, so the user has to pick one of the
        // options to dismiss it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return TextTripleBinding.inflate(inflater, container, false).apply {
            // Kept for onViewCreated; reading the lateinit binding before this assignment throws.
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.labelTwo.apply {
            // Fingerprint option is shown only when biometrics are available
            visibility = if (BiometricManager.from(context).isBiometricSuccess()) View.VISIBLE else View.GONE
            setOnClickAction {
                Prefs.loginMethod = LoginMethod.FINGERPRINT
                // Lets the dismissal go through even if the fragment state has already been saved.
                dismissAllowingStateLoss()
            }
        }

        binding.btnAutoLogin.setOnClickAction {
            Prefs.loginMethod = LoginMethod.AUTO
            dismissAllowingStateLoss()
        }

        binding.btnPass.setOnClickAction {
            Prefs.loginMethod = LoginMethod.PASSWORD
            dismissAllowingStateLoss()
        }
    }
}
