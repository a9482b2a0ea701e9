/*
 * Drives a debounced click listener on a Robolectric view with a controlled system clock, checking
 * that rapid clicks collapse into one.
 */
package app.base

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DebouncedClickListenerTest {

    @Test
    fun `clicks closer than the interval run the action once`() {
        var runs = 0
        val view = View(RuntimeEnvironment.getApplication())
        view.setOnClickListener(DebouncedClickListener { runs++ })
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.performClick()
        view.performClick()
        assertEquals(1, runs)
        // Two clicks at the same instant count once; after 1.5 s a third click is accepted, so the
        // interval is no longer than 1500 ms.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500))
        view.performClick()
        assertEquals(2, runs)
    }
}
