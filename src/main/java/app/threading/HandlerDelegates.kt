package app.threading

import android.os.Handler
import android.os.Looper
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Lazily creates a [Handler] for the current thread's looper, or the main looper if there is none
 */
fun <R : Any> R.mainHandlerDelegate(): ReadOnlyProperty<R, Handler> =
    object : ReadOnlyProperty<R, Handler> {
        // Created on first read, so the looper is the one of the thread that first reads the
        // property.
        private val handler by lazy { createMainHandler() }

        override fun getValue(thisRef: R, property: KProperty<*>): Handler =
            handler
    }

/**
 * Creates a [Handler] on the current thread's looper, falling back to the main looper
 */
fun createMainHandler() =
    Handler(Looper.myLooper() ?: Looper.getMainLooper())
