/*
 * A class reference backed only by a Java Class: asking for members always throws, and equality,
 * hash and text all come from that Class.
 */
package app.runtime

/**
 * An implementation of [KClassProvider] with an underlying Java [Class].
 */
internal class ClassReferenceImpl(override val jClass: Class<*>) : KClassProvider {
  override val members: Collection<kotlin.reflect.KCallable<*>>
    get() = throw KotlinReflectionNotSupportedError()

  override fun equals(other: kotlin.Any?) = other is ClassReferenceImpl && jClass == other.jClass
  override fun hashCode() = jClass.hashCode()
  override fun toString() = "$jClass (Kotlin reflection is not available)"
}
