/*
 * Up to 400 rounds of idle, read and a 25 ms sleep: a read still null after about ten seconds
 * fails the test.
 */
package host

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [read] gives a value (the stand-in answers on other threads). */
fun <T> await(read: () -> T?): T {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idle()
        read()?.let { return it }
        Thread.sleep(25)
    }
    throw AssertionError("no value in time")
}
