/*
 * Binds a trump-choice popup: five included choice bindings (one untrump slot and one per suit), a
 * card's suit icon and rank symbol, a title label and a checkbox. Six setters each store a value
 * and OR in their own bit: 32 card, 64 listener, 128 suit, 256 selected, 512 dimmed and 1024
 * label. Bit 2048 marks full invalidation, and bits 1 to 16 come from onFieldChange for the
 * included bindings. executeBindings clears the flags, pushes values into the included bindings,
 * updates this layout's views, then runs each included binding's own pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner likewise reach all five.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.game.card.data.Card;
import com.selvetia.belote.architecture.homegraph.game.card.data.Rank;
import com.selvetia.belote.architecture.homegraph.game.card.data.Suit;
import com.selvetia.belote.architecture.homegraph.game.popup.OnTrumpChosenListener;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class TrumpPopupBinding extends TrumpCardBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEW_IDS;

    public long dirtyFlags;

    static {
        // Fourteen slots in all: 0 to 5 are tagged views, 6 to 10 are included bindings, and 11 to
        // 13 are views found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_VIEW_IDS = sparseIntArray;
        // Layout slot 1, a LinearLayout, includes five copies of layout_button_trump, which
        // mapBindings places at slots 6 to 10 as bindings rather than plain views.
        INCLUDES.setIncludes(1, new String[]{"layout_button_trump", "layout_button_trump", "layout_button_trump", "layout_button_trump", "layout_button_trump"}, new int[]{6, 7, 8, 9, 10}, new int[]{R.layout.layout_button_trump, R.layout.layout_button_trump, R.layout.layout_button_trump, R.layout.layout_button_trump, R.layout.layout_button_trump});
        sparseIntArray.put(R.id.checkBox, 11);
        sparseIntArray.put(R.id.checkBox_label_take_the_card, 12);
        sparseIntArray.put(R.id.checkBox_label_on_the_table, 13);
    }

    public TrumpPopupBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, INCLUDES, SPARSE_VIEW_IDS));
    }

    private TrumpPopupBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives the five included bindings first, taken from slots 10, 6, 9, 7
        // and 8, then the checkbox from slot 11 and the tagged views.
        super(bindingComponent, view, (TrumpChoiceBinding) bindings[10], (TrumpChoiceBinding) bindings[6], (TrumpChoiceBinding) bindings[9], (TrumpChoiceBinding) bindings[7], (TrumpChoiceBinding) bindings[8], (MaterialCheckBox) bindings[11], (LinearLayout) bindings[2], (ImageView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[3], (LinearLayout) bindings[1]);
        this.dirtyFlags = -1L;
        // setContainedBinding links each included binding to this one, so its rebind requests go
        // through this binding's pass. A slot that is null is skipped.
        ViewDataBinding slotOne = this.cardSlotOne;
        if (slotOne != null) {
            setContainedBinding(slotOne);
        }
        ViewDataBinding slotTwo = this.cardSlotTwo;
        if (slotTwo != null) {
            setContainedBinding(slotTwo);
        }
        ViewDataBinding slotThree = this.cardSlotThree;
        if (slotThree != null) {
            setContainedBinding(slotThree);
        }
        ViewDataBinding slotFour = this.cardSlotFour;
        if (slotFour != null) {
            setContainedBinding(slotFour);
        }
        ViewDataBinding slotFive = this.cardSlotFive;
        if (slotFive != null) {
            setContainedBinding(slotFive);
        }
        this.optionsLayout.setTag(null);
        this.suitIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.trumpCards.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setSuit(Suit suit) {
        this.mSuit = suit;
        synchronized (this) {
            // Each setter uses its own bit so executeBindings can refresh only the views that
            // depend on it; bit 128 here drives the four suit slots.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setLabel(String str) {
        this.mLabelText = str;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void setTrumpListener(OnTrumpChosenListener onTrumpChosenListener) {
        this.mTrumpListener = onTrumpChosenListener;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void setSelectedFlag(boolean selected) {
        this.mSelectedFlag = selected;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public final void setCard(Card card) {
        this.mCard = card;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setDimmedFlag(boolean dimmed) {
        this.mDimmedFlag = dimmed;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Card card = this.mCard;
        OnTrumpChosenListener onTrumpChosenListener = this.mTrumpListener;
        Suit suit = this.mSuit;
        boolean selected = this.mSelectedFlag;
        boolean dimmed = this.mDimmedFlag;
        String str = this.mLabelText;
        String rankSymbol = null;
        boolean diamondsShown = true;
        int visible = 0;
        int suitIconRes;
        boolean cardKnown;
        // Mask 2080 is card or all. A null card gives icon resource 0, a null rank symbol and
        // unknown = false. cardKnown therefore comes out true, and the options layout is still
        // passed true.
        if ((dirty & 2080) != 0) {
            Suit cardSuit;
            Rank rank;
            boolean unknown;
            if (card != null) {
                cardSuit = card.getSuit();
                rank = card.getRank();
                unknown = card.isUnknown();
            } else {
                cardSuit = null;
                rank = null;
                unknown = false;
            }
            suitIconRes = cardSuit != null ? cardSuit.getIconSmallIdRes() : 0;
            if (rank != null) {
                rankSymbol = rank.getSymbol();
            }
            cardKnown = !unknown;
        } else {
            cardKnown = false;
            suitIconRes = 0;
        }
        boolean heartsShown;
        boolean clubsShown;
        boolean spadesShown;
        // Mask 2176 is suit or all. Each suit slot gets false when its suit is the chosen one. For
        // example, HEARTS gives false for hearts and true for clubs, spades and diamonds, which
        // affects cardSlotFour, set to HEARTS below. A null suit gives true to all four.
        if ((dirty & 2176) != 0) {
            heartsShown = suit != Suit.HEARTS;
            clubsShown = suit != Suit.CLUBS;
            spadesShown = suit != Suit.SPADES;
            if (suit == Suit.DIAMONDS) {
                diamondsShown = false;
            }
        } else {
            // These defaults are never applied, because the slots that use them are written only
            // under the same 2176 mask.
            clubsShown = false;
            spadesShown = false;
            heartsShown = false;
            diamondsShown = false;
        }
        long visibilityDirty = dirty & 2304;
        int titleVisibility;
        // Mask 2304 is selected or all. When selected, the title gets 0 (View.VISIBLE); when
        // unselected, it gets 8.
        if (visibilityDirty != 0) {
            if (visibilityDirty != 0) {
                dirty |= selected ? 8192 : 4096;
            }
            // 8 is View.GONE
            titleVisibility = !selected ? 8 : visible;
        } else {
            titleVisibility = 0;
        }
        long labelDirty = dirty & 3072;
        // Mask 2560 is dimmed or all. The untrump slot's root follows the dimmed flag, not the
        // chosen suit as the other four slots do.
        if ((dirty & 2560) != 0) {
            ViewBindingAdaptersKt.show(this.cardSlotOne.getRoot(), dimmed);
        }
        // Mask 2112 is listener or all. All five slots share the one listener, and null is passed
        // through unchanged.
        if ((dirty & 2112) != 0) {
            this.cardSlotOne.setListener(onTrumpChosenListener);
            this.cardSlotTwo.setListener(onTrumpChosenListener);
            this.cardSlotThree.setListener(onTrumpChosenListener);
            this.cardSlotFour.setListener(onTrumpChosenListener);
            this.cardSlotFive.setListener(onTrumpChosenListener);
        }
        // The slot suits never change, so they are assigned only on a full invalidation: UNTRUMP
        // for slot one, then CLUBS, DIAMONDS, HEARTS and SPADES.
        if ((dirty & 2048) != 0) {
            this.cardSlotOne.setSuit(Suit.UNTRUMP);
            this.cardSlotTwo.setSuit(Suit.CLUBS);
            this.cardSlotThree.setSuit(Suit.DIAMONDS);
            this.cardSlotFour.setSuit(Suit.HEARTS);
            this.cardSlotFive.setSuit(Suit.SPADES);
        }
        if ((dirty & 2176) != 0) {
            ViewBindingAdaptersKt.show(this.cardSlotTwo.getRoot(), clubsShown);
            ViewBindingAdaptersKt.show(this.cardSlotThree.getRoot(), diamondsShown);
            ViewBindingAdaptersKt.show(this.cardSlotFour.getRoot(), heartsShown);
            ViewBindingAdaptersKt.show(this.cardSlotFive.getRoot(), spadesShown);
        }
        if ((dirty & 2080) != 0) {
            ViewBindingAdaptersKt.show(this.optionsLayout, cardKnown);
            ViewBindingAdaptersKt.srcCompat(this.suitIcon, suitIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, rankSymbol);
        }
        // The label is written for bit 1024 or a full invalidation; a null label clears the title
        // text.
        if (labelDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str);
        }
        if ((dirty & 2304) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        // Included bindings run their own pass only after this binding has pushed the new listener
        // and suit into them, so they use the current values in this same pass.
        executeBindingsOn(this.cardSlotTwo);
        executeBindingsOn(this.cardSlotFour);
        executeBindingsOn(this.cardSlotFive);
        executeBindingsOn(this.cardSlotThree);
        executeBindingsOn(this.cardSlotOne);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Any included binding with pending changes makes the whole popup report pending. They are
        // checked in the same order in which executeBindings runs them.
        if (this.cardSlotTwo.hasPendingBindings()) {
            return true;
        }
        if (this.cardSlotFour.hasPendingBindings()) {
            return true;
        }
        if (this.cardSlotFive.hasPendingBindings()) {
            return true;
        }
        if (this.cardSlotThree.hasPendingBindings()) {
            return true;
        }
        return this.cardSlotOne.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2048 alone marks a full pass. Each included binding is invalidated too, because
            // each keeps its own separate flags.
            this.dirtyFlags = 2048L;
        }
        this.cardSlotTwo.invalidateAll();
        this.cardSlotFour.invalidateAll();
        this.cardSlotFive.invalidateAll();
        this.cardSlotThree.invalidateAll();
        this.cardSlotOne.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 are the five included bindings, each mapped to its own bit: 1, 2,
        // 4, 8 and 16. Only a whole-object change (fieldId 0) counts. These bits are cleared with
        // all the others at the start of executeBindings.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        TrumpChoiceBinding slot = (TrumpChoiceBinding) object;
                        if (fieldId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 16;
                            return true;
                        }
                    }
                    TrumpChoiceBinding slot = (TrumpChoiceBinding) object;
                    if (fieldId != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                        return true;
                    }
                }
                TrumpChoiceBinding slot = (TrumpChoiceBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                    return true;
                }
            }
            TrumpChoiceBinding slot = (TrumpChoiceBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        TrumpChoiceBinding slot = (TrumpChoiceBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The owner is forwarded to every included binding, so all five use the same lifecycle
        // owner as this binding.
        super.setLifecycleOwner(owner);
        this.cardSlotTwo.setLifecycleOwner(owner);
        this.cardSlotFour.setLifecycleOwner(owner);
        this.cardSlotFive.setLifecycleOwner(owner);
        this.cardSlotThree.setLifecycleOwner(owner);
        this.cardSlotOne.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setSuit((Suit) variable);
        }
        else if (20 == variableId) {
            setLabel((String) variable);
        }
        else if (47 == variableId) {
            setTrumpListener((OnTrumpChosenListener) variable);
        }
        else if (64 == variableId) {
            // The cast unboxes a Boolean, so a null value for id 64 or 82 throws
            // NullPointerException.
            setSelectedFlag((boolean) variable);
        }
        else if (77 == variableId) {
            setCard((Card) variable);
        }
        else if (82 == variableId) {
            setDimmedFlag((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
