/*
 * Builds a MediatorLiveData<String>: it applies the optional seed first, then the builder adds
 * sources.
 */
package com.selvetia.belote.architecture.homegraph.lobby.filter

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SpecialMediatorLiveData1Builder(
    val value: String?,
    val builder: Function1<MediatorLiveData<String>, Unit>?
) :
    Lambda<MediatorLiveData<String>>(0), Function0<MediatorLiveData<String>> {


    override fun invoke(): MediatorLiveData<String> {
        val mediatorLiveData = MediatorLiveData<String>()
        // A null value leaves the mediator unset, and setValue must run on the main thread.
        if (value != null) {
            mediatorLiveData.setValue(value)
        }
        // This runs after seeding, so an active source's emission overwrites the seed.
        if (builder != null) {
            builder.invoke(mediatorLiveData)
        }
        return mediatorLiveData
    }
}
