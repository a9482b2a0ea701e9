/*
 * Hands out one EventLiveData<Intent> per delegate instance, created lazily on first read and
 * reused afterward, seeded with the given Intent when it is non-null.
 */
package com.selvetia.belote.architecture.globalgraph.payment.deposit.payment

import android.content.Intent
import app.login.EventLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventLiveDataDelegate(private val value: Intent?) : ReadOnlyProperty<Any, EventLiveData<Intent>> {
    private val obj: EventLiveData<Intent> by lazy {
        if (value != null) EventLiveData(value) else EventLiveData()
    }

    override operator fun getValue(thisRef: Any, property: KProperty<*>): EventLiveData<Intent> = obj
}
