/*
 * Forwards ViewPager2 page selections, as the selected index, to a lambda; the other page
 * callbacks keep their default behaviour.
 */
package app.misc

import androidx.viewpager2.widget.ViewPager2

class PageChangeListener(private val onPageSelected: (Int) -> Unit) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        onPageSelected.invoke(position)
    }
}
