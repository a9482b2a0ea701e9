/*
 * Binds a layout whose root LinearLayoutCompat holds a LipView, a TabLayout and a ViewPager2, and
 * hands the three children to the LipTabsBinding base class. No data is bound. The constructor
 * maps the four views, registers itself on the root and invalidates, after which executeBindings
 * only clears the dirty flag. This class does not connect the tabs to the pager.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selvetia.belote.R;
import com.selvetia.belote.view.LipView;
import com.google.android.material.tabs.TabLayout;

public final class TabsPagerBinding2 extends LipTabsBinding {
	public static final SparseIntArray  sViewsWithIds;

	public long dirtyFlags;

	static {
		// Slots 1 to 3 come from these ids, and slot 0 is the root layout.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.lipView, 1);
		sViewsWithIds.put(R.id.tabs, 2);
		sViewsWithIds.put(R.id.viewPager, 3);
	}

	public TabsPagerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private TabsPagerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (LipView) bindings[1], (TabLayout) bindings[2], (ViewPager2) bindings[3]);
		// A value of -1 keeps every bit set until invalidateAll narrows it to 1, so
		// hasPendingBindings reports true from construction until the first executeBindings.
		this.dirtyFlags = -1L;
		((LinearLayoutCompat) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 1L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any variable id is reported as set, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
