/*
 * Binds one Card to a PlayingCardView held inside a LinearLayout root. setCard stores the card and
 * sets bit 0x1, invalidateAll sets 0x2, and executeBindings calls setCardData with the current
 * card and false whenever either bit is pending. No LiveData is observed, so a card only changes
 * on screen through setCard or setVariable with id 5.
 */
package app.databinding;

import com.selvetia.belote.R;

public final class PlayingCardBinding extends CardBinding  {

    // views
    public final com.selvetia.belote.architecture.homegraph.game.view.PlayingCardView cardView;

    public PlayingCardBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        // Two slots: the root at 0 and cardView at 1. There are no included layouts or id map.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }
    private PlayingCardBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, Object[] bindings) {
        super(bindingComponent, view
            ,(android.widget.LinearLayout) bindings[0]
        );
        this.cardView = (com.selvetia.belote.architecture.homegraph.game.view.PlayingCardView) bindings[1];
        this.cardView.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside mask 0x3, so the first pass applies mCard even if setCard was never
            // called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setCard(com.selvetia.belote.architecture.homegraph.game.card.data.Card Card) {
        // The field is written before the flag, so a pass that sees 0x1 reads the new card.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 5 is the card variable id, the same one setVariable routes to setCard.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setCard call during the pass
            // sets 0x1 again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvetia.belote.architecture.homegraph.game.card.data.Card Card = mCard;
        // Mask 0x3 matches a new card or full invalidation. A null mCard is passed to setCardData
        // as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            com.selvetia.belote.bindingadapters.GameBoardBindingAdaptersKt.setCardData(this.cardView, Card, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5 is accepted; any other id returns false and leaves mCard unchanged.
        if (5 == variableId) {
            setCard((com.selvetia.belote.architecture.homegraph.game.card.data.Card) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
