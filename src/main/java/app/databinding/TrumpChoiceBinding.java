/*
 * Base binding that holds a Suit and an OnTrumpChosenListener for a trump-choice layout. A
 * subclass implements both setters, and getSuit returns mSuit as stored, null until set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.game.card.data.Suit;
import com.selvetia.belote.architecture.homegraph.game.popup.OnTrumpChosenListener;

public abstract class TrumpChoiceBinding extends ViewDataBinding {
  public Suit mSuit;

  public OnTrumpChosenListener mListener;

  public TrumpChoiceBinding(Object _bindingComponent, View _root) {
    // Passing 0 registers no observable fields.
    super(_bindingComponent, _root, 0);
  }

  public abstract void setSuit(Suit suit);

  public abstract void setListener(OnTrumpChosenListener listener);

    public Suit getSuit() {
        return mSuit;
    }
}
