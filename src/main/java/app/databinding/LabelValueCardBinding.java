/*
 * Abstract binding for a card showing a label, a value and a hint; the subclass implements the
 * three setters, and the getters return the stored fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class LabelValueCardBinding extends ViewDataBinding {

    public final TextView labelView;

    public final MaterialCardView card;

    public final TextView valueView;

    public final TextView hintView;

    public String mLabel;

    public String mValue;

    /**
     * Boxed Boolean, so it can hold null as well as true or false.
     */
    public Boolean mSelected;

    public LabelValueCardBinding(Object _bindingComponent, View _root,
        TextView labelView, MaterialCardView card, TextView valueView, TextView hintView) {
        super(_bindingComponent, _root, 0);
        this.labelView = labelView;
        this.card = card;
        this.valueView = valueView;
        this.hintView = hintView;
    }

    public abstract void setSelected(Boolean selected);

    public abstract void setLabel(String label);

    public abstract void setValue(String value);

    public Boolean getSelected() {
        return mSelected;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getValue() {
        return mValue;
    }
}
