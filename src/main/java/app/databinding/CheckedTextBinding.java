package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;

/**
 * Binding whose whole layout is the single checked text view in slot 0.
 */
public final class CheckedTextBinding extends CheckedItemBinding {
	public long dirtyFlags;

	public CheckedTextBinding(androidx.databinding.e bindingComponent, View root) {
		// One slot and no id map: the root itself is the only bound view.
		super(bindingComponent, root, (CheckedTextView) ViewDataBinding.p(bindingComponent, root, 1, null, null)[0]);
		this.dirtyFlags = -1L;
		this.checkedText.setTag(null);
		root.setTag(R.id.dataBinding, this);
		this.m();
	}

	/**
	 * No variables, so execution just clears the dirty state.
	 */
	@Override
	public final void g() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean k() {
		synchronized(this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final void m() {
		synchronized(this) {
			this.dirtyFlags = 1L;
		}

		this.t();
	}

	@Override
	public final boolean r(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
