/*
 * Abstract data binding for a layout with two text views, one for a minimum and one for a maximum,
 * plus a BetRange variable held in mBetRange. The super call registers no observable local fields,
 * setBetRange is left to a concrete subclass, and getBetRange returns whatever the field holds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.response.BetRange;
import com.google.android.material.textview.MaterialTextView;

public abstract class BetRangeBinding extends ViewDataBinding {
    public BetRange mBetRange;
    public final MaterialTextView minBetView;
    public final MaterialTextView maxBetView;

    public BetRangeBinding(Object obj, View view, MaterialTextView minBetView, MaterialTextView maxBetView) {
        super(obj, view, 0);
        this.minBetView = minBetView;
        this.maxBetView = maxBetView;
    }

    public abstract void setBetRange(BetRange betRange);

    public BetRange getBetRange() {
        return mBetRange;
    }
}
