package app.runtime

import kotlin.reflect.KDeclarationContainer

/**
 * A declaration container backed by a Java [Class].
 */
internal interface KClassProvider : KDeclarationContainer {
  /** A Java [Class] corresponding to this class. */
  val jClass: Class<*>
}
