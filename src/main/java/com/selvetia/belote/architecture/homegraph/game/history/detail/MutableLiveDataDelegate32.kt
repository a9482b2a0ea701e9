/*
 * Supplies a property delegate for Boolean live data built once by
 * MutableLiveDataDelegate32Initializer; getValue and obj both read objDelegate, so every access
 * returns the same instance.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Read-only delegate that creates its live data lazily on first access.
 */
class MutableLiveDataDelegate32(value: Boolean?) : ReadOnlyProperty<Any, MutableLiveData<Boolean?>?> {

    private val objDelegate: Lazy<MutableLiveData<Boolean?>>

    /** Gets the value.  */
    public override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<Boolean?> {
        return obj
    }

    val `obj`: MutableLiveData<Boolean?>
        get() = objDelegate.value

    init {
        // Only a null argument leaves the live data without a value; false is non-null, so it
        // becomes the initial value.
        this.objDelegate = lazy<MutableLiveData<Boolean?>>(MutableLiveDataDelegate32Initializer(value))
    }
}
