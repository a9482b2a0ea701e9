/*
 * Property-delegate factories for LiveData holders, plus posting helpers that may be called off
 * the main thread. Every factory uses lazy in its default synchronized mode, so each holder is
 * built exactly once, even when several threads read it first at the same time.
 */
package app.misc

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.login.Event
import app.login.EventLiveData
import app.login.toLiveData

/**
 * `by mutableLiveData()`: the holder is built on first read; a null [defaultValue] leaves it
 * without a value, so observers get nothing until one is set.
 */
@Suppress("UNCHECKED_CAST")
fun <T> mutableLiveData(defaultValue: T? = null): Lazy<MutableLiveData<T>> =
    lazy { defaultValue.toLiveData() as MutableLiveData<T> }

/**
 * `by mediatorLiveData(initial) { addSource(..) }`: the initial value is set first, then the
 * initializer adds its sources, before the holder is first returned.
 */
fun <T> mediatorLiveData(
    defaultValue: T? = null,
    initializer: (MediatorLiveData<T>.() -> Unit)? = null,
): Lazy<MediatorLiveData<T>> = lazy {
    // The default is set with setValue while the holder is built, so a non-null default means the
    // first read must happen on the main thread.
    MediatorLiveData<T>().apply {
        defaultValue?.let { value = it }
        initializer?.invoke(this)
    }
}

/** `by eventLiveData()`: an empty event holder built on first read. */
fun <T> eventLiveData(): Lazy<EventLiveData<T>> = lazy { EventLiveData<T>() }

/** Posts [data], so it may be called from any thread; observers get it on the main thread. */
fun <T> MutableLiveData<T>.postLiveValue(data: T) {
    // If several posts happen before the main thread runs, observers see only the last value.
    postValue(data)
}

/** Posts [data] as a new single-delivery event, from any thread. */
fun <T> EventLiveData<T>.postLiveValue(data: T) {
    // Each call wraps data in a new Event object, so two posts of an equal value are still two
    // events.
    postValue(Event(data))
}
