/*
 * Drives the open-belote announce popup. Four included rows each get a fixed combination and the
 * shared callback, and three flags plus a subtitle set the rows' visibility and the error line.
 * Setters set one dirty bit and request a rebind, while invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into the rows. executeBindings applies the popup's changes, then
 * runs each row's pending bindings in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.game.popup.OnCombinationChosenCallBack;
import com.selvetia.belote.data.model.enums.Combination;

/**
 * Open-belote announce popup: four included combination rows (tierce, fifty, hundred, four
 * cards). collapsed keeps only the tierce, selected drops hundred and four cards, and enabled
 * shows the subtitle as the error line.
 */
public final class DialogGameAnnounceCombinationOpenBeloteBinding extends CombinationPopupBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no view outside the six slots is collected by id.
     */
    public static final SparseIntArray sViewsWithIds = null;

    static {
        // slots: 0 root container, 1 error text, 2-5 the rows
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root in slot 0 includes the four rows into slots 2 to 5, all with the same row
        // layout.
        sIncludes.setIncludes(0, new String[]{"layout_button_combination_open_belote", "layout_button_combination_open_belote",
                        "layout_button_combination_open_belote", "layout_button_combination_open_belote"},
                new int[]{2, 3, 4, 5},
                new int[]{R.layout.layout_button_combination_open_belote, R.layout.layout_button_combination_open_belote,
                        R.layout.layout_button_combination_open_belote, R.layout.layout_button_combination_open_belote});
    }

    // 0x1-0x8 the included rows, 0x10 callback, 0x20 subtitle, 0x40 collapsed, 0x80 enabled,
    // 0x100 selected, 0x200 full rebind
    public long mDirtyFlags = -1L;

    public DialogGameAnnounceCombinationOpenBeloteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogGameAnnounceCombinationOpenBeloteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CombinationItemBindingBase) bindings[2], (CombinationItemBindingBase) bindings[3],
                (CombinationItemBindingBase) bindings[4], (ConstraintLayout) bindings[0],
                (TextView) bindings[1], (CombinationItemBindingBase) bindings[5]);
        this.container.setTag(null);
        this.titleText.setTag(null);
        // Contained rows send their rebind requests through this binding, which executes them at
        // the end of its own pass.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        setContainedBinding(this.thirdItem);
        setContainedBinding(this.fourthItem);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** The rows in slot order 2 to 5. */
    private CombinationItemBindingBase[] items() {
        return new CombinationItemBindingBase[]{firstItem, secondItem, thirdItem, fourthItem};
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x200 is in every mask below, and invalidating each row makes it rebind fully as
            // well.
            mDirtyFlags = 0x200L;
        }
        for (CombinationItemBindingBase item : items()) {
            item.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (CombinationItemBindingBase item : items()) {
            if (item.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setCallback((OnCombinationChosenCallBack) variable);
        }
        else if (72 == variableId) {
            setSubtitle((String) variable);
        }
        else if (32 == variableId) {
            // Ids 32, 33 and 31 unbox their value, so null fails before any setter runs. Unknown
            // ids return false.
            setCollapsed((boolean) variable);
        }
        else if (33 == variableId) {
            setEnabled((boolean) variable);
        }
        else if (31 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable OnCombinationChosenCallBack callback) {
        this.mCallback = callback;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(72);
        requestRebind();
    }

    @Override
    public void setCollapsed(boolean collapsed) {
        this.mCollapsed = collapsed;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        for (CombinationItemBindingBase item : items()) {
            item.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Row slots 0 to 3 set bits 0x1 to 0x8, which no mask below checks; such a change only
        // causes the rows' own bindings to run.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == com.selvetia.belote.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CombinationItemBindingBase[] items = items();
        // Each row always shows the same fixed combination, and it is set on a full rebind only.
        if ((dirtyFlags & 0x200L) != 0) {
            this.firstItem.setCombination(Combination.TIERCE1);
            this.secondItem.setCombination(Combination.FIFTY1);
            this.thirdItem.setCombination(Combination.HUNDRED);
            this.fourthItem.setCombination(Combination.FOURCARDS1);
        }
        // 0x210 covers the callback bit and the full bit. The callback goes to all four rows, null
        // included.
        if ((dirtyFlags & 0x210L) != 0) {
            for (CombinationItemBindingBase item : items) {
                item.setCallback(mCallback);
            }
        }
        // 0x340 is collapsed, selected and full. Example: collapsed false with selected true shows
        // the second row and hides the third and fourth. Collapsed true hides all three and leaves
        // only the first.
        if ((dirtyFlags & 0x340L) != 0) {
            // only the tierce while collapsed; hundred and four cards also go with selected
            this.secondItem.getRoot().setVisibility(mCollapsed ? View.GONE : View.VISIBLE);
            int lastRows = mCollapsed || mSelected ? View.GONE : View.VISIBLE;
            this.thirdItem.getRoot().setVisibility(lastRows);
            this.fourthItem.getRoot().setVisibility(lastRows);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // 0x280 covers the enabled bit and the full bit; the error line shows only while
            // enabled is true.
            this.titleText.setVisibility(mEnabled ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The subtitle is written even while the line is hidden, so it is current when enabled
            // turns true.
            TextViewBindingAdapter.setText(this.titleText, mSubtitle);
        }
        for (CombinationItemBindingBase item : items) {
            // Row bindings run last so they pick up the combination and callback set above.
            executeBindingsOn(item);
        }
    }
}
