package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A single checked row. The trailing 0 means there are no observed fields.
 */
public abstract class CheckedItemBinding extends ViewDataBinding {

    public static final int ZERO;

    public final CheckedTextView checkedText;

    static {
        ZERO = 0;
    }

    public CheckedItemBinding(Object component, @NonNull View root, CheckedTextView checkedText) {
        super(component, root, 0);
        this.checkedText = checkedText;
    }

}
