/*
 * Abstract binding for one menu entry: a single ShapeableTextView tied to a MoreMenuData variable.
 * Subclasses implement setData, and getData returns mData, which is null until stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.more.menu.MoreMenuData;
import com.selvetia.belote.view.ShapeableTextView;

public abstract class MoreMenuItemBinding extends ViewDataBinding {
	public final ShapeableTextView textView;
	public MoreMenuData mData;

	public static final int NO_ID = 0;

	public MoreMenuItemBinding(Object _bindingComponent, View _root, ShapeableTextView textView) {
		super(_bindingComponent, _root, 0);
		this.textView = textView;
	}

	public abstract void setData(MoreMenuData data);

    public MoreMenuData getData() {
        return mData;
    }
}
