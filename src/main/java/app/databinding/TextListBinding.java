/*
 * Abstract binding for a list with an empty-state text and a String set by the subclass; the
 * static inflate builds it from the bottom sheet single-choice layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextListBinding extends ViewDataBinding {

    public static final int INITIAL_STATE = 0;

    public final RecyclerView recyclerView;

    public final MaterialTextView emptyText;

    public String mText;

    public String getText() {
        return mText;
    }

    public TextListBinding(Object _bindingComponent, View _root,
        RecyclerView recyclerView, MaterialTextView emptyText) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public abstract void setText(String text);

    @androidx.annotation.NonNull
    public static TextListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate inflates the layout and returns its binding; with attachToRoot
        // false, root only supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selvetia.belote.R.layout.bottom_sheet_single_choise_layout, root, attachToRoot);
    }
}
