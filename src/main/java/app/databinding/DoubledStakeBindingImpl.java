/*
 * Shows or hides a single card depending on whether an integer value is positive. The card is the
 * only bound view. The view with the doubledStakeTextView id is found by id into slot 1 but gets
 * no expression. Bit 0x1 marks the value and 0x2 a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;

public final class DoubledStakeBindingImpl extends MaterialCardBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
            static {
                sViewsWithIds = new android.util.SparseIntArray();
                sViewsWithIds.put(R.id.doubledStakeTextView, 1);
            }

    public DoubledStakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private DoubledStakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.doubledStakeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final void applyDefaults() {
        // Resets the value to 0, which hides the card on the next pass.
        this.mValue = 0;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int value = mValue;
        boolean valueJavaLangIntegerGt0 = false;


        // Computed on every pass but used only when the value bit or the full-invalidation bit is
        // set. For example, a value of 2 gives true and shows the card, while 0 or a negative
        // value gives false.
        valueJavaLangIntegerGt0 = (value) > (0);
        if ((dirtyFlags & 0x3L) != 0) {

            com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.show(this.doubledStakeView, valueJavaLangIntegerGt0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
