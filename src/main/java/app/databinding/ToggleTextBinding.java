/*
 * Binds two strings to two text views and hides their container while a Boolean checked value is
 * true. Each of the three setters stores its value, sets its own bit (checked 1, first text 2,
 * second text 4) and requests a rebind. invalidateAll sets bit 8, which lies in every mask.
 * executeBindings copies and clears the bits, then updates only the views whose masks match.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ToggleTextBinding extends TextPairBinding3 {

    public final LinearLayout container;
    public long dirtyFlags = -1L;

    public ToggleTextBinding(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the LinearLayout root kept in container; slots 1 and 2 are the text views
        // given to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ToggleTextBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (TextView) objects[1], (TextView) objects[2]);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.container = (LinearLayout) objects[0];
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone makes the next pass match 0x9, 0xa and 0xc, so both texts and the
            // visibility are all rewritten.
            dirtyFlags = 8L;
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
    public final void setFirstText(String firstText) {
        this.firstText = firstText;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setSecondText(String secondText) {
        this.secondText = secondText;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean checked = this.checked;
        String firstText = this.firstText;
        String secondText = this.secondText;
        int containerVisibility = 0;
        boolean isChecked = false;

        if ((dirtyFlags & 0x9L) != 0) {
            // A null checked unboxes to false, so the container stays visible until checked is set
            // to true.
            isChecked = ViewDataBinding.safeUnbox(checked);
            if ((dirtyFlags & 0x9L) != 0) {
                if (isChecked) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // The row is hidden while checked
            containerVisibility = (isChecked) ? View.GONE : View.VISIBLE;
        }
        // Mask 0xa is bit 2 or bit 8. For example, setSecondText alone leaves bit 4, and 4 & 0xa =
        // 0 skips the first text while 4 & 0xc = 4 updates the second.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.firstView, firstText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.secondView, secondText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // This uses the same 0x9 mask as the block that computed containerVisibility, so the
            // value set here always comes from the current checked state.
            this.container.setVisibility(containerVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; unknown ids return
        // false.
        if (24 == variableId) {
            setFirstText((String) variable);
        }
        else if (25 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (80 == variableId) {
            setSecondText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
