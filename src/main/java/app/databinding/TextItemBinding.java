/*
 * Holds the single message text view of a layout that binds no variables, so executeBindings only
 * clears the dirty flag and never writes to the view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;
import com.google.android.material.textview.MaterialTextView;

public final class TextItemBinding extends MessageTextBinding {

    public long dirtyFlags = -1L;

    public TextItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root
                , (MaterialTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings return false after the first pass, which
            // invalidateAll requests.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is checked, and nothing is stored. Every call reports the variable as
        // set.
        boolean variableSet = true;
        return variableSet;
    }
}
