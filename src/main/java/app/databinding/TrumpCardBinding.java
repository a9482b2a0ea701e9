/*
 * Abstract binding for a panel with five nested TrumpChoiceBinding slots, a checkbox, a suit icon,
 * two texts and two linear layouts. It holds six bindable values: a card, a suit, a label, dimmed
 * and selected flags, and a trump-chosen listener. The subclass implements every setter, and the
 * getters only return the fields it stores.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.game.card.data.Card;
import com.selvetia.belote.architecture.homegraph.game.card.data.Suit;
import com.selvetia.belote.architecture.homegraph.game.popup.OnTrumpChosenListener;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class TrumpCardBinding extends ViewDataBinding {

    /**
     * All five slots are nullable, so callers must null-check each one before use.
     */
    @Nullable
    public final TrumpChoiceBinding cardSlotFive;
    @Nullable
    public final TrumpChoiceBinding cardSlotFour;
    @Nullable
    public final TrumpChoiceBinding cardSlotOne;
    @Nullable
    public final TrumpChoiceBinding cardSlotThree;
    @Nullable
    public final TrumpChoiceBinding cardSlotTwo;
    @NonNull
    public final LinearLayout trumpCards;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView suitIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialCheckBox trumpCheckBox;

    @Bindable
    public Card mCard;
    /**
     * The two flags are primitive booleans, so they read false before any setter runs, while the
     * object fields start null.
     */
    @Bindable
    public boolean mDimmedFlag;
    @Bindable
    public String mLabelText;
    @Bindable
    public boolean mSelectedFlag;
    @Bindable
    public OnTrumpChosenListener mTrumpListener;
    @Bindable
    public Suit mSuit;

    public TrumpCardBinding(Object component, View root,
                            @Nullable TrumpChoiceBinding cardSlotOne,
                            @Nullable TrumpChoiceBinding cardSlotTwo,
                            @Nullable TrumpChoiceBinding cardSlotThree,
                            @Nullable TrumpChoiceBinding cardSlotFour,
                            @Nullable TrumpChoiceBinding cardSlotFive,
                            MaterialCheckBox trumpCheckBox,
                            @NonNull LinearLayout optionsLayout,
                            ImageView suitIcon,
                            @NonNull ConstraintLayout rootLayout,
                            TextView titleText,
                            TextView subtitleText,
                            LinearLayout buttonRow) {
        // A local field count of 5 gives the base class five listener slots for the observed
        // fields the subclass uses.
        super(component, root, 5);
        this.cardSlotOne = cardSlotOne;
        this.cardSlotTwo = cardSlotTwo;
        this.cardSlotThree = cardSlotThree;
        this.cardSlotFour = cardSlotFour;
        this.cardSlotFive = cardSlotFive;
        this.trumpCheckBox = trumpCheckBox;
        this.optionsLayout = optionsLayout;
        this.suitIcon = suitIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // The last argument, buttonRow, is stored as trumpCards.
        this.trumpCards = buttonRow;
    }

    public abstract void setCard(@Nullable Card value);
    public abstract void setDimmedFlag(boolean value);
    /**
     * setLabel writes mLabelText and getLabel reads it, so the accessor name and the field name
     * differ.
     */
    public abstract void setLabel(@Nullable String value);
    public abstract void setSelectedFlag(boolean value);
    public abstract void setSuit(@Nullable Suit value);
    /**
     * Takes a nullable listener; getTrumpListener returns whatever the subclass stored, or null
     * before any set.
     */
    public abstract void setTrumpListener(@Nullable OnTrumpChosenListener listener);

    public Card getCard() {
        return mCard;
    }

    public boolean getDimmedFlag() {
        return mDimmedFlag;
    }

    public String getLabel() {
        return mLabelText;
    }

    public boolean getSelectedFlag() {
        return mSelectedFlag;
    }

    public OnTrumpChosenListener getTrumpListener() {
        return mTrumpListener;
    }

    public Suit getSuit() {
        return mSuit;
    }
}
