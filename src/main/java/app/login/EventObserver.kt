/*
 * Runs the callback with an Event's content only if no observer has handled that Event yet,
 * because the flag lives on the Event itself.
 */
package app.login

import androidx.lifecycle.Observer

class EventObserver<T>(private val callback: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.run {
            if (!handled) {
                handled = true
                callback(content)
            }
        }
    }
}
