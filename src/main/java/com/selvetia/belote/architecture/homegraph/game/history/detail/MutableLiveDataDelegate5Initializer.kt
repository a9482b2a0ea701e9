package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData

/**
 * Creates the live data, seeded with [value] when it is not null.
 */
class MutableLiveDataDelegate5Initializer(private val value: List<Int?>?) : () -> MutableLiveData<List<Int?>?> {

    public override fun invoke(): MutableLiveData<List<Int?>?> {
        // Null leaves the live data unset, while an empty list still counts as a value and reaches
        // observers.
        if (value == null) {
            return MutableLiveData<List<Int?>?>()
        } else {
            return MutableLiveData<List<Int?>?>(value)
        }
    }
}
