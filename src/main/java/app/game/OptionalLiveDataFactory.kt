/*
 * Builds a fresh MutableLiveData each time it is invoked, seeded with defaultValue only when that
 * value is non-null.
 */
package app.game

import androidx.lifecycle.MutableLiveData

class OptionalLiveDataFactory<T> : Function0<MutableLiveData<T>> {
    val defaultValue: T? = null

    override operator fun invoke(): MutableLiveData<T> =
        if (defaultValue != null) {
            MutableLiveData(defaultValue)
        } else {
            MutableLiveData()
        }
}
