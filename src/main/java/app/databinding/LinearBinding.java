package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base that exposes a single LinearLayout and binds no variables.
 */
public abstract class LinearBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final LinearLayout root;

    public LinearBinding(Object _bindingComponent, View view,
        LinearLayout root) {
        // 0: no observed fields.
        super(_bindingComponent, view, 0);
        this.root = root;
    }
}
