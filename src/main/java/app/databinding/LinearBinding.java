/*
 * Abstract binding that exposes one LinearLayout as numbersContainer and offers an inflate helper
 * for the layout_jackpot_view layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvetia.belote.R;

public abstract class LinearBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final LinearLayout numbersContainer;

    public LinearBinding(Object _bindingComponent, View view,
        LinearLayout root) {
        super(_bindingComponent, view, 0);
        this.numbersContainer = root;
    }

    public static LinearBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding class for that layout, typed here as LinearBinding;
        // a binding of any other type fails with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.layout_jackpot_view, root, attachToRoot);
    }
}
