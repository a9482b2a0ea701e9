/*
 * Abstract data-binding holder for a layout with a ListView, an action button and a text view,
 * carrying one String variable. setText is left to a subclass, and getText returns mText.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ListViewBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    public final AppCompatButton actionButton;
    public final ListView listView;
    public String mText;
    public final MaterialTextView textView;

    public abstract void setText(String str);

    public ListViewBinding(Object _bindingComponent, View _root, ListView listView2, AppCompatButton actionButton2, MaterialTextView titleView2) {
        // No observable local fields are tracked; the text arrives only through setText.
        super(_bindingComponent, _root, 0);
        this.listView = listView2;
        this.actionButton = actionButton2;
        this.textView = titleView2;
    }

    public String getText() {
        return mText;
    }
}
