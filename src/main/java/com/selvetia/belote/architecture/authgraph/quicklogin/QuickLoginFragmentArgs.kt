/*
 * Holds the quick login screen's navigation arguments, read from a Bundle.
 */
package com.selvetia.belote.architecture.authgraph.quicklogin

import android.os.Bundle
import androidx.navigation.NavArgs

data class QuickLoginFragmentArgs(val reLogin: Boolean = false) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuickLoginFragmentArgs {
            bundle.classLoader = QuickLoginFragmentArgs::class.java.classLoader
            // A missing key yields false, which matches the constructor default.
            val __reLogin: Boolean = if (bundle.containsKey("reLogin")) {
                bundle.getBoolean("reLogin")
            } else {
                false
            }
            return QuickLoginFragmentArgs(__reLogin)
        }
    }
}
