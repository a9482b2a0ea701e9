/*
 * Holds a tab layout and a ViewPager2 under a constraint root and binds no data. invalidateAll
 * sets the dirty flag to 1 and executeBindings clears it, so hasPendingBindings is true only
 * between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.selvetia.belote.R;
import com.google.android.material.tabs.TabLayout;

public final class ViewPagerTabsBinding extends TabsPagerBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tabLayout, 1);
        VIEWS_WITH_IDS.put(R.id.viewPager, 2);
    }

    public ViewPagerTabsBinding(DataBindingComponent scb,
                                View root) {
        // Three slots are mapped: the root in 0, and the views found by the ids above in 1 and 2.
        this(scb, root, mapBindings(scb, root, 3,
                null, VIEWS_WITH_IDS));
    }

    private ViewPagerTabsBinding(DataBindingComponent scb,
                                 View root, Object[] bindings) {
        super(scb, root, (TabLayout) bindings[1]
                , (ViewPager2) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
                                       int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        // No view depends on data, so clearing the flag is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
