/*
 * Builds a new MutableLiveData of Boolean on each call, holding the given value, or no value when
 * it is null.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData

class BooleanLiveDataInitializer(
    private val value: Boolean? = null,
) : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
       return value?.let(::MutableLiveData) ?: MutableLiveData()
    }
}
