/*
 * Initializer returning a new, empty EventLiveData of Unit on each call.
 */
package app.game

import app.login.EventLiveData

class EventLiveDataFactory : () -> EventLiveData<Unit> {
    override fun invoke() = EventLiveData<Unit>()
}
