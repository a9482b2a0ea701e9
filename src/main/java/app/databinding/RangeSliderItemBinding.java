/*
 * Binds the range slider item layout, where the only bound behaviour is enabling the action
 * button. invalidateAll sets bit 1, and the next executeBindings sees that bit and calls
 * setEnabled(true). Because of this, every full invalidation re-enables the button, even if other
 * code disabled it. The flags are taken and cleared under the instance lock before any view is
 * touched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;
import com.google.android.material.slider.RangeSlider;

public final class RangeSliderItemBinding extends RangeSliderBinding {
	/**
	 * Maps the title, rangeValue and rangeBar ids to slots 2, 3 and 4; slot 0 is the root
	 * ConstraintLayout, and slot 1, the action button, is located without this map.
	 */
	public static final SparseIntArray  sViewsWithIds;

	public long dirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title, 2);
		sViewsWithIds.put(R.id.rangeValue, 3);
		sViewsWithIds.put(R.id.rangeBar, 4);
	}

	public RangeSliderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}

	private RangeSliderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The slider comes from slot 4, the value text from slot 3 and the button from slot 1; the
		// title at slot 2 is mapped but kept in no field.
		super(bindingComponent, root, (RangeSlider) bindings[4], (TextView) bindings[3], (AppCompatButton) bindings[1]);
		this.dirtyFlags = -1L;
		((ConstraintLayout) bindings[0]).setTag(null);
		this.actionButton.setTag(null);
		root.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		// When the flags are 0 nothing changes, so a repeated executeBindings without a new
		// invalidation leaves the button's enabled state alone.
		if ((dirtyFlags & 1L) != 0L) {
			this.actionButton.setEnabled(true);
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
        boolean variableSet = true;
        return variableSet;
    }
}
