/*
 * Supplies one lazily created MutableLiveData of game notification parameters as a delegated
 * property. Because it is unwrapped, its latest value is replayed to new observers.
 */
package com.selvetia.belote.base

import androidx.lifecycle.MutableLiveData
import com.selvetia.belote.architecture.notification.NotificationParams
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class GameNotificationDelegate :
    ReadOnlyProperty<Any, MutableLiveData<NotificationParams>> {

    private val lazyValue by lazy { MutableLiveData<NotificationParams>() }
    override fun getValue(
        thisRef: Any,
        property: KProperty<*>
    ): MutableLiveData<NotificationParams> {
        return lazyValue
    }
}
