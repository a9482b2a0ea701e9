/*
 * Builds a new MediatorLiveData on every call and hands it to the optional initializer, which can
 * add sources, before returning it.
 */
package com.selvetia.belote.base

import androidx.lifecycle.MediatorLiveData

class MediatorLiveDataFactory(
    private val initializer: ((MediatorLiveData<Any?>) -> Unit)?
) : () -> Any {

    private val value: Any? = null

    override fun invoke(): Any {
        val liveData: MediatorLiveData<Any?> = MediatorLiveData()

        value?.let { liveData.value = it }
        // A null initializer yields an empty mediator with no sources.
        initializer?.run { this(liveData) }

        return liveData
    }
}
