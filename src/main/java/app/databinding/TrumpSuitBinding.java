/*
 * Shows one trump suit as an icon inside a clickable frame and reports a tap, with that suit, to
 * an OnTrumpChosenListener. setListener sets bit 1, setSuit bit 2 and invalidateAll bit 4.
 * executeBindings redraws the icon on bit 2 or 4 and attaches the click listener on bit 4. Bit 1
 * causes no view update, because onClick reads the current listener and suit when the tap happens.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.game.card.data.Suit;
import com.selvetia.belote.architecture.homegraph.game.popup.OnTrumpChosenListener;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;

public final class TrumpSuitBinding
extends TrumpChoiceBinding
implements ClickListener.ClickHandler {

    public long dirtyFlags;
    public final FrameLayout container;
    public final ImageView suitIcon;
    /**
     * A single ClickListener with source id 1; onClick ignores the id because there is only one
     * clickable view.
     */
    public final ClickListener clickListener;

    public TrumpSuitBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private TrumpSuitBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        super(bindingComponent, view);
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout)objectArray[0];
        this.container = frameLayout;
        frameLayout.setTag(null);
        ImageView imageView = (ImageView)objectArray[1];
        this.suitIcon = imageView;
        imageView.setTag(null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setListener(OnTrumpChosenListener onTrumpChosenListener) {
        this.mListener = onTrumpChosenListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(47);
        this.requestRebind();
    }

    @Override
    public final void setSuit(Suit suit) {
        this.mSuit = suit;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(67);
        this.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Both fields are read at tap time, so a changed suit or listener takes effect without a
        // rebind. With no listener the tap is ignored, and a null suit is passed on as null.
        OnTrumpChosenListener onTrumpChosenListener = this.mListener;
        Suit suit = this.mSuit;
        boolean hasListener = onTrumpChosenListener != null;
        if (hasListener) {
            onTrumpChosenListener.onTrumpChosen(view, suit);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Suit suit = this.mSuit;
        int iconRes = 0;
        // Mask 6 covers a suit change and a full refresh. Example: flags of 2 with a suit set load
        // that suit's icon resource, while a null suit passes resource 0 to srcCompat.
        long suitFlags = 6L & flags;
        if (suitFlags != 0L && suit != null) {
            iconRes = suit.getIconIdRes();
        }
        // Attached once per full refresh; the listener object never changes, so later rebinds need
        // not touch it.
        if ((flags & 4L) != 0L) {
            this.container.setOnClickListener(this.clickListener);
        }
        if (suitFlags != 0L) {
            ViewBindingAdaptersKt.srcCompat(this.suitIcon, iconRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both the 4 and 6 masks, so a full refresh also reloads the icon.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 47 and 67 match those the two setters pass to notifyPropertyChanged; other ids
        // return false.
        if (47 == variableId) {
            setListener((OnTrumpChosenListener) variable);
        }
        else if (67 == variableId) {
            setSuit((Suit) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
