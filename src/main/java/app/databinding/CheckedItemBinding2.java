/*
 * Abstract binding that holds a single CheckedTextView, with no variables and no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckedItemBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CheckedTextView checkedTextView;

    static {
        // DEFAULT_VALUE is assigned once, in this static block, and nothing in this class reads
        // it.
        DEFAULT_VALUE = 0;
    }

     public CheckedItemBinding2(Object obj, View view, CheckedTextView checkedTextView) {
        super(obj, view, 0);
        this.checkedTextView = checkedTextView;
    }
}
