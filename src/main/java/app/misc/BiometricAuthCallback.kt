/*
 * Reduces BiometricPrompt's three outcomes to two callbacks: an error or a rejected attempt runs
 * onFailure, and success runs onSuccess. Codes, messages and results are dropped. A rejected
 * attempt can occur several times while the prompt stays open, so onFailure may run repeatedly.
 */
package app.misc

import androidx.biometric.BiometricPrompt

class BiometricAuthCallback(
    private val onFailure: () -> Unit,
    private val onSuccess: () -> Unit,
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        biometricLog
        onFailure()
    }

    override fun onAuthenticationFailed() {
        biometricLog
        onFailure()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        biometricLog
        onSuccess()
    }
}
