/*
 * Binds a picker screen whose only bound value is a label shown in the title text view. The number
 * picker and save button are handed to the base class but receive no bound values. setLabel marks
 * bit 0x1 and requests a rebind. executeBindings writes the text when that bit or the initial bit
 * 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;
import com.google.android.material.textview.MaterialTextView;

public final class NumberPickerBinding extends NumberPickerBindingBase {

    /**
     * Maps layout ids to array slots for views that carry an id but no binding expression, so
     * mapBindings can still place the picker at slot 2 and the save button at slot 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.numberPicker, 2);
        sViewsWithIds.put(R.id.save_btn, 3);
    }
    // dirty flag: 0x1 label, 0x2 initial binding
    public long dirtyFlags = -1L;
    public NumberPickerBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root layout 0, title 1, picker 2, save button 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private NumberPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (NumberPicker) bindings[2]
            , (AppCompatButton) bindings[3]
            , (MaterialTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The initial bit alone is enough for the first pass to write the label.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 72 is notified here and is the id setVariable accepts for the label.
        notifyPropertyChanged(72);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // label
        String label = this.mLabel;

        // Mask 0x3 covers the label bit and the initial bit; a null label passes through as null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, label);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, and a non-String value throws ClassCastException.
        if (72 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
