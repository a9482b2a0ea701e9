/*
 * Abstract base for a popup binding that exposes a title text, a container and four nested item
 * bindings. It holds five variables: a chosen-combination callback, a subtitle and three flags.
 * Subclasses implement the setters, while the getters here only return the m-prefixed fields, so a
 * setter must write its field for the matching getter to reflect it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.game.popup.OnCombinationChosenCallBack;

public abstract class CombinationPopupBinding2 extends ViewDataBinding {

    @NonNull
    public final CombinationItemBindingBase firstItem;
    @NonNull
    public final CombinationItemBindingBase secondItem;
    @NonNull
    public final CombinationItemBindingBase thirdItem;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CombinationItemBindingBase fourthItem;
    /**
     * Variable backing fields; null or false until the matching setter runs.
     */
    public OnCombinationChosenCallBack mCallback;
    public String mSubtitle;
    public boolean mCollapsed;
    public boolean mEnabled;
    public boolean mSelected;

    public CombinationPopupBinding2(Object _bindingComponent, View root,
        CombinationItemBindingBase firstItem, CombinationItemBindingBase secondItem,
        CombinationItemBindingBase thirdItem, ConstraintLayout container, TextView titleText,
        CombinationItemBindingBase fourthItem) {
        // Reserves four observable-field slots that the subclass can register observables into for
        // change tracking.
        super(_bindingComponent, root, 4);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.container = container;
        this.titleText = titleText;
        this.fourthItem = fourthItem;
    }

    public abstract void setCallback(@Nullable OnCombinationChosenCallBack callback);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setCollapsed(boolean collapsed);

    public abstract void setEnabled(boolean enabled);

    public abstract void setSelected(boolean selected);

    /**
     * Returns whatever the subclass's setCallback last stored, or null before any call.
     */
    public OnCombinationChosenCallBack getCallback() {
        return mCallback;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public boolean getCollapsed() {
        return mCollapsed;
    }

    public boolean getEnabled() {
        return mEnabled;
    }

    public boolean getSelected() {
        return mSelected;
    }
}
