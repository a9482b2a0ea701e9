/*
 * Binds a list item that is a single checked text view. The constructor maps that view, clears its
 * tag, marks the root with this binding and runs invalidateAll. Since no variables exist, each
 * later pass only resets the flags.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;

/**
 * Binding with a single checked text view and no variables, so a rebind only clears the flags.
 */
public final class MultiChooseListItemBindingImpl extends CheckedItemBinding2 {
    /**
     * Any non-zero value means a pass is pending. invalidateAll stores 1 and executeBindings
     * stores 0, so -1 only applies until the constructor finishes.
     */
    public long dirtyFlags = -1;

    public MultiChooseListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Exactly one view is mapped and there is no id map, so slot 0 is the checked text view
        // itself.
        super(bindingComponent, view, (CheckedTextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.checkedTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int fieldId) {
        // With no observed fields there is nothing to react to, so this never marks the binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
