/*
 * Binds a multi-root layout with a title and subtitle but no variables. The constructor maps five
 * view slots across the roots and hands a frame, a compact layout and both text views to
 * CompactContainerBinding. It then clears tags, records itself on the roots and marks itself
 * dirty. Executing bindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;
import com.google.android.material.textview.MaterialTextView;

public final class TitleSubtitleBinding extends CompactContainerBinding {

    public long dirtyFlags = -1;

    public TitleSubtitleBinding(final DataBindingComponent bindingComponent, final View[] roots) {
        // Only tvTitle and tvSubtitle have id entries, in slots 3 and 4; slots 0 to 2 are read as
        // two FrameLayouts and the LinearLayoutCompat.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, null, viewIds));
    }

    private TitleSubtitleBinding(final DataBindingComponent bindingComponent, final View[] roots,
                                 final Object[] bindings) {
        // The text views are passed in reverse slot order: slot 4 (tvSubtitle) goes first, then
        // slot 3 (tvTitle).
        super(bindingComponent, roots[0], (FrameLayout) bindings[1], (LinearLayoutCompat) bindings[2],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[3]);
        this.container.setTag(null);
        this.contentLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags every root with this binding, since a single root tag cannot cover several roots.
        setRootTag(roots);
        invalidateAll();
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        viewIds.put(R.id.tvTitle, 3);
        viewIds.put(R.id.tvSubtitle, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
