/*
 * Wraps a single checkable text row from a single-choice list layout. The static inflate builds it
 * through DataBindingUtil, which returns the generated subclass for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvetia.belote.R;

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

    public static CheckedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is false, the parent only supplies
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.single_choise_list_item, root, attachToRoot);
    }
}
