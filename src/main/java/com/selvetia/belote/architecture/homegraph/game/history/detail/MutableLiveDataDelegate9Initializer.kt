package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData

/**
 * Creates the live data, seeded with [value] when it is not null.
 */
class MutableLiveDataDelegate9Initializer(private val value: List<Int?>?) : () -> MutableLiveData<List<Int?>?> {

    public override fun invoke(): MutableLiveData<List<Int?>?> {
        // An unset live data sends no initial callback, whereas an empty list does.
        if (value == null) {
            return MutableLiveData<List<Int?>?>()
        } else {
            return MutableLiveData<List<Int?>?>(value)
        }
    }
}
