/*
 * Abstract binding for a LinearLayout row with a label and a count view. It holds a text and an
 * int count, set through abstract setters; the getters return the mText and mCount fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemTextBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView textView;
    @NonNull
    public final MaterialTextView countView;
    public String mText;
    /**
     * Defaults to 0 until setCount runs.
     */
    public int mCount;

    public ItemTextBinding(Object _bindingComponent, View view,
        LinearLayout root, TextView plainText, MaterialTextView countText) {
        // No observable-field slots; view is the binding root, and root is the stored
        // LinearLayout.
        super(_bindingComponent, view, 0);
        this.root = root;
        this.textView = plainText;
        this.countView = countText;
    }

    public abstract void setText(@Nullable String text);

    public abstract void setCount(int count);

    public String getText() {
        return mText;
    }

    public int getCount() {
        return mCount;
    }
}
