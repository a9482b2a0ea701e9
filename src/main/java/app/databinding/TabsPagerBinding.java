/*
 * Gives typed access to a tab layout and a ViewPager2 in a layout with no bound variables. Nothing
 * in this class connects the tabs to the pages.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsPagerBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabsPagerBinding(Object fieldBinding, View root, TabLayout tabLayout, ViewPager2 viewPager) {
        super(fieldBinding, root, 0);
        this.tabLayout= tabLayout;
        this.viewPager=viewPager;
    }

}
