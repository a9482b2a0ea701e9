/*
 * Holds a custom lip view, a tab layout and a ViewPager2. The static inflate builds the binding
 * from its layout resource through DataBindingUtil, so the returned object is the generated
 * subclass for that resource.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selvetia.belote.view.LipView;
import com.google.android.material.tabs.TabLayout;

public abstract class LipTabsBinding extends ViewDataBinding {

    public static final int ZERO;

    public final LipView lipView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    static {
        ZERO = 0;
    }

    public LipTabsBinding(Object component, @NonNull View root, LipView lipView, TabLayout tabLayout, ViewPager2 viewPager) {
        super(component, root, 0);
        this.lipView = lipView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @androidx.annotation.NonNull
    public static LipTabsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a null root and attachToRoot false, the result is a detached view tree.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selvetia.belote.R.layout.b_dialog_tournament_event, root, attachToRoot);
    }
}
