/*
 * Concrete binding that pushes three variables into a title TextView and a value TextView: a
 * primary string, a secondary string and a visibility flag. Each setter stores its value, sets its
 * own bit in dirtyFlags under the object lock, notifies property listeners and asks for a rebind.
 * executeBindings later takes and clears the bits in one locked step and writes only the views
 * whose bits are set. invalidateAll sets a fourth bit that every mask includes, so one full pass
 * writes all three targets.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.selvetia.belote.R;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;

public final class ConditionalTextBinding extends ConstraintTextBinding {
    /**
     * Bit 1 is visible, bit 2 is secondaryText, bit 4 is primaryText and bit 8 is a full
     * invalidation; every read and write goes through synchronized(this).
     */
    public long dirtyFlags;

    public ConditionalTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // Receives the layout's views, mapped once by the public constructor
    private ConditionalTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        // -1 marks every bit dirty until the invalidateAll call below replaces it with bit 8
        // alone.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        // Tagging the root with this binding lets data binding find the binding again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setPrimaryText(String primaryText) {
        this.mPrimaryText = primaryText;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        // Binding id of the "primaryText" variable
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void setSecondaryText(String secondaryText) {
        this.mSecondaryText = secondaryText;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Binding id of the "secondaryText" variable
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public void setVisible(boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Binding id of the "visible" variable
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty = 0L;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter that runs after this point
            // sets its bit afresh and schedules another pass, so its change is not lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean visible = this.mVisible;
        String secondaryText = this.mSecondaryText;
        String primaryText = this.mPrimaryText;
        // Each mask pairs one variable's bit with bit 8: 9 = 1|8 for visible, 10 = 2|8 for
        // secondaryText, 12 = 4|8 for primaryText. For example, after only setSecondaryText, dirty
        // is 2, so only valueView is written.
        long visibility = 9L & dirty;
        long textPriority = (10L & dirty);
        if ((12L & dirty) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, primaryText);
        }

        if ((visibility) != 0L) {
            // The visible flag goes only to titleView through the show adapter; valueView and
            // container are not touched.
            ViewBindingAdaptersKt.show(this.titleView, visible);
        }

        if ((textPriority) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, secondaryText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending variable bits, which loses nothing
            // because bit 8 alone satisfies all three masks.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Routes a generic variable id to its setter, and returns false for an id this layout does
        // not declare so the caller can tell the variable was not applied.
        boolean variableSet = true;
        if (20 == variableId) {
            setPrimaryText((String) variable);
        }
        else if (42 == variableId) {
            setSecondaryText((String) variable);
        }
        else if (64 == variableId) {
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
