package app.runtime

import kotlin.jvm.internal.Reflection
import java.io.Serializable

/**
 * An anonymous function.
 *
 * @param R the function's return type.
 * @property arity the function's arity, meaning the expected number of parameters.
 * @constructor Creates a new lambda with the given [arity].
 */
internal abstract class Lambda<out R>(override val arity: kotlin.Int) : FunctionWithArity<R>, Serializable {
  /**
   * Every subclass renders its string form through the same Reflection helper.
   */
  override fun toString() = Reflection.renderLambdaToString(this)
}
