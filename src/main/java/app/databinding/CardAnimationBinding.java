/*
 * Binds a layout that has more than one root view and carries no variables. The public constructor
 * maps the views and passes the image and frame views up to IconBinding. It then tags the roots
 * and marks the binding dirty. Executing bindings only clears the dirty flag, because no data
 * reaches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;

public final class CardAnimationBinding extends IconBinding {

    /**
     * A non-zero value means a rebind is pending; it starts at -1, and the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public CardAnimationBinding(final DataBindingComponent bindingComponent, final View[] roots) {
        // mapBindings fills a two-slot array; viewIds puts the cardAnim view in slot 1, and slot 0
        // is read as the FrameLayout.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, viewIds));
    }

    private CardAnimationBinding(final DataBindingComponent bindingComponent, final View[] roots,
                                 final Object[] bindings) {
        super(bindingComponent, roots[0], (AppCompatImageView) bindings[1], (FrameLayout) bindings[0]);
        this.loaderContainer.setTag(null);
        // Records this binding on every root view, so the binding can be found again from any one
        // of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cardAnim, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
