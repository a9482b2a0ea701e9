/*
 * Minimal abstract binding that keeps only the root view, with no fields and zero observed-field
 * slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {

    public PlaceholderBinding(Object component, View root) {
        super(component, root, 0);
    }
}
