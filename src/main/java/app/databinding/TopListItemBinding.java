/*
 * Abstract binding for a list row with name, score and rank text views, bound to a TopListItem and
 * an Integer position through setters the subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.response.takeRisk.TopListItem;
import com.google.android.material.textview.MaterialTextView;

public abstract class TopListItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView nameText;
    @NonNull
    public final MaterialTextView rankText;
    @NonNull
    public final MaterialTextView scoreText;

    @Bindable
    public TopListItem mItem;
    /**
     * The position is a boxed Integer, so it is null until setPosition stores a value; callers
     * that unbox getPosition must handle that.
     */
    @Bindable
    public Integer mPosition;

    public TopListItemBinding(Object component, View root,
                              MaterialTextView nameText,
                              MaterialTextView scoreText,
                              MaterialTextView rankText) {
        // The constructor takes name, score, rank in that order, and the subclass must pass the
        // views in the same order.
        super(component, root, 0);
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.rankText = rankText;
    }

    public abstract void setItem(@Nullable TopListItem value);
    public abstract void setPosition(@Nullable Integer value);

    public TopListItem getItem() {
        return mItem;
    }

    public Integer getPosition() {
        return mPosition;
    }
}
