/*
 * Holds the isCode navigation argument for the country list and rebuilds it from a Bundle.
 */
package com.selvetia.belote.architecture.authgraph.country

import android.os.Bundle
import androidx.navigation.NavArgs

data class CountryListFragmentArgs(val isCode: Boolean = false) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CountryListFragmentArgs {
            bundle.setClassLoader(CountryListFragmentArgs::class.java.classLoader)
            val __isCode: Boolean
            // A missing "isCode" key yields false, the same default as the constructor.
            __isCode = if (bundle.containsKey("isCode")) {
                bundle.getBoolean("isCode")
            } else {
                false
            }
            return CountryListFragmentArgs(__isCode)
        }
    }
}
