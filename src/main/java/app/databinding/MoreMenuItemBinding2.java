/*
 * Concrete binding that shows one MoreMenuData item as a ShapeableTextView, where the item's
 * string resource becomes the text and its listener becomes the click handler. setData marks bit 1
 * and invalidateAll marks bit 2, and executeBindings reads the item only when either bit is set.
 * Inside that pass, bits 4 and 8 are added to the local copy of the flags to record whether a text
 * resource exists, and only bit 8 leads to a string lookup.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.more.menu.MoreMenuData;
import com.selvetia.belote.view.ShapeableTextView;

public final class MoreMenuItemBinding2 extends MoreMenuItemBinding {
    public long dirtyFlags;

    public MoreMenuItemBinding2(DataBindingComponent bindingComponent, View view) {
        // The layout has one bound view, the root text view, so slot 0 of the mapped array is used
        // directly.
        super(bindingComponent, view, (ShapeableTextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setData(MoreMenuData data) {
        this.mData = data;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Binding id of the "data" variable
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty = 0L;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MoreMenuData menuData = this.mData;
        boolean hasText = false;
        boolean clickable = false;
        int resTextId = 0;
        View.OnClickListener clickListener = null;
        long dataDirty = 3L & dirty;
        if (dataDirty != 0L) {
            // A null item leaves resTextId at 0 and the listener null, which clears the text and
            // makes the view non-clickable.
            if (menuData != null) {
                resTextId = menuData.getTextRes();
                clickListener = menuData.getClickListener();
            }
            // 0 counts as having no resource. For example, getTextRes() returning 0 sets bit 4
            // rather than bit 8, so getString is never called with 0.
            hasText = resTextId != 0;
            boolean hasListener = clickListener != null;
            if (dataDirty != 0L) {
                if (hasText) {
                    dirty |= 8L;
                } else {
                    dirty |= 4L;
                }
            }
            clickable = hasListener;
        }
        String resolvedText = null;
        // Bit 8 is only set when the item has a text resource
        if ((8L & dirty) != 0L) {
            // The string is resolved through the root view's context.
            resolvedText = getRoot().getContext().getString(resTextId);
        }
        String text = resolvedText;
        long bindDirty = 3L & dirty;
        if (bindDirty != 0L) {
            // Without a resource, text stays null, so setText clears the view.
            if (!hasText) {
                text = null;
            }
            this.textView.setText(text);
            // The adapter applies the listener and the clickable state together, and clickable is
            // true only when a listener exists.
            ViewBindingAdapter.setOnClick(this.textView, clickListener, clickable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies the 3 mask in executeBindings, so a full pass rebinds both the
            // text and the click handler.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setData((MoreMenuData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
