/*
 * Vibrates the device once for a given number of milliseconds, using a one-shot VibrationEffect at
 * default strength on Android O and later and the older duration-only call below it.
 */
package haptics

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/** One vibration of [duration] milliseconds; nothing on a device without a vibrator. */
fun Context.vibrate(duration: Long) {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(duration)
    }
}
