package extensions

import java.util.Date

/**
 * True when the date is not later than [other]; a missing date counts as not later.
 */
fun Date?.isNotAfter(other: Date): Boolean = this?.after(other) != true
