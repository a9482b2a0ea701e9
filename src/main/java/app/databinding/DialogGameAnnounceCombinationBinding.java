/*
 * Drives the announce popup. It owns eight included combination buttons, hands each a fixed
 * combination and the shared callback, and sets the visibility of two rows and of the error text
 * from three flags and a title. Setters set one dirty bit each and request a rebind, while
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach into every button.
 * executeBindings applies the popup's own changes first and then runs each button's pending
 * bindings in the same pass, so values just handed down appear at once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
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
 * Announce-combination popup: eight included combination buttons in three rows (tierces, fifties,
 * hundred and four cards). expanded keeps only the tierce row, enable drops the last row, and
 * selected shows title as the error line.
 */
public final class DialogGameAnnounceCombinationBinding extends CombinationPopupBinding {
    /**
     * Tells mapBindings which slots hold included layouts, so those slots get child bindings
     * instead of plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // slots: 0 root, 1 container, 2 header, 3-5 rows, 6 error text, 7-14 the buttons
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 3's layout includes buttons in slots 7 to 9, slot 4's in 10 and 11, and slot 5's in
        // 12 to 14, all with the same button layout.
        sIncludes.setIncludes(3, new String[]{"layout_button_combination", "layout_button_combination", "layout_button_combination"},
                new int[]{7, 8, 9},
                new int[]{R.layout.layout_button_combination, R.layout.layout_button_combination, R.layout.layout_button_combination});
        sIncludes.setIncludes(4, new String[]{"layout_button_combination", "layout_button_combination"},
                new int[]{10, 11},
                new int[]{R.layout.layout_button_combination, R.layout.layout_button_combination});
        sIncludes.setIncludes(5, new String[]{"layout_button_combination", "layout_button_combination", "layout_button_combination"},
                new int[]{12, 13, 14},
                new int[]{R.layout.layout_button_combination, R.layout.layout_button_combination, R.layout.layout_button_combination});
        sViewsWithIds = new SparseIntArray();
        // The header has a view id rather than a binding tag, so it is mapped into slot 2 through
        // this table.
        sViewsWithIds.put(R.id.header, 2);
    }

    // 0x1-0x80 the included buttons, 0x100 callback, 0x200 enable, 0x400 expanded, 0x800 selected,
    // 0x1000 title, 0x2000 full rebind
    public long mDirtyFlags = -1L;

    public DialogGameAnnounceCombinationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private DialogGameAnnounceCombinationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CombinationChoiceBinding) bindings[8], (CombinationChoiceBinding) bindings[9],
                (CombinationChoiceBinding) bindings[10], (CombinationChoiceBinding) bindings[14],
                (CombinationChoiceBinding) bindings[11], (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[0], (LinearLayout) bindings[5],
                (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[1],
                (TextView) bindings[2], (CombinationChoiceBinding) bindings[12],
                (CombinationChoiceBinding) bindings[13], (CombinationChoiceBinding) bindings[7],
                (TextView) bindings[6]);
        this.content.setTag(null);
        this.container.setTag(null);
        this.combinationFour.setTag(null);
        this.combinationSix.setTag(null);
        this.combinationSeven.setTag(null);
        this.optionsLayout.setTag(null);
        // Marking each button as contained routes its rebind requests through this binding, so its
        // changes run from this executeBindings.
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.arrowView);
        setContainedBinding(this.chevronView);
        setContainedBinding(this.collapsedLayout);
        setContainedBinding(this.combinationFive);
        setContainedBinding(this.expandedLayout);
        setContainedBinding(this.footerLayout);
        setContainedBinding(this.combinationEight);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** The buttons in slot order 7 to 14. */
    private CombinationChoiceBinding[] buttons() {
        // Builds a fresh array on each call, in the order executeBindings pairs with the
        // Combination constants.
        return new CombinationChoiceBinding[]{headerLayout, arrowView, chevronView, collapsedLayout,
                combinationFive, expandedLayout, footerLayout, combinationEight};
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full bit 0x2000 is part of every mask in executeBindings. Each button is
            // invalidated too, so it also redraws fully in the same pass.
            mDirtyFlags = 0x2000L;
        }
        for (CombinationChoiceBinding button : buttons()) {
            button.invalidateAll();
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
        // Pending work in any button counts as pending here, because the buttons are executed from
        // this binding.
        for (CombinationChoiceBinding button : buttons()) {
            if (button.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setOnCombinationChosen((OnCombinationChosenCallBack) variable);
        }
        else if (33 == variableId) {
            // Ids 33, 32 and 31 unbox the value, so a null or non-boolean value fails here before
            // the setter is reached. Unknown ids return false.
            setEnable((boolean) variable);
        }
        else if (32 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (31 == variableId) {
            setSelected((boolean) variable);
        }
        else if (28 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnCombinationChosen(@Nullable OnCombinationChosenCallBack onCombinationChosen) {
        this.mOnCombinationChosen = onCombinationChosen;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public void setEnable(boolean enable) {
        this.mEnable = enable;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each button gets the same lifecycle owner as the popup.
        for (CombinationChoiceBinding button : buttons()) {
            button.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 7 map to bits 0x1 to 0x80. Those bits enter no mask in executeBindings, so
        // such a change only leads to the buttons' own bindings being run at the end.
        if (localFieldId >= 0 && localFieldId < 8 && fieldId == com.selvetia.belote.BR._all) {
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
        CombinationChoiceBinding[] buttons = buttons();
        if ((dirtyFlags & 0x2000L) != 0) {
            // values() is in declaration order and must hold at least eight constants, since
            // button i gets constant i. Reordering the enum or buttons() changes which button
            // shows which combination.
            Combination[] combinations = Combination.values();
            for (int i = 0; i < buttons.length; i++) {
                buttons[i].setCombination(combinations[i]);
            }
        }
        // 0x2100 covers the callback bit and the full bit. Every button gets the same callback,
        // and a null callback reaches each button as is.
        if ((dirtyFlags & 0x2100L) != 0) {
            for (CombinationChoiceBinding button : buttons) {
                button.setCallback(mOnCombinationChosen);
            }
        }
        // 0x2600 is enable, expanded and full. Example: expanded false with enable true gives
        // combinationSix VISIBLE and combinationSeven GONE, and expanded true hides both whatever
        // enable is.
        if ((dirtyFlags & 0x2600L) != 0) {
            // only the tierces while expanded; the hundred and four-card row also goes with enable
            this.combinationSix.setVisibility(mExpanded ? View.GONE : View.VISIBLE);
            this.combinationSeven.setVisibility(mExpanded || mEnable ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // While not selected the view is GONE, so a set title is kept but not shown.
            this.optionsLayout.setVisibility(mSelected ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // Mask 0x3000 is the title bit and the full bit; a null title is passed to the adapter
            // as is.
            TextViewBindingAdapter.setText(this.optionsLayout, mTitle);
        }
        for (CombinationChoiceBinding button : buttons) {
            // Runs after the assignments above, so each button binds the combination and callback
            // it was just given.
            executeBindingsOn(button);
        }
    }
}
