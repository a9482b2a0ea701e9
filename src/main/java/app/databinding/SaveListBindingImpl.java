/*
 * Binds one text variable onto a text view in a layout that also holds a list view and a save
 * button found by id only. setText stores the value, sets bit 0x1, notifies id 72 and requests a
 * rebind. invalidateAll sets 0x2, and executeBindings writes the text whenever either bit is set.
 */
package app.databinding;


import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;

public final class SaveListBindingImpl extends ListViewBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
            static {
                sViewsWithIds = new android.util.SparseIntArray();
                // These views are id-only: mapBindings places them in slots 2 and 3 of the
                // four-slot array, after the root layout (0) and the text view (1).
                sViewsWithIds.put(R.id.Rv, 2);
                sViewsWithIds.put(R.id.save_btn, 3);
            }

    public SaveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SaveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ListView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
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
    public final void setText(java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshotting and clearing under the lock means a setText arriving mid-pass is bound
            // on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (72 == variableId) {
            // Null passes through the String cast and is stored like any other text.
            setText((java.lang.String) variable);
        }
        else {
            // Any id other than 72 is ignored and reported as not set.
            variableSet = false;
        }
        return variableSet;
    }
}
