/*
 * Binds a BetRange to two text views. The first shows the range's from-to text. The second shows a
 * string resource filled with the range's point value, formatted by AmountFormatter. Setting the
 * range marks a dirty bit and requests a rebind, and executeBindings later reads and clears the
 * bits and writes both texts in one pass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;
import com.selvetia.belote.data.model.response.BetRange;
import com.google.android.material.textview.MaterialTextView;

import app.util.AmountFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BetRangeBinding2 extends BetRangeBinding {

    /**
     * Bit 1 marks a new BetRange and bit 2 a full invalidation; the mask 0x3 in executeBindings
     * reacts to either one.
     */
    public long dirtyFlags = -1L;

    public BetRangeBinding2(DataBindingComponent bindingComponent, View view) {
        // Three view slots: index 0 is the root layout, and indexes 1 and 2 become the two text
        // views handed to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private BetRangeBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (MaterialTextView) objects[1], (MaterialTextView) objects[2]);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.minBetView.setTag(null);
        this.maxBetView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the flags with bit 2 so the first pass writes both texts even if setBetRange is
        // never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setBetRange(BetRange BetRange) {
        this.mBetRange = BetRange;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying then clearing under the lock means a setter that runs during this pass sets
            // fresh bits for another pass instead of having them wiped.
            this.dirtyFlags = 0;
        }
        double betRangePoint = 0.0;
        BetRange betRange = this.mBetRange;
        String betRangeFromToFormatted = null;
        String kingPointsText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null range the point stays 0.0, so the second view still gets the string
            // filled with the formatted zero while the first view gets null text.
            if (betRange != null) {
                betRangePoint = betRange.getPoint();
                betRangeFromToFormatted = betRange.getFromToFormatted();
            }
            String formattedPoint = AmountFormatter.formatDouble(betRangePoint);
            kingPointsText = maxBetView.getResources().getString(R.string.tournament_tournament_king_points, formattedPoint);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.minBetView, betRangeFromToFormatted);
            TextViewBindingAdapter.setText(this.maxBetView, kingPointsText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setBetRange((BetRange) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
