package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData

/**
 * Creates the live data, seeded with [value] when it is not null.
 */
class MutableLiveDataDelegate32Initializer(private val value: Boolean?) : () -> MutableLiveData<Boolean?> {

    public override fun invoke(): MutableLiveData<Boolean?> {
        // When value is null the live data starts unset, so observers wait for the first explicit
        // update and do not see null.
        if (value == null) {
            return MutableLiveData<Boolean?>()
        } else {
            return MutableLiveData<Boolean?>(value)
        }
    }
}
