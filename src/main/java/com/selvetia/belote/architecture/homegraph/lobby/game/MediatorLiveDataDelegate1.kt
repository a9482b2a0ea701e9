/*
 * Backs a read-only Boolean MediatorLiveData property: the first read builds the mediator once,
 * gives it the optional start value, and then runs the builder, which can add sources to it.
 */
package com.selvetia.belote.architecture.homegraph.lobby.game

import androidx.lifecycle.MediatorLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MediatorLiveDataDelegate1(
    private val value: Boolean?,
    private val builder: (MediatorLiveData<Boolean>.() -> Unit)?
) : ReadOnlyProperty<Any, MediatorLiveData<Boolean>> {

    val obj: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            // The qualified receiver is needed because a bare value inside apply would mean the
            // mediator's own. Setting the value before the builder runs lets the builder see it,
            // and it must happen on the main thread.
            this@MediatorLiveDataDelegate1.value?.let { this.value = it }
            builder?.invoke(this)
        }
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): MediatorLiveData<Boolean> = obj
}
