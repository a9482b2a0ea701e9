package app.runtime

/**
 * A function with [arity] parameters.
 *
 * @param R the function's return type.
 */
internal interface FunctionWithArity<out R> : kotlin.jvm.internal.FunctionBase<R> {
  /** The function's arity, meaning the expected number of parameters. */
  override val arity: kotlin.Int
}
