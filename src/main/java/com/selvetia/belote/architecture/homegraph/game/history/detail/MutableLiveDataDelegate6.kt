/*
 * Supplies a property delegate for live data holding a pair of nullable ints, built once by
 * MutableLiveDataDelegate6Initializer; getValue returns that single instance on every call.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Read-only delegate that creates its live data lazily on first access.
 */
class MutableLiveDataDelegate6(value: Pair<Int?, Int?>?) : ReadOnlyProperty<Any, MutableLiveData<Pair<Int?, Int?>?>?> {

    private val objDelegate: Lazy<MutableLiveData<Pair<Int?, Int?>?>>

    /** Gets the value.  */
    public override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<Pair<Int?, Int?>?> {
        return obj
    }

    val `obj`: MutableLiveData<Pair<Int?, Int?>?>
        get() = objDelegate.value

    init {
        // A null Pair leaves the live data without a value, whereas Pair(null, null) is non-null
        // and becomes its initial value.
        this.objDelegate = lazy<MutableLiveData<Pair<Int?, Int?>?>>(MutableLiveDataDelegate6Initializer(value))
    }
}
