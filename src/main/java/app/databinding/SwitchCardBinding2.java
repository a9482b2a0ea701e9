/*
 * Binds a card with a switch whose checked state is the only bound value. setChecked marks bit 0x1
 * and requests a rebind. executeBindings pushes the value to the switch when that bit or the
 * initial bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.selvetia.belote.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchCardBinding2 extends SwitchCardBindingBase {

    /**
     * The icon view has an id but no binding expression, so mapBindings places it in slot 2 by id;
     * card and switch take slots 0 and 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 2);
    }
    // dirty flag: 0x1 checked, 0x2 initial binding
    public long dirtyFlags = -1L;
    public SwitchCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SwitchCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialCardView) bindings[0]
            , (SwitchMaterial) bindings[1]
            );
        this.card.setTag(null);
        this.switchView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the state, marks bit 0x1 and notifies property id 30 before requesting a rebind.
     */
    @Override
    public final void setChecked(boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // checked
        boolean checked = this.checked;

        if ((dirtyFlags & 0x3L) != 0) {
            // The library adapter calls setChecked only when the state differs, so rebinding an
            // unchanged value does not re-fire the switch's change listener.
            CompoundButtonBindingAdapter.setChecked(this.switchView, checked);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (30 == variableId) {
            // The value is unboxed from Boolean, so a null value fails with a
            // NullPointerException.
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
