package app.runtime

/**
 * A function with [arity] parameters.
 *
 * @param R the function's return type.
 */
internal interface FunctionWithArity<R> : Function<R> {
  /** The function's arity, meaning the expected number of parameters. */
  val arity: kotlin.Int
}
