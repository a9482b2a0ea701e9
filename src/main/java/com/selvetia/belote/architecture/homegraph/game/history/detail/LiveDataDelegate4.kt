/*
 * Backs a property with one Int MutableLiveData that is built on first read and never replaced.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LiveDataDelegate4(initializeWith: Int? = null) : ReadOnlyProperty<Any, MutableLiveData<Int>> {

    val obj: MutableLiveData<Int> by lazy {
        if (initializeWith != null) MutableLiveData(initializeWith)
        else MutableLiveData()
    }

    /**
     * Returns obj directly, so the property and obj are the same holder.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>) = obj

}
