package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Read-only delegate that creates its live data lazily on first access.
 */
class MutableLiveDataDelegate31(value: Int?) : ReadOnlyProperty<Any, MutableLiveData<Int?>?> {

    private val objDelegate: Lazy<MutableLiveData<Int?>>

    /** Gets the value.  */
    public override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<Int?> {
        // All readers share this single instance.
        return obj
    }

    val `obj`: MutableLiveData<Int?>
        get() = objDelegate.value

    init {
        // The default lazy mode is synchronized, so the live data is created at most once.
        this.objDelegate = lazy<MutableLiveData<Int?>>(MutableLiveDataDelegate31Initializer(value))
    }
}
