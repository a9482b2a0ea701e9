/*
 * Concrete binding for a layout that is a single TextView showing one string variable. setText,
 * and setVariable through it, store the string, set dirty bit 1 and request a rebind, while
 * invalidateAll sets bit 2. executeBindings copies and clears the flags and applies the text when
 * either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextBinding extends StringBinding {

    @NonNull
    public final TextView textView;
    public long mDirtyFlags;

    public TextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map: the root TextView is the only view, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private TextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            // Bit 1 records a text change; OR-ing keeps any pending invalidateAll bit until the
            // next pass.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a set that arrives during binding
            // marks a fresh bit for the following pass instead of being lost.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = this.mText;
        // Mask 3 covers both bits: after setText the flags are 1, after invalidateAll they are 2,
        // and either gives a non-zero result.
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the id that setText notifies is accepted; any other id returns false, so the caller
        // knows the value was not applied.
        if (69 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
