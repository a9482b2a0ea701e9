/*
 * Holds the views of a card-style button layout (a label, a subtitle and the card itself) along
 * with the title, subtitle and click listener it displays. The setters are abstract, so a concrete
 * subclass decides how stored values reach the views, while the getters only read the fields back.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardButtonBinding extends ViewDataBinding {

    public final TextView labelView;
    public final MaterialCardView root;
    public final TextView subtitleView;

    public View.OnClickListener mClickListener;
    public String mTitle;
    public String subtitle;

    public CardButtonBinding(Object fieldBinding, View root, TextView labelView, MaterialCardView cardView, TextView subtitleView) {
        super(fieldBinding, root, 0);

        this.labelView = labelView;
        // The root field gets the card view argument, not the root view handed to the superclass.
        this.root = cardView;
        this.subtitleView = subtitleView;
    }

    public abstract void setClickListener(@Nullable final View.OnClickListener clickListener);
    public abstract void setSubtitle(@Nullable final String subtitle);
    public abstract void setTitle(@Nullable final String title);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public String getTitle() {
        return mTitle;
    }
}
