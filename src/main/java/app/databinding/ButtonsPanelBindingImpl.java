/*
 * Wraps a layout inflated as several root views and maps four of its views into typed fields for
 * the superclass. No expressions are bound. The constructor maps views across every root, tags
 * each root with this binding, then requests a first rebind, which only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ButtonsPanelBindingImpl extends ButtonPairBinding {

    public ButtonsPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings scans every root for four tagged slots, and the first root is handed to the
        // superclass as the binding's root.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, null, null));
    }
    private ButtonsPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slots are the icon button (0), subtitle (1), title (2) and text button (3), so the
        // casts depend on that layout order.
        super(bindingComponent, roots[0]
            , (com.google.android.material.button.MaterialButton) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.iconButton.setTag(null);
        this.titleText.setTag(null);
        this.textButton.setTag(null);
        this.subtitleText.setTag(null);
        // Tags each root, not only the first, so the binding can be found from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used, and it marks the whole binding for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    public final void executeBindings() {
        // With nothing to bind, a pass only clears the pending flag, so hasPendingBindings returns
        // false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
