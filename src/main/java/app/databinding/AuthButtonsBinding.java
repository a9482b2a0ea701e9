/*
 * Binds a layout that has no data variables or expressions. The constructor finds its views by ID
 * into an array and passes the typed ones to the parent binding, and the rebind cycle only sets
 * and clears one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class AuthButtonsBinding extends ActionRowBinding {

    /**
     * Gives each view ID a slot in the array that mapBindings fills; slot 0 holds the
     * NestedScrollView, so the array needs 7 slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.guidelineStart, 1);
        viewIdMap.put(R.id.guidelineEnd, 2);
        viewIdMap.put(R.id.empty_image, 3);
        viewIdMap.put(R.id.guestModeText, 4);
        viewIdMap.put(R.id.login, 5);
        viewIdMap.put(R.id.createAccount, 6);
    }

    public AuthButtonsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private AuthButtonsBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (MaterialButton) objects[6], (AppCompatImageView) objects[3],
                (MaterialTextView) objects[4], (MaterialButton) objects[5]);
        ((NestedScrollView) objects[0]).setTag(null);
        // Storing this binding as the root's tag lets a later lookup on the same view return this
        // instance instead of binding it again.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expression is bound, so a pass just clears the flag that invalidateAll set.
            dirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
