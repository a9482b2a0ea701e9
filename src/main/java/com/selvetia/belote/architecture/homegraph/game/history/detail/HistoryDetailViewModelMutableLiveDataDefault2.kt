/*
 * Delegate for a MutableLiveData of integer lists that builds the holder lazily through its
 * initializer, seeded with the constructor value or left empty when that value is null.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class HistoryDetailViewModelMutableLiveDataDefault2(
    value: List<Int>?
) : ReadOnlyProperty<Any, MutableLiveData<List<Int>>> {
    /**
     * lazy uses its synchronized default here, so the initializer runs once even if the first
     * reads race.
     */
    val obj: MutableLiveData<List<Int>> by lazy(HistoryDetailViewModelMutableLiveDataDefault2Initializer(value))

    override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<List<Int>> {
        return obj
    }
}
