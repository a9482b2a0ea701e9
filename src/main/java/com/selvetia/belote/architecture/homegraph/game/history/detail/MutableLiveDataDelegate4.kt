/*
 * Supplies a property delegate whose integer-list live data comes from
 * MutableLiveDataDelegate4Initializer; getValue ignores thisRef and property, so properties
 * sharing one delegate share one live data.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Read-only delegate that creates its live data lazily on first access.
 */
class MutableLiveDataDelegate4(value: List<Int>?) : ReadOnlyProperty<Any, MutableLiveData<List<Int?>?>?> {

    private val objDelegate: Lazy<MutableLiveData<List<Int?>?>>

    /** Gets the value.  */
    public override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<List<Int?>?> {
        return obj
    }

    val `obj`: MutableLiveData<List<Int?>?>
        get() = objDelegate.value

    init {
        // lazy() with no mode argument is synchronized, so concurrent first reads still build a
        // single instance.
        this.objDelegate = lazy<MutableLiveData<List<Int?>?>>(MutableLiveDataDelegate4Initializer(value))
    }
}
