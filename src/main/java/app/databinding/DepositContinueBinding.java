/*
 * Binds a layout of two material buttons and three other views, with no variables and nothing
 * observed. The constructor maps the view tree into an array, hands both buttons to the
 * superclass, tags the root view with this binding and schedules a first pass. Every later pass
 * only clears the dirty flags, so this class never sets listeners, text or state on the buttons.
 */
package app.databinding;

import com.selvetia.belote.R;

public final class DepositContinueBinding extends TwoButtonBinding  {

    public static final android.util.SparseIntArray sViewIdMap;
    static {
        // Each view id maps to its slot in the bindings array; slots 4 and 5 are the buttons given
        // to the superclass, and slot 0 is the root.
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.copyRight, 1);
        sViewIdMap.put(R.id.imageView2, 2);
        sViewIdMap.put(R.id.materialTextView, 3);
        sViewIdMap.put(R.id.btnDeposit, 4);
        sViewIdMap.put(R.id.btnContinue, 5);
    }

    public DepositContinueBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        // Six slots: the root at 0 plus the five views from sViewIdMap. There are no included
        // layouts, so null is passed.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewIdMap));
    }
    private DepositContinueBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, Object[] bindings) {
        super(bindingComponent, view
            ,(com.google.android.material.button.MaterialButton) bindings[5]
            ,(com.google.android.material.button.MaterialButton) bindings[4]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets a later lookup from the root view return this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag; hasPendingBindings reports true until executeBindings sets the
            // flags back to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
