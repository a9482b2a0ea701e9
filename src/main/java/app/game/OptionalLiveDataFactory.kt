package app.game

import androidx.lifecycle.MutableLiveData

/**
 * defaultValue is never reassigned, so invoke always takes the empty-LiveData branch.
 */
class OptionalLiveDataFactory : Function0<MutableLiveData<Any?>> {
    val defaultValue: Any? = null

    override operator fun invoke(): MutableLiveData<Any?> =
        if (defaultValue != null) {
            MutableLiveData(defaultValue)
        } else {
            MutableLiveData()
        }
}
