/*
 * Abstract data-binding holder for a single MaterialCardView, with an int mValue and an
 * applyDefaults hook left to subclasses. No observable local fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardBinding extends ViewDataBinding {
    public final MaterialCardView doubledStakeView;
    public int mValue;

    public abstract void applyDefaults();

    public MaterialCardBinding(Object _bindingComponent, View _root, MaterialCardView cardView2) {
        super(_bindingComponent, _root, 0);
        this.doubledStakeView = cardView2;
    }
}
