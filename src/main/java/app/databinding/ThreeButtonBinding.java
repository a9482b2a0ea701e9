/*
 * Maps a LinearLayout root and three buttons into a four-slot array and binds no values. The
 * buttons are found through sViewsWithIds and the root is passed to the superclass.
 * executeBindings does nothing but clear the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;

public final class ThreeButtonBinding
extends ContainerBinding {

    /**
     * Puts button2, button1 and button0 in slots 1, 2 and 3, so the slot order runs opposite to
     * the id numbering, and the constructor's casts follow that order.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.button2, 1);
        sparseIntArray.put(R.id.button1, 2);
        sparseIntArray.put(R.id.button0, 3);
    }

    public ThreeButtonBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));

    }


    private ThreeButtonBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        super(bindingComponent, view, (LinearLayout)objectArray[0]);
        AppCompatButton appCompatButton = (AppCompatButton)objectArray[3];
        AppCompatButton appCompatButton2 = (AppCompatButton)objectArray[2];
        AppCompatButton appCompatButton3 = (AppCompatButton)objectArray[1];
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to push; clearing the flags is what makes
            // hasPendingBindings report false afterwards.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, and it only signals that a rebind is
            // pending.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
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
