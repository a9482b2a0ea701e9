/*
 * Provides a delegated property with a single PlayerState MutableLiveData, made once on first
 * read.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import com.selvetia.belote.data.model.enums.PlayerState
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LiveDataDelegate18(initializeWith: PlayerState? = null) : ReadOnlyProperty<Any, MutableLiveData<PlayerState>> {

    val obj: MutableLiveData<PlayerState> by lazy {
        if (initializeWith != null) MutableLiveData(initializeWith)
        else MutableLiveData()
    }

    /**
     * The returned holder is the same object each time, so a value set through one read is seen by
     * all.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>) = obj

}
