/*
 * Property delegate for one MutableLiveData of VideoState, created lazily from the optional
 * constructor value and then returned unchanged on every read.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class HistoryDetailViewModelMutableLiveDataDefault29(
    value: VideoState?
) : ReadOnlyProperty<Any, MutableLiveData<VideoState>> {
    /**
     * Deferred creation means the holder does not exist until the first read triggers the
     * initializer.
     */
    val obj: MutableLiveData<VideoState> by lazy(HistoryDetailViewModelMutableLiveDataDefault29Initializer(value))

    /**
     * The result does not depend on thisRef or property, so all delegated properties share this
     * holder.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<VideoState> {
        return obj
    }
}
