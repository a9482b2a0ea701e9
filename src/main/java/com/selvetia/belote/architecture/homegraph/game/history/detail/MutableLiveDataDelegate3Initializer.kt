package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData

/**
 * Creates the live data, seeded with [value] when it is not null.
 */
class MutableLiveDataDelegate3Initializer(private val value: List<Int?>?) : () -> MutableLiveData<List<Int?>?> {

    public override fun invoke(): MutableLiveData<List<Int?>?> {
        // The no-argument constructor leaves the live data with no value set, so observers get no
        // initial callback; passing null instead would emit null.
        if (value == null) {
            return MutableLiveData<List<Int?>?>()
        } else {
            return MutableLiveData<List<Int?>?>(value)
        }
    }
}
