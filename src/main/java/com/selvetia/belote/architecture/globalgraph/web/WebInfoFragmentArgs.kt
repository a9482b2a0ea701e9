/*
 * Packs the address for the in-app web page into a Bundle under the key "url", the same key
 * WebFragmentArgs uses.
 */
package com.selvetia.belote.architecture.globalgraph.web

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the in-app web page: the address to open.
 */
data class WebInfoFragmentArgs(val url: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }
}
