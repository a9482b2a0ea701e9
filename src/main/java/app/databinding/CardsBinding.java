/*
 * Binding for a layout whose root is a LinearLayoutCompat holding a RecyclerView and a
 * MaterialButton, with no binding expressions. Its flag cycle therefore only tracks whether a
 * rebind is pending. The constructor maps the views, clears the root tag, registers itself on the
 * root and calls invalidateAll. That schedules one executeBindings pass, which just clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.R;
import com.google.android.material.button.MaterialButton;

public final class CardsBinding extends RecyclerButtonBinding {

    /**
     * Maps view ids without expressions to their slot in the bindings array; slot 0 is the tagged
     * root, so the list takes slot 1 and the button slot 2.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.rvCards, 1);
        VIEW_IDS.put(R.id.btnSave, 2);
    }

    public long dirtyFlags;

    public CardsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two ids from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private CardsBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[2], (RecyclerView) bindings[1]);
        // -1 marks every bit dirty until invalidateAll narrows it to 0x1 below.
        this.dirtyFlags = -1;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
