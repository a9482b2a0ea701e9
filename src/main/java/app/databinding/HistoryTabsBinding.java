/*
 * Holds a tab layout, a ViewPager2 and a view stub for a guest-mode layout, and has no variables
 * to bind. executeBindings only clears the dirty flag and, once the stub has been inflated into a
 * binding, runs that binding's pending updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.selvetia.belote.R;
import com.google.android.material.tabs.TabLayout;

public final class HistoryTabsBinding extends HistoryPagerBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tabLayout, 1);
        VIEWS_WITH_IDS.put(R.id.pager, 2);
        VIEWS_WITH_IDS.put(R.id.historyGuestMode, 3);
    }

    public HistoryTabsBinding(DataBindingComponent scb,
                              View root) {
        this(scb, root, mapBindings(scb, root, 4,
                null, VIEWS_WITH_IDS));
    }

    private HistoryTabsBinding(DataBindingComponent scb,
                               View root, Object[] bindings) {
        // The stub in slot 3 is wrapped in a ViewStubProxy, so the included layout is inflated
        // only on demand.
        super(scb, root, new ViewStubProxy((ViewStub) bindings[3])
                , (ViewPager2) bindings[2]
                , (TabLayout) bindings[1]);
        // Registers this as the containing binding, so the stub's binding is tied to this one once
        // it is inflated.
        this.includedLayout.setContainingBinding(this);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so nothing runs before then.
        ViewDataBinding includedBinding = includedLayout.getBinding();
        if (includedBinding != null) {
            executeBindingsOn(includedBinding);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
