/*
 * Binds a label, a checked value and a checked-change listener to one SwitchMaterial inside a
 * MaterialCardView. Each setter stores its value, ORs its own dirty bit (label 0x1, checked 0x2,
 * listener 0x4), notifies its property id and requests a rebind. invalidateAll sets 0x8, which
 * every mask in executeBindings includes. executeBindings then reapplies only the parts whose bit
 * is set, so one setter call touches one attribute of the switch.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchCardBinding extends SwitchBinding {

    /**
     * Slot 1 of the mapped views; slot 0 is the card root.
     */
    @NonNull
    public final SwitchMaterial switchView;
    public long dirtyFlags;

    public SwitchCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private SwitchCardBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        super(bindingComponent, root);
        // All bits set until invalidateAll narrows them to 0x8.
        this.dirtyFlags = -1;
        ((MaterialCardView) bindings[0]).setTag(null);
        this.switchView = (SwitchMaterial) bindings[1];
        this.switchView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void setOnCheckedChange(@Nullable CompoundButton.OnCheckedChangeListener checkedListener) {
        this.checkedListener = checkedListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setChecked(@Nullable Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter racing the bind keeps its bit
        // for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean checkedBooleanUnboxed = false;
        String label = this.mLabel;
        Boolean checked = this.checked;
        CompoundButton.OnCheckedChangeListener checkedListener = this.checkedListener;

        // safeUnbox turns a null checked value into false.
        if ((dirtyFlags & 0xaL) != 0) {



                // read ViewDataBinding.safeUnbox(checked)
                checkedBooleanUnboxed = ViewDataBinding.safeUnbox(checked);
        }
        // Example: after setChecked alone, flags are 0x2; 0x2 & 0xa is non-zero while 0x2 & 0x9
        // and 0x2 & 0xc are zero, so only the checked state is pushed.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, checkedBooleanUnboxed);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchView, label);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The null second listener means no inverse binding listener, so user toggles reach
            // checkedListener but do not flow back into the checked field.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchView, checkedListener, null);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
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
        // Ids 6, 30 and 38 match the ids each setter notifies; any other id returns false.
        if (6 == variableId) {
            setOnCheckedChange((CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (30 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (38 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
