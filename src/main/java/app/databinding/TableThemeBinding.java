/*
 * Abstract binding for a table theme item made of a card, a name text and a color view. The shown
 * TableTheme.Item is kept in mTheme, which subclasses fill through setTheme.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.enums.TableTheme;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TableThemeBinding extends ViewDataBinding {

    @NonNull
    public final View colorView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialTextView nameText;

    /**
     * May be null when no theme has been given.
     */
    @Nullable
    public TableTheme.Item mTheme;

    public TableThemeBinding(Object _bindingComponent, View _root, MaterialCardView cardView,
            MaterialTextView nameText, View colorView) {
        // No local observer slots are reserved. Note the argument order: card, then name, then
        // color view.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.nameText = nameText;
        this.colorView = colorView;
    }

    public abstract void setTheme(@Nullable TableTheme.Item theme);
}
