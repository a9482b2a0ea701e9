/*
 * Checks whether another package is installed by asking the PackageManager for its info and
 * treating a not-found exception as absent.
 */
package utils

import android.content.Context
import android.content.pm.PackageManager

object PackageUtils {

    /**
     * True when the package is installed on the device; false also when there is no context.
     */
    fun isAppInstalled(context: Context?, packageName: String): Boolean {
        val packageManager = context?.packageManager ?: return false
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
