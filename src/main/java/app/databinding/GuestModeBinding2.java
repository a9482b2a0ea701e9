/*
 * Binding whose whole layout is a single GuestMode view, with no expressions to evaluate. The
 * constructor maps that one view, clears its tag, registers itself on the root and calls
 * invalidateAll. As a result one executeBindings pass runs, and it only resets the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.selvetia.belote.R;
import com.selvetia.belote.view.GuestMode;

public final class GuestModeBinding2 extends GuestModeBinding {

    public long dirtyFlags;

    public GuestModeBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root GuestMode view at index 0, with no extra id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private GuestModeBinding2(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, (GuestMode) bindings[0]);
        // All bits stay dirty until invalidateAll sets 0x1.
        this.dirtyFlags = -1;
        this.guestMode.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending from construction until the first executeBindings pass.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        return variableSet;
    }
}
