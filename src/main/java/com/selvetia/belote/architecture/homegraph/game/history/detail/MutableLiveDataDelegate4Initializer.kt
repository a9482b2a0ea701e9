package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData

/**
 * Creates the live data, seeded with [value] when it is not null.
 */
class MutableLiveDataDelegate4Initializer(private val value: List<Int?>?) : () -> MutableLiveData<List<Int?>?> {

    public override fun invoke(): MutableLiveData<List<Int?>?> {
        // A null value gives an unset live data; an empty list is seeded as a real value and is
        // emitted.
        if (value == null) {
            return MutableLiveData<List<Int?>?>()
        } else {
            return MutableLiveData<List<Int?>?>(value)
        }
    }
}
