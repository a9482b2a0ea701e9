package app.game

import androidx.lifecycle.MutableLiveData

class NullableLiveDataFactory : Function0<MutableLiveData<Any?>> {
	private val defaultValue: Any? = null

	/**
	 * With defaultValue fixed at null, observers get nothing until a value is first set.
	 */
	override operator fun invoke(): MutableLiveData<Any?> {
		return if (defaultValue != null) {
			MutableLiveData(defaultValue)
		} else {
			MutableLiveData()
		}
	}
}
