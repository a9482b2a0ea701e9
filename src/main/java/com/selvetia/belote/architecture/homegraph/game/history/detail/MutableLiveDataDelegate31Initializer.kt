package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData

/**
 * Creates the live data, seeded with [value] when it is not null.
 */
class MutableLiveDataDelegate31Initializer(private val value: Int?) : () -> MutableLiveData<Int?> {

    public override fun invoke(): MutableLiveData<Int?> {
        // An absent value leaves the live data unset, not holding null, so observers see no
        // initial emission.
        if (value == null) {
            return MutableLiveData<Int?>()
        } else {
            return MutableLiveData<Int?>(value)
        }
    }
}
