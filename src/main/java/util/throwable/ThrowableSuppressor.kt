/*
 * Offers a reflective call to Throwable.addSuppressed and a factory for a RandomProvider; both
 * methods are open so subclasses can replace them. The reflected method is found once, when
 * SuppressMethodHolder is first accessed. When that lookup found nothing, addSuppressedSafely does
 * nothing.
 */
package util.throwable

import app.random.RandomProvider
import app.random.StorageRandom
import java.lang.reflect.Method

open class ThrowableSuppressor {
    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        // Adds exception to cause's suppressed list; any exception that Method.invoke throws
        // propagates to the caller.
        SuppressMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createStrategy(): RandomProvider = StorageRandom()

    // Throwable.addSuppressed(Throwable) looked up by reflection; null when it is not available.
    object SuppressMethodHolder {
        val addSuppressedMethod: Method?

        init {
            var method: Method? = null
            val methods = Throwable::class.java.methods
            for (anotherMethod in methods) {
                if (anotherMethod.name == "addSuppressed") {
                    val parameterTypes = anotherMethod.parameterTypes
                    if (parameterTypes.size == 1 && parameterTypes[0] == Throwable::class.java) {
                        method = anotherMethod
                        break
                    }
                }
            }
            addSuppressedMethod = method
            for (anotherMethod in methods) {
                if (anotherMethod.name == "getSuppressed") {
                    break
                }
            }
        }
    }
}
