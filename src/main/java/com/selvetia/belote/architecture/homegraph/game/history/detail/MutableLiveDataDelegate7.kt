/*
 * Supplies a property delegate for live data of nullable-int pairs, created once by
 * MutableLiveDataDelegate7Initializer; getValue ignores thisRef and property and returns that same
 * object.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Read-only delegate that creates its live data lazily on first access.
 */
class MutableLiveDataDelegate7(value: Pair<Int?, Int?>?) : ReadOnlyProperty<Any, MutableLiveData<Pair<Int?, Int?>?>?> {

    private val objDelegate: Lazy<MutableLiveData<Pair<Int?, Int?>?>>

    /** Gets the value.  */
    public override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<Pair<Int?, Int?>?> {
        return obj
    }

    val `obj`: MutableLiveData<Pair<Int?, Int?>?>
        get() = objDelegate.value

    init {
        // A null argument yields live data with no value set, but a Pair whose parts are both null
        // is stored as the initial value.
        this.objDelegate = lazy<MutableLiveData<Pair<Int?, Int?>?>>(MutableLiveDataDelegate7Initializer(value))
    }
}
