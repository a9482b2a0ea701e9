package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;

import adapters.TextBinder;

/**
 * Binds two strings into the two labels of one specification row; it observes no LiveData, so only
 * the setters and a full rebind mark it dirty.
 */
public final class GameSpecificationItemBinding extends LinearTextsBinding {
    /**
     * Starts as all bits set; the constructor's call to m() replaces this with just the
     * full-rebind bit 4.
     */
    public long mDirtyFlags = -1L;

    public GameSpecificationItemBinding(androidx.databinding.e bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.p(bindingComponent, view, 3, null, null));
    }

    private GameSpecificationItemBinding(androidx.databinding.e bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, ((LinearLayout) bindings[0]), ((TextView) bindings[2]), ((TextView) bindings[1]));
        this.container.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        // The view holds this binding under R.id.dataBinding so later lookups from the view find
        // the same instance.
        view.setTag(R.id.dataBinding, this);
        m();
    }

    @Override // app.databinding.LinearTextsBinding
    public final void setFirstValue(String firstValue) {
        this.mFirstValue = firstValue;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        e(42);
        t();
    }

    @Override // app.databinding.LinearTextsBinding
    public final void setSecondValue(String secondValue) {
        this.mSecondValue = secondValue;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        e(61);
        t();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void g() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String secondValue = this.mSecondValue;
        String firstValue = this.mFirstValue;
        // bit 0: second value changed, bit 1: first value changed, bit 2: full rebind
        long firstValueFlags = dirtyFlags & 6;
        // Mask 5 is bits 0 and 2: the second value goes out on its own change or on a full rebind.
        // It is written to firstLabel, and the first value to secondLabel.
        if (((5 & dirtyFlags) != 0)) {
            TextBinder.setText(this.firstLabel, secondValue);
        }
        if (firstValueFlags != 0) {
            TextBinder.setText(this.secondLabel, firstValue);
        }
    }

    @Override
    public final boolean k() {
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
    public final void m() {
        synchronized (this) {
            // Replaces all dirty bits with bit 2, so the next g() rewrites both labels whatever
            // changed before.
            this.mDirtyFlags = 4;
        }
        t();
    }

    @Override
    public final boolean r(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
