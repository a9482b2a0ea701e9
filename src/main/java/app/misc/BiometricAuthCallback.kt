package app.misc

import androidx.biometric.BiometricPrompt

/**
 * Two overrides lead to onFailure and one to onSuccess. The error text is not passed on.
 */
class BiometricAuthCallback(
    private val onFailure: () -> Unit,
    private val onSuccess: () -> Unit,
) : BiometricPrompt.a_2() {

    override fun a(errString: CharSequence) {
        biometricLog
        onFailure()
    }

    override fun b() {
        biometricLog
        onFailure()
    }

    override fun c(result: BiometricPrompt.b_2) {
        biometricLog
        onSuccess()
    }
}
