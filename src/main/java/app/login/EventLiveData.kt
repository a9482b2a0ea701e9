/*
 * LiveData of one-shot Events whose setters are public, so any holder can publish.
 */
package app.login

import androidx.lifecycle.LiveData

class EventLiveData<T> : LiveData<Event<T>> {
    constructor() : super()
    /**
     * Starts with the value wrapped in a fresh, unhandled Event.
     */
    constructor(value: T) : super(Event(value))

    public override fun postValue(value: Event<T>?) {
        super.postValue(value)
    }

    public override fun setValue(value: Event<T>?) {
        super.setValue(value)
    }
}
