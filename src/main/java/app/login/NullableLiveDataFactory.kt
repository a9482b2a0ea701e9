/*
 * A non-null value becomes the initial value; null gives LiveData with no value set.
 */
package app.login

import androidx.lifecycle.MutableLiveData

typealias NullableLiveDataFactory = () -> MutableLiveData<Any?>
fun Any?.toLiveData(): MutableLiveData<Any?> = this?.let(::MutableLiveData) ?: MutableLiveData()
