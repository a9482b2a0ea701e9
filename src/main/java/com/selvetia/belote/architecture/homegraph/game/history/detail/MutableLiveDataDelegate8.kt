/*
 * Supplies a property delegate whose integer-list live data is built once by
 * MutableLiveDataDelegate8Initializer; getValue and obj share objDelegate, so every read returns
 * one instance.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Read-only delegate that creates its live data lazily on first access.
 */
class MutableLiveDataDelegate8(value: List<Int>?) : ReadOnlyProperty<Any, MutableLiveData<List<Int?>?>?> {

    private val objDelegate: Lazy<MutableLiveData<List<Int?>?>>

    /** Gets the value.  */
    public override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<List<Int?>?> {
        return obj
    }

    val `obj`: MutableLiveData<List<Int?>?>
        get() = objDelegate.value

    init {
        // The default mode of lazy() is synchronized, so threads racing on the first read still
        // get one live data.
        this.objDelegate = lazy<MutableLiveData<List<Int?>?>>(MutableLiveDataDelegate8Initializer(value))
    }
}
