/*
 * Property delegate holding one MutableLiveData of GameScore, created lazily on the first read
 * from the optional constructor value and shared by every later read.
 */
package com.selvetia.belote.architecture.homegraph.game.history.detail

import androidx.lifecycle.MutableLiveData
import com.selvetia.belote.data.model.response.game.gameInfo.GameScore
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class HistoryDetailViewModelMutableLiveDataDefault27(
    value: GameScore?
) : ReadOnlyProperty<Any, MutableLiveData<GameScore>> {
    /**
     * lazy with its default synchronized mode guarantees a single instance even under concurrent
     * first reads.
     */
    val obj: MutableLiveData<GameScore> by lazy(HistoryDetailViewModelMutableLiveDataDefault27Initializer(value))

    /**
     * Ignores both arguments and hands back the cached holder.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<GameScore> {
        return obj
    }
}
