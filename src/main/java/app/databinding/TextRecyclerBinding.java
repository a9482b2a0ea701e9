/*
 * Abstract binding for a titled list, with a RecyclerView and an empty-state text view. It is the
 * binding type for the bottom_sheet_list layout, and the static inflate helper creates it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextRecyclerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;
    public final MaterialTextView emptyView;
    public String mTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextRecyclerBinding(Object obj, View view, RecyclerView recyclerView, MaterialTextView emptyView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    public abstract void setTitle(String title);

    @androidx.annotation.NonNull
    public static TextRecyclerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate builds the generated binding for this layout. With attachToRoot
        // false, root only supplies layout parameters and the new view is not added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selvetia.belote.R.layout.bottom_sheet_list, root, attachToRoot);
    }

    public String getTitle() {
        return mTitle;
    }
}
