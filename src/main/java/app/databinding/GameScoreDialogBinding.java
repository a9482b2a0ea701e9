/*
 * Shows two string values in the score dialog's two labels. Each setter stores its value, sets its
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits and rewrites
 * only the label that matches.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;


/**
 * Binds two strings into the two labels of the game-score dialog; it observes no LiveData, so only
 * the setters and a full rebind mark it dirty.
 */
public final class GameScoreDialogBinding extends LinearTextsBinding {
    /**
     * Starts as all bits set; the constructor's call to m() replaces this with just the
     * full-rebind bit 4.
     */
    public long mDirtyFlags = -1L;

    public GameScoreDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots: the container and the two labels.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private GameScoreDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, ((LinearLayout) bindings[0]), ((TextView) bindings[2]), ((TextView) bindings[1]));
        this.container.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        // The view holds this binding under R.id.dataBinding so later lookups from the view find
        // the same instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.LinearTextsBinding
    public final void setFirstValue(String firstValue) {
        this.mFirstValue = firstValue;
        synchronized (this) {
            // Bit 0x2 reaches only the first-value mask 6. Example: setFirstValue alone leaves 2.
            // Then 2 & 5 is 0 and 2 & 6 is 2, so only secondLabel is rewritten.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override // app.databinding.LinearTextsBinding
    public final void setSecondValue(String secondValue) {
        this.mSecondValue = secondValue;
        synchronized (this) {
            // Bit 0x1 reaches only mask 5, which writes firstLabel.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing in the same lock as the read means a setter called during this pass sets
            // its bit afresh, and its value is shown in the next pass.
            this.mDirtyFlags = 0;
        }
        String secondValue = this.mSecondValue;
        String firstValue = this.mFirstValue;
        // bit 0: second value changed, bit 1: first value changed, bit 2: full rebind
        long firstValueFlags = dirtyFlags & 6;
        // Mask 5 is bits 0 and 2: the second value goes out on its own change or on a full rebind.
        // It is written to firstLabel, and the first value to secondLabel.
        if (((5 & dirtyFlags) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, secondValue);
        }
        // firstValueFlags holds the first-value bit and the full bit.
        if (firstValueFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, firstValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is still set; g() clears the bits under the
        // same lock.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all dirty bits with bit 2, so the next g() rewrites both labels whatever
            // changed before.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 42 and 61 are the ids the setters notify. Other ids return false, and a non-string value
        // fails its cast.
        if (42 == variableId) {
            setFirstValue((String) variable);
        }
        else if (61 == variableId) {
            setSecondValue((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
