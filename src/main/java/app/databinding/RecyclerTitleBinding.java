/*
 * Concrete binding for a layout with a RecyclerView and a text view that shows a title string in
 * the text view. setTitle stores the value, sets dirty bit 1 and requests a rebind.
 * executeBindings copies mTitle into emptyView when bit 1 or the full-invalidate bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.R;
import com.google.android.material.textview.MaterialTextView;


public final class RecyclerTitleBinding extends TextRecyclerBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 1 is a new title and bit 2 a full invalidate; the initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    public RecyclerTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings finds three views and no includes: the root ConstraintLayout at index 0, the
        // text view at 1 and the RecyclerView at 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    // Receives the layout's views, mapped once by the public constructor.
    private RecyclerTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[2], (MaterialTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // The RecyclerView is located by its id Rv and stored at index 2.
        viewIds.put(R.id.Rv, 2);
    }

    @Override
    public final void setTitle(String title2) {
        this.mTitle = title2;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // 72 matches the id that setVariable accepts for the title.
        notifyPropertyChanged(72);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title3 = this.mTitle;
        // For example, setTitle("Tables") leaves dirtyFlags at 1; 1 & 3 is nonzero, so the text is
        // set. A null title is passed to setText as null.
        if ((dirtyFlags2 & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyView, title3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        // No observable fields are registered, so no change notification can mark this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (72 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
