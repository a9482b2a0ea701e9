/*
 * Binds a layout whose FrameLayout root contains an icon and a timer text view, as a
 * FrameLayoutBinding2. Only the root is kept, as container. The two children are found through
 * sViewsWithIds but not stored in fields. No expressions are bound, so executeBindings only clears
 * the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;

public final class TimerIconBinding extends FrameLayoutBinding2 {
	public static final SparseIntArray  sViewsWithIds;

	public long dirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.icon, 1);
		sViewsWithIds.put(R.id.timerTV, 2);
	}

	public TimerIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// mapBindings fills three slots: the root FrameLayout at 0, and the icon and timerTV ids
		// at 1 and 2.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	private TimerIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (FrameLayout) bindings[0]);
		this.dirtyFlags = -1L;
		// container is the root view itself; its tag is cleared only after mapping has finished.
		this.container.setTag(null);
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
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
