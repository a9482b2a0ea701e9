package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Read-only delegate that creates its live data lazily on first access.
 */
class MutableLiveDataDelegate30(value: Int?) : ReadOnlyProperty<Any, MutableLiveData<Int?>?> {

    private val objDelegate: Lazy<MutableLiveData<Int?>>

    /** Gets the value.  */
    public override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<Int?> {
        // Each access hands back the same cached live data.
        return obj
    }

    val `obj`: MutableLiveData<Int?>
        get() = objDelegate.value

    init {
        // With the default synchronized lazy, threads racing on the first read still get one
        // shared instance.
        this.objDelegate = lazy<MutableLiveData<Int?>>(MutableLiveDataDelegate30Initializer(value))
    }
}
