/*
 * Returns the NavHostFragment found under the tag, or creates one with the graph id as its
 * argument and adds it to the home container. A graph id of 0 sets no argument, and commitNow
 * makes the new fragment findable by tag right away.
 */
package app.misc

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.selvetia.belote.R

fun findOrCreateNavHostFragment(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    graphId: Int
): NavHostFragment {
    val existingFragment = fragmentManager.findFragmentByTag(fragmentTag)
    return if (existingFragment is NavHostFragment) existingFragment
    else NavHostFragment().apply navHost@{
        val args = if (graphId != 0) {
            Bundle().apply { putInt("android-support-nav:fragment:graphId", graphId) }
        } else null

        if (args != null) setArguments(args)
        fragmentManager.beginTransaction().apply {
            add(R.id.home_nav_host_fragment, this@navHost, fragmentTag)
            commitNow()
        }
    }
}
