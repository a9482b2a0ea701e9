package app.misc

import app.runtime.Lambda

/** Placeholder lambda used as a default value. */
internal object UnitLambda : Lambda<Unit>(0), () -> Unit {
  /**
   * Does nothing; arity 0 matches the no-argument function type.
   */
  override fun invoke() = Unit
}
