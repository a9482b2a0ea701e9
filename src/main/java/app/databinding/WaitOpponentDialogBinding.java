/*
 * Concrete binding for a layout made of a LinearLayout, a TextView and a MaterialTextView, which
 * fills the inherited mText and mCount through setText and setCount. Each setter stores its value,
 * ORs its bit into dirtyFlags and asks for a rebind. executeBindings later takes and clears the
 * flags in one locked step and writes only the views whose mask matches. setVariable routes ids 43
 * and 71 to the same setters, so values set by id follow the same path.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the wait-for-opponent dialog's text and count. Bit 0x1 marks text, 0x2 marks count and 0x4 marks the
 * initial full bind.
 */
public final class WaitOpponentDialogBinding extends ItemTextBinding   {

    /**
     * Starts with every bit set, so the first rebind updates both views even before m() narrows
     * the flags.
     */
    public long dirtyFlags = -1L;

    public WaitOpponentDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // The views are mapped once and handed on by index
    private WaitOpponentDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings, given no include or id table, fills three slots from binding tags: 0 is the
        // LinearLayout, 1 the TextView and 2 the MaterialTextView.
        super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[1], (MaterialTextView) bindings[2]);
        this.root.setTag(null);
        this.textView.setTag(null);
        this.countView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to just 0x4 so the first pass writes both views. Text uses mask 0x5 and
        // count uses mask 0x6.
        invalidateAll();
    }

    @Override
    public final void setText(String value) {
        this.mText = value;
        // The flags are written under the lock because a rebind may read and clear them from
        // another thread.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 43 is the id that setVariable routes to this setter.
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final void setCount(int value) {
        this.mCount = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 71 is the id that setVariable uses for the count.
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read after the lock. Setters store the field before they set their bit,
        // so whenever a bit was taken above, the matching value is already visible here.
        java.lang.String text = this.mText;
        java.lang.String countToString = null;
        int count = this.mCount;

        // With mask 0x5, the text view is written when the text changed or on the first bind. For
        // example, flags 0x2 give 0 here and 0x2 for count, so only the count view is touched.
        long dirtyFlagsOfText = dirtyFlags & 0x5L;
        long dirtyFlagsOfCount = dirtyFlags & 0x6L;

        if (dirtyFlagsOfCount != 0) {
            // The int is turned into a string only when it will be shown. A count of 0 shows "0",
            // not an empty view.
            countToString = java.lang.String.valueOf(count);
        }
        if (dirtyFlagsOfText != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
        if (dirtyFlagsOfCount != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countToString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit is still set. The bits are cleared only by g().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which drops 0x1 and 0x2. Nothing is lost, because both
            // masks contain 0x4 and the pass writes both views from the current fields.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This row observes no LiveData, so no change event can mark it dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (43 == variableId) {
            setText((String) variable);
        }
        else if (71 == variableId) {
            // The cast unboxes an Integer, so a null passed for id 71 throws a
            // NullPointerException.
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
        // false tells the caller that this binding has no variable with that id.
        return variableSet;
    }
}
