/*
 * Abstract base for a two-line text binding: it holds the layout's container and its title and
 * value TextViews, plus a visible flag and two strings that a concrete subclass writes into them.
 * The setters are abstract, and the getters return the stored fields, which keep Java defaults
 * (false, null) until set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {
    public boolean mVisible;
    public String mSecondaryText;
    public String mPrimaryText;
    public final ConstraintLayout container;
    public final TextView titleView;
    public final TextView valueView;

    public ConstraintTextBinding(Object obj, View view, ConstraintLayout container, TextView titleView, TextView valueView) {
        super(obj, view, 0);
        this.container = container;
        this.titleView = titleView;
        this.valueView = valueView;
    }
    public abstract void setVisible(boolean visible);
    public abstract void setSecondaryText(String secondaryText);
    public abstract void setPrimaryText(String primaryText);

    public boolean getVisible() {
        return mVisible;
    }

    public String getSecondaryText() {
        return mSecondaryText;
    }

    public String getPrimaryText() {
        return mPrimaryText;
    }
}
