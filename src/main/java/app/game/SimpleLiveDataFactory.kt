/*
 * Creates a new MutableLiveData per call, preset to defaultValue if it is non-null and left unset
 * if it is not.
 */
package app.game

import androidx.lifecycle.MutableLiveData

class SimpleLiveDataFactory<T> : Function0<MutableLiveData<T>> {

    val defaultValue: T? = null

    override operator fun invoke(): MutableLiveData<T> =
        if (defaultValue != null) {
            MutableLiveData(defaultValue)
        } else {
            MutableLiveData()
        }
}
