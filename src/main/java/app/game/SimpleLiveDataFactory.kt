package app.game

import androidx.lifecycle.MutableLiveData

/**
 * defaultValue is always null here, so every call builds a LiveData with no initial value set.
 */
class SimpleLiveDataFactory : Function0<MutableLiveData<Any?>> {

    val defaultValue: Any? = null

    override operator fun invoke(): MutableLiveData<Any?> =
        if (defaultValue != null) {
            MutableLiveData(defaultValue)
        } else {
            MutableLiveData()
        }
}
