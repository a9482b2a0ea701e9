/*
 * Creates a MediatorLiveData<IntRange>, applies the optional seed range, and then lets builder
 * wire its sources.
 */
package com.selvetia.belote.architecture.homegraph.lobby.filter

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SpecialMediatorLiveData3Builder(
    val value: IntRange?,
    val builder: Function1<MediatorLiveData<IntRange>, Unit>?
) :
    Lambda<MediatorLiveData<IntRange>>(0), Function0<MediatorLiveData<IntRange>> {


    override fun invoke(): MediatorLiveData<IntRange> {
        val mediatorLiveData = MediatorLiveData<IntRange>()
        // A null range leaves the mediator without a value, and setValue must be called on the
        // main thread.
        if (value != null) {
            mediatorLiveData.setValue(value)
        }
        // Sources attach after the seed, so their emissions overwrite it once the mediator is
        // active.
        if (builder != null) {
            builder.invoke(mediatorLiveData)
        }
        return mediatorLiveData
    }
}
