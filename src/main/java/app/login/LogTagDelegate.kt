/*
 * Property delegate yielding a LogTag from the given tag, else the owner's simple class name, else
 * a fixed fallback.
 */
package app.login

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LogTagDelegate(private val tag: String? = null) : ReadOnlyProperty<Any?, LogTag> {
    /**
     * A new LogTag is built on every read.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): LogTag =
        LogTag(tag ?: thisRef?.javaClass?.simpleName ?: "com.selvetia.belote")
}
