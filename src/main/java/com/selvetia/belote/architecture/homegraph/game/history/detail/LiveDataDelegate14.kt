/*
 * Keeps a (Boolean) -> Unit callback inside one lazily built MutableLiveData, returned on each
 * delegated property read.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LiveDataDelegate14(initializeWith: ((Boolean) -> Unit)? = null) :
    ReadOnlyProperty<Any, MutableLiveData<(Boolean) -> Unit>> {

    /**
     * Without an initial callback the holder is empty, so its value reads as null until one is
     * set.
     */
    val obj: MutableLiveData<(Boolean) -> Unit> by lazy {
        if (initializeWith != null) MutableLiveData(initializeWith)
        else MutableLiveData()
    }

    override fun getValue(thisRef: Any, property: KProperty<*>) = obj

}
