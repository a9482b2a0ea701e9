/*
 * Holds direct references to a button and a recycler list inside one inflated layout, so callers
 * can use them without looking views up by id. The base binding is built with zero observable
 * local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final RecyclerView recyclerView;
    public static final int viewCount = 0;

    public ButtonListBinding(final Object bindingComponent, final View root, final MaterialButton button, final RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.recyclerView = recyclerView;
    }
}
