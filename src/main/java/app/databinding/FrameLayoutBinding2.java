/*
 * Gives typed access to a single FrameLayout container in a layout that declares no bound
 * variables or observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding2 extends ViewDataBinding {

    public final FrameLayout container;

    public FrameLayoutBinding2(Object fieldBinding, View root, final FrameLayout container) {
        super(fieldBinding, root, 0);
        this.container = container;
    }
}
