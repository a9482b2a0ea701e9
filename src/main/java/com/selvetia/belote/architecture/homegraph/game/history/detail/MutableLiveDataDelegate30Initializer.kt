package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData

/**
 * Creates the live data, seeded with [value] when it is not null.
 */
class MutableLiveDataDelegate30Initializer(private val value: Int?) : () -> MutableLiveData<Int?> {

    public override fun invoke(): MutableLiveData<Int?> {
        // Without an argument the live data has no value, so nothing is sent to observers until
        // something is set; seeding null would send null.
        if (value == null) {
            return MutableLiveData<Int?>()
        } else {
            return MutableLiveData<Int?>(value)
        }
    }
}
