package app.misc

import app.login.LogTagDelegate

/** Log tag of the biometric prompt callbacks. */
internal val biometricLog by LogTagDelegate("Biometric")
