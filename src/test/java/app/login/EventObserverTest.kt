/*
 * Checks the one-shot event wrapper and the LiveData delegates: an EventObserver hands out each
 * Event's content once, and the delegated holders start either empty or preset.
 */
package app.login

import androidx.lifecycle.Observer
import app.misc.eventLiveData
import app.misc.mutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventObserverTest {
    private val clicks by eventLiveData<Int>()
    private val empty by mutableLiveData<String>()
    private val preset by mutableLiveData(7)

    @Test
    fun `an event reaches its observers once, a new event again`() {
        val seen = mutableListOf<Int>()
        val observer = EventObserver<Int> { seen += it }
        clicks.observeForever(observer)
        clicks.value = Event(1)
        // A second observer (as after a configuration change) gets the replay but not the content.
        clicks.observeForever(EventObserver { seen += it })
        clicks.value = Event(2)
        // The second observer gets Event(1) replayed but finds its content already taken, and
        // Event(2) is taken only by whichever observer runs first, so each number appears once.
        assertEquals(listOf(1, 2), seen)
    }

    @Test
    fun `delegated holders start empty unless given a value`() {
        var emptyCalls = 0
        empty.observeForever(Observer { emptyCalls++ })
        // isInitialized stays false while no value was ever set, and observeForever makes no call
        // for such a holder.
        assertFalse(empty.isInitialized)
        assertEquals(0, emptyCalls)
        assertTrue(preset.isInitialized)
        assertEquals(7, preset.value)
    }
}
