/*
 * Click listener that runs its action only when at least minIntervalMillis have passed since the
 * last accepted click, which is recorded in AmountFormatter.storedValue.
 */
package app.base

import android.os.SystemClock
import android.view.View
import app.util.AmountFormatter

class DebouncedClickListener(
    private val action: (View) -> Unit
) : View.OnClickListener {
    var minIntervalMillis: Int = 1500
    override fun onClick(v: View) {
        // The last click time is shared by all debounced listeners
        if (SystemClock.elapsedRealtime() - AmountFormatter.storedValue < minIntervalMillis) {
            // With the default 1500, a click 1000 ms after the last accepted one stops here.
            return
        }

        AmountFormatter.storedValue = SystemClock.elapsedRealtime()
        action(v)
    }
}
