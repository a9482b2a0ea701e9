package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData

/**
 * Creates the live data, seeded with [value] when it is not null.
 */
class MutableLiveDataDelegate7Initializer(private val value: Pair<Int?, Int?>?) : () -> MutableLiveData<Pair<Int?, Int?>?> {

    public override fun invoke(): MutableLiveData<Pair<Int?, Int?>?> {
        // Only a null pair leaves the live data unset; a pair of nulls still counts as a value.
        if (value == null) {
            return MutableLiveData<Pair<Int?, Int?>?>()
        } else {
            return MutableLiveData<Pair<Int?, Int?>?>(value)
        }
    }
}
