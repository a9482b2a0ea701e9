/*
 * Carries the regionId argument for the city list, and fromBundle reads it from a Bundle, falling
 * back to 0 when the key is absent.
 */
package com.selvetia.belote.architecture.homegraph.profile.personalinfo.city

import android.os.Bundle

import androidx.navigation.NavArgs

data class CityListFragmentArgs(
    val regionId: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CityListFragmentArgs {
            bundle.classLoader = CityListFragmentArgs::class.java.classLoader
            return CityListFragmentArgs(if (bundle.containsKey("regionId")) bundle.getInt("regionId") else 0)
        }
    }
}
