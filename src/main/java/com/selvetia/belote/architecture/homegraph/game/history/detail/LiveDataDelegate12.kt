/*
 * Provides one lazily created MutableLiveData holding a List of Int to the property it delegates.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LiveDataDelegate12(initializeWith: List<Int>? = null) : ReadOnlyProperty<Any, MutableLiveData<List<Int>>> {

    /**
     * The lazy block runs once, so later reads never rebuild or reset the holder.
     */
    val obj: MutableLiveData<List<Int>> by lazy {
        if (initializeWith != null) MutableLiveData(initializeWith)
        else MutableLiveData()
    }

    override fun getValue(thisRef: Any, property: KProperty<*>) = obj

}
