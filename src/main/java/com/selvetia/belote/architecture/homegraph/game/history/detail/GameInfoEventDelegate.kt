/*
 * Property delegate that lazily creates one EventLiveData of GameInfo, seeded with the given value
 * if any, and returns that same instance on every read.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import com.selvetia.belote.architecture.homegraph.game.info.GameInfo
import app.login.EventLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class GameInfoEventDelegate(
    value: GameInfo? = null
) : ReadOnlyProperty<Any, EventLiveData<GameInfo>> {

    private val obj by lazy {
        value?.let(::EventLiveData) ?: EventLiveData<GameInfo>()
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): EventLiveData<GameInfo> = obj
}
