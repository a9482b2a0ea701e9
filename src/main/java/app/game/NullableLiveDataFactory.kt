/*
 * Returns a new MutableLiveData on every call. It starts with defaultValue when that is non-null
 * and with no value otherwise.
 */
package app.game

import androidx.lifecycle.MutableLiveData

class NullableLiveDataFactory<T> : Function0<MutableLiveData<T>> {
	private val defaultValue: T? = null

	override operator fun invoke(): MutableLiveData<T> {
		return if (defaultValue != null) {
			MutableLiveData(defaultValue)
		} else {
			MutableLiveData()
		}
	}
}
