/*
 * Holds a pager, its tab strip and a stub that is inflated later, with no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * The stub proxy inflates its layout only on demand, so includedLayout's binding stays unset until
 * the stub is inflated.
 */
public abstract class HistoryPagerBinding extends ViewDataBinding {

    /**
     * Assigned in the static block rather than at declaration, so it is not a compile-time
     * constant and reads of it are not inlined by the compiler.
     */
    public static final int ZERO;

    public final ViewStubProxy includedLayout;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    static {
        ZERO = 0;
    }

    public HistoryPagerBinding(@NonNull Object fieldBinding, @NonNull View root, ViewStubProxy includedLayout, ViewPager2 viewPager, TabLayout tabLayout) {
        super(fieldBinding, root, 0);
        this.includedLayout =  includedLayout;
        this.viewPager =  viewPager;
        this.tabLayout =  tabLayout;
    }
}
