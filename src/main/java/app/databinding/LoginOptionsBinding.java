/*
 * Binds a login options layout that has no variables. The public constructor maps six view slots
 * from the root and passes the three button text views up to TextTripleBinding. It then tags the
 * root and marks the binding dirty. Executing bindings only clears the flag, because no data
 * reaches the views here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;
import com.google.android.material.textview.MaterialTextView;

public final class LoginOptionsBinding extends TextTripleBinding {

    /**
     * Maps view ids to slots in the bindings array. It is filled once in the static block, before
     * any constructor can run.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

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
            return this.dirtyFlags != 0L;
        }

    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;

        }
    }

    public LoginOptionsBinding(final DataBindingComponent bindingComponent, final View root) {
        // With viewIds, slots 1 to 5 hold textView, subtitle, btnAutoLogin, btnFingerPrint and
        // btnPass, and slot 0 is read as the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private LoginOptionsBinding(final DataBindingComponent bindingComponent, final View root,
                                final Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[3], (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[5]);
        MaterialTextView subtitleText = (MaterialTextView) bindings[2];
        MaterialTextView titleText = (MaterialTextView) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key, so the binding can be
        // retrieved later from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.textView, 1);
        viewIds.put(R.id.subtitle, 2);
        viewIds.put(R.id.btnAutoLogin, 3);
        viewIds.put(R.id.btnFingerPrint, 4);
        viewIds.put(R.id.btnPass, 5);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
