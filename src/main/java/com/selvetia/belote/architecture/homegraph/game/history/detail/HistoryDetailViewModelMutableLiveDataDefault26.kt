/*
 * Read-only delegate that holds a single lazily built MutableLiveData of Int pairs, seeded from
 * its constructor value when one is present.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class HistoryDetailViewModelMutableLiveDataDefault26(
    value: Pair<Int, Int>?
) : ReadOnlyProperty<Any, MutableLiveData<Pair<Int, Int>>> {
    /**
     * The initializer runs at most once, so the seed is read only on first access.
     */
    val obj: MutableLiveData<Pair<Int, Int>> by lazy(HistoryDetailViewModelMutableLiveDataDefault26Initializer(value))

    /**
     * The reference does not depend on the owner or property, so delegated properties share it.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<Pair<Int, Int>> {
        return obj
    }
}
