/*
 * Base binding for a view with an icon, a label and a value. It stores selected and expanded flags
 * that abstract setters let a subclass apply, and it receives the views ready-made.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.selvetia.belote.R;

/**
 * Base binding for the jackpot number view with an icon, label and value, and selected and expanded flags.
 */
public abstract class JackpotNumberViewBinding extends ViewDataBinding {
    /**
     * Set in the static block, so unlike a constant assigned at declaration it is read at run time
     * rather than inlined.
     */
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView iconView;
    /**
     * The flags are boxed Booleans, so null is possible and not the same as false.
     */
    public Boolean mSelected;
    public Boolean mExpanded;
    public final LinearLayout container;
    public final MaterialTextView labelView;
    public final MaterialTextView valueView;

    static {
        DEFAULT_VALUE = 0;
    }

    public JackpotNumberViewBinding(Object obj, View view, AppCompatImageView iconView, LinearLayout container, MaterialTextView labelView, MaterialTextView valueView) {
        // No observed fields; the flags change only through their setters.
        super(obj, view, 0);
        this.iconView = iconView;
        this.container = container;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    public abstract void setSelected(Boolean selected);
    public abstract void setExpanded(Boolean expanded);

    /**
     * getSelected and isSelected return the same field. Assigning either result to a primitive
     * boolean throws NullPointerException while the flag is still null.
     */
    public Boolean getSelected() {
        return mSelected;
    }

    public Boolean getExpanded() {
        return mExpanded;
    }

    public static JackpotNumberViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates jackpot_number_view and returns whichever concrete binding DataBindingUtil
        // creates for that layout.
        return DataBindingUtil.inflate(inflater, R.layout.jackpot_number_view, root, attachToRoot);
    }

    public Boolean isSelected() {
        return mSelected;
    }

    public Boolean isExpanded() {
        return mExpanded;
    }
}
