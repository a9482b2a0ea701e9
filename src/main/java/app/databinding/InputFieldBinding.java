/*
 * Concrete binding for a TextInputLayout with a TextInputEditText inside. It binds no variables,
 * so executeBindings does nothing beyond clearing the flag that invalidateAll sets, and
 * hasPendingBindings reports that flag until a pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputFieldBinding extends TextInputBinding {
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

    static {
        // Maps the edit text's view id to slot 1 of the bindings array; mapBindings otherwise
        // places only views it finds by binding tag, and slot 0 is the root layout.
        SparseIntArray viewIds = new SparseIntArray();
        sViewIds = viewIds;
        viewIds.put(R.id.inputFieldET, 1);
    }

    public InputFieldBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots are used: 0 for the TextInputLayout root and 1 for the edit text found through
        // sViewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewIds));
    }

    // Receives the layout's views, mapped once by the public constructor
    private InputFieldBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextInputLayout) bindings[0], (TextInputEditText) bindings[1]);
        this.dirtyFlags = -1L;
        this.inputField.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored, and the result is true whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }
}
