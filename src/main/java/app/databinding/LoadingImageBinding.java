/*
 * Concrete binding for a layout whose top level is an array of sibling views rather than a single
 * root. It holds an image view and a progress bar and has no variables, so a binding pass only
 * clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LoadingImageBinding extends LoadingBinding2 {
    public long dirtyFlags;

    public LoadingImageBinding(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the layout's views, mapped once by the public constructor
    private LoadingImageBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first of the root views is handed to the superclass as its root.
        super(bindingComponent, root[0], (AppCompatImageView) bindings[0], (ProgressBar) bindings[1]);
        this.dirtyFlags = -1L;
        this.icon.setTag(null);
        this.progressBar.setTag(null);
        // setRootTag tags every view in the root array with this binding, not just root[0], so the
        // binding can be found from any of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With no variables there is nothing to write; this only clears the flag so
        // hasPendingBindings turns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
