/*
 * Keeps one shared platform component in the companion object. Each assignment, null included, is
 * stored first and then passed to the SignalR client's Platform.loadPlatformComponent.
 */
package app.api

import com.github.signalr4j.client.Platform
import com.github.signalr4j.client.PlatformComponent

/**
 * The game server's API; its platform component is the one the SignalR client is set up with.
 */
class GameApi {
    companion object {
        var platformComponent: PlatformComponent? = null
            set(value) {
                field = value
                Platform.loadPlatformComponent(value)
            }
    }
}
