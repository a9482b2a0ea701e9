package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData

/**
 * Creates the live data, seeded with [value] when it is not null.
 */
class MutableLiveDataDelegate8Initializer(private val value: List<Int?>?) : () -> MutableLiveData<List<Int?>?> {

    public override fun invoke(): MutableLiveData<List<Int?>?> {
        // Null means unset, so no initial emission; an empty list is emitted.
        if (value == null) {
            return MutableLiveData<List<Int?>?>()
        } else {
            return MutableLiveData<List<Int?>?>(value)
        }
    }
}
