/*
 * Abstract binding for a suit choice tile holding an icon and a card view; the subclass implements
 * setSuit, and getSuit returns the stored value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.game.card.data.Suit;
import com.google.android.material.card.MaterialCardView;

public abstract class SuitSelectionBinding extends ViewDataBinding {

    public final ImageView suitIcon;

    public final MaterialCardView trumpView;

    public Suit mSuit;

    public SuitSelectionBinding(Object _bindingComponent, View _root,
        ImageView suitIcon, MaterialCardView trumpView) {
        super(_bindingComponent, _root, 0);
        this.suitIcon = suitIcon;
        this.trumpView = trumpView;
    }

    public abstract void setSuit(Suit suit);

    public Suit getSuit() {
        return mSuit;
    }
}
