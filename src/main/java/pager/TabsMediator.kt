package pager

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Links [tabs] to this pager, naming each tab with [title] of its position.
 */
fun ViewPager2.attachTabs(tabs: TabLayout, title: (Int) -> CharSequence): TabLayoutMediator =
    TabLayoutMediator(tabs, this) { tab, position -> tab.text = title(position) }.also { it.attach() }
