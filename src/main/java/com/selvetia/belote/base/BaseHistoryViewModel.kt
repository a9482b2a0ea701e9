/*
 * Exposes the filter button's tint as a color resource id in LiveData. The tint starts at the
 * default filter icon tint and switches to the secondary color while a filter is active.
 */
package com.selvetia.belote.base

import androidx.lifecycle.MutableLiveData
import com.selvetia.belote.R
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

open class BaseHistoryViewModel : BaseViewModel() {

    val filterButtonTint: MutableLiveData<Int>
            by FilterButtonTintDelegate(R.color.colorFilterIconDefaultTint)

    /**
     * Assigns the value directly, so this must be called on the main thread.
     */
    fun setFilterButtonColor(isActive: Boolean) {
        val color =
            if (isActive) R.color.colorSecondary
            else R.color.colorFilterIconDefaultTint

        filterButtonTint.value = color
    }

    private class FilterButtonTintDelegate(
        value: Int?,
    ) : ReadOnlyProperty<Any, MutableLiveData<Int>> {
        /**
         * Created once on first read.
         */
        private val lazyValue: MutableLiveData<Int> by lazy {
            value?.let(::MutableLiveData) ?: MutableLiveData()
        }

        override operator fun getValue(thisRef: Any, property: KProperty<*>) = lazyValue
    }
}
