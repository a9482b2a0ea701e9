/*
 * Shows one String in a text view that is itself the layout's root. setText stores the value, sets
 * bit 1 and requests a rebind. executeBindings writes the text when bit 1 or the full-invalidation
 * bit 2 is pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SingleTextBinding2 extends SingleTextBinding {

    public final MaterialTextView textView;
    public long dirtyFlags = -1L;

    public SingleTextBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private SingleTextBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view);
        // With a single slot, index 0 is the root view, so the bound text view and the root are
        // the same object.
        this.textView = (MaterialTextView) objects[0];
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setText(String text) {
        this.mText = text;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing the flags together under the lock means a setText arriving
            // during this pass sets bit 1 again and is applied in a later pass.
            this.dirtyFlags = 0;
        }
        String text = this.mText;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null text is passed straight to the adapter without substitution.
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (69 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
