/*
 * Concrete binding for a theme list screen: a root LinearLayoutCompat holding a RecyclerView and a
 * save button. Because the layout binds no variables, executeBindings only clears the dirty flag.
 * That flag cycle still lets hasPendingBindings report true between invalidateAll and the next
 * rebind pass.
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

public final class ThemesBindingImpl extends ButtonListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two id-mapped views go to slots 1 and 2. Slot 0 is the tagged root.
        sViewsWithIds.put(R.id.rvThemes, 1);
        sViewsWithIds.put(R.id.btnSave, 2);
    }

    public long dirtyFlags = -1L;

    public ThemesBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private ThemesBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The superclass takes the button first, then the list.
        super(component, view, (MaterialButton) bindings[2], (RecyclerView) bindings[1]);
        final LinearLayoutCompat list = (LinearLayoutCompat) bindings[0];
        list.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to push to the views, so a pass only resets the flag under the
            // lock.
            this.dirtyFlags = 0;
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
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
