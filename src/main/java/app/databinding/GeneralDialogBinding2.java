/*
 * Binds a GeneralDialogData to a dialog's two text views and two buttons, each set from a string
 * resource id held by the data object. setDialogData sets bit 1 and invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock. When either bit is present, it
 * rewrites all four texts together, so no view has its own dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;
import com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt;
import com.selvetia.belote.data.GeneralDialogData;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class GeneralDialogBinding2 extends GeneralDialogBinding {
    public long dirtyFlags;

    public GeneralDialogBinding2(DataBindingComponent bindingComponent, View view) {
        // Five slots, all found by binding tag: 0 is the root ConstraintLayout, 1 and 2 are text
        // views, and 3 and 4 are buttons.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    @Override
    public final void setDialogData(GeneralDialogData generalDialogData) {
        this.mDialogData = generalDialogData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        int titleResId;
        int confirmButtonTextResId;
        int messageResId;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GeneralDialogData generalDialogData = this.mDialogData;
        int cancelButtonTextResId = 0;
        // Mask 3 is dialog data or all. A null GeneralDialogData leaves all four ids at 0. For
        // example, setDialogData(null) gives dirty 1, so each view receives resource id 0 through
        // setTextByResId.
        if ((dirty & 3) == 0 || generalDialogData == null) {
            titleResId = 0;
            cancelButtonTextResId = 0;
            confirmButtonTextResId = 0;
            messageResId = 0;
        } else {
            messageResId = generalDialogData.getMessageResId();
            titleResId = generalDialogData.getTitleResId();
            cancelButtonTextResId = generalDialogData.getCancelButtonTextResId();
            confirmButtonTextResId = generalDialogData.getConfirmButtonTextResId();
        }
        // All four views are written in one branch, and onFieldChange ignores changes inside the
        // data object. Changing a field of the data therefore needs another setDialogData call
        // before the texts refresh.
        if ((dirty & 3) != 0) {
            TextViewBindingAdaptersKt.setTextByResId(this.cancel, cancelButtonTextResId);
            TextViewBindingAdaptersKt.setTextByResId(this.confirm, confirmButtonTextResId);
            TextViewBindingAdaptersKt.setTextByResId(this.titleText, messageResId);
            TextViewBindingAdaptersKt.setTextByResId(this.messageText, titleResId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Bit 2 forces the next executeBindings to write all four texts even if no dialog data has
        // been set, in which case each gets id 0.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private GeneralDialogBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[3], (MaterialButton) bindings[4], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setDialogData((GeneralDialogData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
