/*
 * Base binding for the game filter screen. It exposes the card, the apply button (stored as
 * filter), six nested chip bindings, the title and the toolbar. It also holds the filter view
 * model that the abstract setViewModel is declared to receive, and getViewModel reads
 * mFilterViewModel back unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.lobby.filter.GameFilterViewModel;
import com.selvetia.belote.view.DigiToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class GameFilterBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final MaterialButton filter;
    /**
     * Each chip field is the binding of an included layout, so its own views are reached through
     * that binding rather than through this class.
     */
    public final CardButtonBinding chipOne;
    public final CardButtonBinding chipTwo;
    public final CardButtonBinding chipThree;
    public final CardButtonBinding chipFour;
    public final CardButtonBinding chipFive;
    public final CardButtonBinding chipSix;
    public GameFilterViewModel mFilterViewModel;
    public final TextView titleText;
    public final DigiToolbar toolbar;

    public GameFilterBinding(final Object bindingComponent, final View root, final MaterialCardView cardView, final MaterialButton applyButton, final CardButtonBinding chipOne, final CardButtonBinding chipTwo, final CardButtonBinding chipThree, final CardButtonBinding chipFour, final CardButtonBinding chipFive, final CardButtonBinding chipSix, final TextView titleText, final DigiToolbar toolbar) {
        // Reserves 18 slots for observable local fields that a subclass can register for change
        // callbacks.
        super(bindingComponent, root, 18);
        this.cardView = cardView;
        this.filter = applyButton;
        this.chipOne = chipOne;
        this.chipTwo = chipTwo;
        this.chipThree = chipThree;
        this.chipFour = chipFour;
        this.chipFive = chipFive;
        this.chipSix = chipSix;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(GameFilterViewModel viewModel);

    public GameFilterViewModel getViewModel() {
        return mFilterViewModel;
    }
}
