/*
 * Abstract data-binding holder for a layout with a title text view and a list. It exposes both
 * views as final fields and holds two bindable values, a row item and a title. A concrete subclass
 * applies these values through the abstract setters, and the getters only read the stored fields
 * back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.data.model.response.masterboard.CardsCombinationCaseRowsItem;
import com.google.android.material.textview.MaterialTextView;

public abstract class CombinationCaseBinding extends ViewDataBinding {

    /**
     * Passed to the base constructor as the local field count; zero means the base class keeps no
     * listener slots for observed fields.
     */
    public static final int defaultIndex = 0;

    @NonNull
    public final RecyclerView rowsList;
    @NonNull
    public final MaterialTextView titleText;

    @Bindable
    public CardsCombinationCaseRowsItem mRowItem;
    @Bindable
    public String mTitle;

    public CombinationCaseBinding(Object component, View root,
                                  MaterialTextView titleText,
                                  RecyclerView rowsList) {
        super(component, root, defaultIndex);
        this.titleText = titleText;
        this.rowsList = rowsList;
    }

    public abstract void setRowItem(@Nullable CardsCombinationCaseRowsItem value);
    public abstract void setTitle(@Nullable String value);

    @androidx.annotation.NonNull
    public static CombinationCaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.fragment_masterboard_details through DataBindingUtil, which returns
        // the binding for that layout typed as this class; root and attachToRoot follow the usual
        // LayoutInflater rules.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selvetia.belote.R.layout.fragment_masterboard_details, root, attachToRoot);
    }

    public CardsCombinationCaseRowsItem getRowItem() {
        return mRowItem;
    }

    public String getTitle() {
        return mTitle;
    }
}
