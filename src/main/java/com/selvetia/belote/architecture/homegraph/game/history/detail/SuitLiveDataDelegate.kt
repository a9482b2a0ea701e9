/*
 * Property delegate that lazily creates one MutableLiveData of Suit, starting empty when no value
 * is given, and returns that same instance on every read.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import com.selvetia.belote.architecture.homegraph.game.card.data.Suit
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SuitLiveDataDelegate(value: Suit? = null) :
    ReadOnlyProperty<Any, MutableLiveData<Suit>> {

    private val obj by lazy {
        value?.let(::MutableLiveData) ?: MutableLiveData<Suit>()
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<Suit> = obj
}
