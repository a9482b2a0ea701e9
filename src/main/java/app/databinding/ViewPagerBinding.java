/*
 * Abstract binding for a screen with a toolbar, a tab layout and a ViewPager2, bound to one
 * BaseViewModel through a setter the subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selvetia.belote.base.BaseViewModel;
import com.selvetia.belote.view.DigiToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final DigiToolbar toolbar;

    @Bindable
    public BaseViewModel mViewModel;

    public ViewPagerBinding(Object component, View root,
                            ViewPager2 pager,
                            TabLayout tabLayout,
                            DigiToolbar toolbar) {
        // Reserves one local field slot, so the subclass can observe one field.
        super(component, root, 1);
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    /**
     * Accepts null; getViewModel returns the last stored value, or null before any set.
     */
    public abstract void setViewModel(@Nullable BaseViewModel value);

    public BaseViewModel getViewModel() {
        return mViewModel;
    }
}
