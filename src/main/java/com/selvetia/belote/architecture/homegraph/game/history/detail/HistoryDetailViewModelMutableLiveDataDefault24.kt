/*
 * Lazily creates and caches one MutableLiveData of Int, seeded from the optional value passed at
 * construction.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class HistoryDetailViewModelMutableLiveDataDefault24(
    value: Int?
) : ReadOnlyProperty<Any, MutableLiveData<Int>> {
    val obj: MutableLiveData<Int> by lazy(HistoryDetailViewModelMutableLiveDataDefault24Initializer(value))

    /**
     * Neither parameter is used, so every delegated property reads the shared cached object.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<Int> {
        return obj
    }
}
