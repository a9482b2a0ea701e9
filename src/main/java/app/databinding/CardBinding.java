/*
 * Abstract binding for a card item whose LinearLayout root is stored at construction. getCard
 * reads the public mCard field, setCard is left to subclasses, and the zero passed to the super
 * constructor reserves no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.game.card.data.Card;

public abstract class CardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  public Card mCard;

  public CardBinding(Object _bindingComponent, View _root, LinearLayout root) {
    super(_bindingComponent, _root, 0);
    this.root = root;
  }

  public abstract void setCard(@Nullable Card card);

    public Card getCard() {
        return mCard;
    }
}
