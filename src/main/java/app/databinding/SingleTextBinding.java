/*
 * Abstract binding with no bound views of its own, carrying one text variable that a subclass sets
 * and that getText reads back.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public String mText;

    static {
        // Assigned in the static block; nothing in this class reads it.
        DEFAULT_VALUE = 0;
    }

    public SingleTextBinding(Object obj, View view) {
        super(obj, view, 0);
    }
    public abstract void setText(String text);

    public String getText() {
        return mText;
    }
}
