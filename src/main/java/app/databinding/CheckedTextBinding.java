/*
 * Binds a layout whose root is a single CheckedTextView, which is passed to the CheckedItemBinding
 * base class as checkedText. The layout has no variables or expressions. As a result,
 * executeBindings only clears the dirty flag that the constructor and invalidateAll set.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;

public final class CheckedTextBinding extends CheckedItemBinding {
	public long dirtyFlags;

	public CheckedTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// With a count of 1 and no id map, mapBindings returns a single slot holding the root
		// CheckedTextView.
		super(bindingComponent, root, (CheckedTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
		this.dirtyFlags = -1L;
		this.checkedText.setTag(null);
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
			// Setting 1 makes hasPendingBindings report true until the next executeBindings clears
			// it.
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
        // Any variable id is reported as set, even though the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
