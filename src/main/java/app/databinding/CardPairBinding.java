/*
 * Abstract binding for two PlayingCardView slots, each tied to its own Card variable. The setters
 * are left to subclasses, while the getters read mFirstCard and mSecondCard directly, so each
 * returns null until its card is stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.game.card.data.Card;
import com.selvetia.belote.architecture.homegraph.game.view.PlayingCardView;

public abstract class CardPairBinding extends ViewDataBinding {
	public final PlayingCardView firstCardView;
	public final PlayingCardView secondCardView;
	public Card mFirstCard;
	public Card mSecondCard;

	public CardPairBinding(Object _bindingComponent, View _root, PlayingCardView firstCardView, PlayingCardView secondCardView) {
		super(_bindingComponent, _root, 0);
		this.firstCardView = firstCardView;
		this.secondCardView = secondCardView;
	}

	public abstract void setFirstCard(Card firstCard);

	public abstract void setSecondCard(Card secondCard);

    public Card getFirstCard() {
        return mFirstCard;
    }

    public Card getSecondCard() {
        return mSecondCard;
    }
}
