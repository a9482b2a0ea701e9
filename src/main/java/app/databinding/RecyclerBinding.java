/*
 * Abstract binding exposing a single RecyclerView as list, with no variables and no
 * observable-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final RecyclerView list;

    public RecyclerBinding(Object _bindingComponent, View root, RecyclerView list) {
        // Zero slots: nothing here can be observed for changes.
        super(_bindingComponent, root, 0);
        this.list = list;
    }
}
