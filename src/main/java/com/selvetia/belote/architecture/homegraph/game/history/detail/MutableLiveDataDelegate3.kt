/*
 * Supplies a property delegate whose integer-list live data is built once by
 * MutableLiveDataDelegate3Initializer; getValue ignores thisRef and property and returns the
 * instance from the obj getter.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Read-only delegate that creates its live data lazily on first access.
 */
class MutableLiveDataDelegate3(value: List<Int>?) : ReadOnlyProperty<Any, MutableLiveData<List<Int?>?>?> {

    private val objDelegate: Lazy<MutableLiveData<List<Int?>?>>

    /** Gets the value.  */
    public override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<List<Int?>?> {
        return obj
    }

    val `obj`: MutableLiveData<List<Int?>?>
        get() = objDelegate.value

    init {
        // The List<Int>? argument is accepted where List<Int?>? is expected because Kotlin's
        // read-only List is covariant.
        this.objDelegate = lazy<MutableLiveData<List<Int?>?>>(MutableLiveDataDelegate3Initializer(value))
    }
}
