/*
 * Property delegate that lazily creates one BackgroundMusic per holder and returns that same
 * instance on every read.
 */
package app.game

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MusicPlayerHolder : ReadOnlyProperty<Any?, BackgroundMusic> {

    val lazyPlayer = lazy { BackgroundMusic() }

    override fun getValue(thisRef: Any?, property: KProperty<*>): BackgroundMusic {
        return lazyPlayer.value
    }
}
