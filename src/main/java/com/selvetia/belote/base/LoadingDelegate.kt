/*
 * Provides a lazily created Boolean MutableLiveData for a loading flag. One delegate instance
 * backs one property and returns the same object on every read.
 */
package com.selvetia.belote.base

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class LoadingDelegate : ReadOnlyProperty<Any, MutableLiveData<Boolean>> {

    private val lazyValue = lazy { MutableLiveData<Boolean>() }
    override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<Boolean> {
        return lazyValue.value
    }
}
