/*
 * Carries the web page argument between navigation and WebFragment as a single Bundle entry under
 * the key "url"; toBundle and fromBundle must keep using the same key.
 */
package com.selvetia.belote.architecture.globalgraph.web

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Argument of the web info page: a [com.selvetia.belote.data.model.enums.WebKeys] page key or a
 * full URL.
 */
data class WebFragmentArgs(
    val url: String
) : NavArgs {
    fun toBundle(): Bundle {
        // The bundle holds only the url string.
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebFragmentArgs {
            // The bundle's class loader is set to this class's before any read.
            bundle.classLoader = WebFragmentArgs::class.java.classLoader
            // A missing or null "url" throws IllegalArgumentException rather than building args
            // with a null url.
            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            return WebFragmentArgs(url)
        }
    }
}
