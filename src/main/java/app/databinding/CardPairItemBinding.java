/*
 * Binds a pair of cards to two PlayingCardView slots, showing each slot only while its Card is
 * non-null and passing the card to the view through the game-board adapter. Each setter stores its
 * card, sets its dirty bit and requests a rebind. executeBindings later takes and clears the bits
 * under the instance lock, then updates only the slots whose own bit or the invalidate-all bit is
 * set. The dirty bits are 1 for the first card, 2 for the second card and 4 for everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.game.card.data.Card;
import com.selvetia.belote.architecture.homegraph.game.view.PlayingCardView;
import com.selvetia.belote.bindingadapters.GameBoardBindingAdaptersKt;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;

public final class CardPairItemBinding extends CardPairBinding {
	/**
	 * Maps the text_message and root ids to slots 3 and 4 of the bindings array, so mapBindings
	 * can locate those views.
	 */
	public static final SparseIntArray  sViewsWithIds;

	public long dirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.text_message, 3);
		sViewsWithIds.put(R.id.root, 4);
	}

	public CardPairItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}

	private CardPairItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (PlayingCardView) bindings[1], (PlayingCardView) bindings[2]);
		// A value of -1 leaves every bit set until invalidateAll below narrows it to 4.
		this.dirtyFlags = -1L;
		this.firstCardView.setTag(null);
		this.secondCardView.setTag(null);
		((LinearLayout) bindings[0]).setTag(null);
		// Registers this binding on the root view under R.id.dataBinding so that DataBindingUtil
		// can find it from the view.
		root.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final void setFirstCard(Card firstCard) {
		this.mFirstCard = firstCard;
		// The lock keeps this update from racing with executeBindings, which reads and clears
		// dirtyFlags.
		synchronized(this) {
			this.dirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(40);
		// notifyPropertyChanged informs registered callbacks, and requestRebind schedules
		// executeBindings, where the view is actually updated.
		this.requestRebind();
	}

	@Override
	public final void setSecondCard(Card secondCard) {
		this.mSecondCard = secondCard;
		synchronized(this) {
			this.dirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(41);
		this.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		Card firstCard = this.mFirstCard;
		Card secondCard = this.mSecondCard;
		// Mask 5 is bit 1 (first card) or bit 4 (invalidate all). For example, after only
		// setSecondCard the flags are 2, 2 & 5 = 0, so the first slot is left untouched.
		long l = dirtyFlags & 5L;
		boolean visible = false;
		boolean l2;
		if (l != 0L && firstCard != null) {
			l2 = true;
		} else {
			l2 = false;
		}

		// Mask 6 is bit 2 (second card) or bit 4, so the second slot is handled independently of
		// the first.
		long l3 = dirtyFlags & 6L;
		boolean visible2 = visible;
		if (l3 != 0L) {
			visible2 = visible;
			if (secondCard != null) {
				visible2 = true;
			}
		}

		if (l != 0L) {
			// A null card makes show receive false, but setCardData is still called with that null
			// card.
			ViewBindingAdaptersKt.show(this.firstCardView, l2);
			GameBoardBindingAdaptersKt.setCardData(this.firstCardView, firstCard, true);
		}

		if (l3 != 0L) {
			ViewBindingAdaptersKt.show(this.secondCardView, visible2);
			GameBoardBindingAdaptersKt.setCardData(this.secondCardView, secondCard, true);
		}

	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// The flags are assigned rather than ORed; 4 matches both masks 5 and 6, so the next
			// executeBindings refreshes both slots.
			this.dirtyFlags = 4L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so no field change ever triggers a rebind here.
		return false;
	}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any variable id is reported as set and nothing is stored; the cards reach this binding
        // only through setFirstCard and setSecondCard.
        boolean variableSet = true;
        return variableSet;
    }
}
