/*
 * Supplies a property delegate whose integer-list live data comes from
 * MutableLiveDataDelegate9Initializer; getValue ignores its arguments, so each property using this
 * delegate sees the same instance.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Read-only delegate that creates its live data lazily on first access.
 */
class MutableLiveDataDelegate9(value: List<Int>?) : ReadOnlyProperty<Any, MutableLiveData<List<Int?>?>?> {

    private val objDelegate: Lazy<MutableLiveData<List<Int?>?>>

    /** Gets the value.  */
    public override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<List<Int?>?> {
        return obj
    }

    val `obj`: MutableLiveData<List<Int?>?>
        get() = objDelegate.value

    init {
        // List<Int>? is accepted for the initializer's List<Int?>? parameter because Kotlin's
        // read-only List is covariant.
        this.objDelegate = lazy<MutableLiveData<List<Int?>?>>(MutableLiveDataDelegate9Initializer(value))
    }
}
