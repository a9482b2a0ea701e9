/*
 * Shows or hides an icon from a Boolean selected value, and switches the backgrounds of ten text
 * views between two drawables from a Boolean expanded value. Each setter stores its value, sets
 * its own dirty bit (expanded 1, selected 2) and requests a rebind, while invalidateAll sets bit
 * 4. executeBindings takes a snapshot of the bits and touches only the views whose inputs changed.
 * The root frame and the view mapped through ID_INDEX_MAP take part in slot mapping, with the
 * icon, label and value texts and the mapped layout handed to the superclass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.content.res.AppCompatResources;

public final class JackpotBinding2 extends JackpotNumberViewBinding {

    /**
     * Maps the jackpotLayout view ID to slot 12 of the bound-view array, so mapBindings puts that
     * view where the constructor expects its LinearLayout argument.
     */
    public static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();

    static {
        ID_INDEX_MAP.put(R.id.jackpotLayout, 12);
    }

    public final MaterialTextView prizeTextOne;
    public final MaterialTextView prizeTextTwo;
    public final MaterialTextView prizeTextThree;
    public final MaterialTextView prizeTextFour;
    public final MaterialTextView prizeTextFive;
    public final MaterialTextView prizeTextSix;
    public final MaterialTextView prizeTextSeven;
    public final MaterialTextView prizeTextEight;
    public long dirtyFlags = -1L;

    public JackpotBinding2(DataBindingComponent bindingComponent, View view) {
        // Thirteen slots: 0 is the root frame, 1 the icon, 2 and 3 the label and value texts, 4 to
        // 11 the eight prize texts, and 12 the jackpotLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, ID_INDEX_MAP));
    }

    private JackpotBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (AppCompatImageView) objects[1], (LinearLayout) objects[12], (MaterialTextView) objects[2], (MaterialTextView) objects[3]);
        this.iconView.setTag(null);
        ((FrameLayout) objects[0]).setTag(null);
        // Prize texts one and two come from slots 10 and 11, while three to eight come from slots
        // 4 to 9, so slot order does not follow the field names; keep each pair matched to the
        // layout when views change.
        this.prizeTextOne = (MaterialTextView) objects[10];
        this.prizeTextOne.setTag(null);
        this.prizeTextTwo = (MaterialTextView) objects[11];
        this.prizeTextTwo.setTag(null);
        this.prizeTextThree = (MaterialTextView) objects[4];
        this.prizeTextThree.setTag(null);
        this.prizeTextFour = (MaterialTextView) objects[5];
        this.prizeTextFour.setTag(null);
        this.prizeTextFive = (MaterialTextView) objects[6];
        this.prizeTextFive.setTag(null);
        this.prizeTextSix = (MaterialTextView) objects[7];
        this.prizeTextSix.setTag(null);
        this.prizeTextSeven = (MaterialTextView) objects[8];
        this.prizeTextSeven.setTag(null);
        this.prizeTextEight = (MaterialTextView) objects[9];
        this.prizeTextEight.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 4 alone; because 4 is in both the 0x5 and 0x6
            // masks, the next pass rewrites every background and the icon visibility.
            dirtyFlags = 4L;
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
    public final void setExpanded(Boolean expanded) {
        // Bit 1 feeds only the 0x5 mask, so changing expanded reloads the ten backgrounds but
        // leaves the icon untouched.
        this.mExpanded = expanded;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected) {
        // Bit 2 feeds only the 0x6 mask; for example, a pass with bit 2 alone gives 2 & 0x5 = 0
        // and 2 & 0x6 = 2, so only show is called on the icon.
        this.mSelected = selected;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean expanded = this.mExpanded;
        Boolean selected = this.mSelected;
        Drawable prizeTextOneBackground = null;
        Drawable prizeTextTwoBackground = null;
        Drawable prizeTextThreeBackground = null;
        Drawable prizeTextFourBackground = null;
        Drawable prizeTextFiveBackground = null;
        Drawable prizeTextSixBackground = null;
        Drawable prizeTextSevenBackground = null;
        Drawable prizeTextEightBackground = null;
        Drawable labelViewBackground = null;
        Drawable valueViewBackground = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset expanded picks
            // bg_jackpot_background for every view.
            boolean isExpanded = ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0x5L) != 0) {
                if (isExpanded) {
                    dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x400000L;
                } else {
                    dirtyFlags |= 8L | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L;
                }
            }

            // Expanded rows use the highlighted first-item background
            prizeTextFourBackground = (isExpanded) ? AppCompatResources.getDrawable(prizeTextFour.getContext(), R.drawable.bg_jackpot_first_item) : AppCompatResources.getDrawable(prizeTextFour.getContext(), R.drawable.bg_jackpot_background);
            // Each drawable is loaded through the context of the view that will use it, via
            // AppCompatResources.
            valueViewBackground = (isExpanded) ? AppCompatResources.getDrawable(valueView.getContext(), R.drawable.bg_jackpot_first_item) : AppCompatResources.getDrawable(valueView.getContext(), R.drawable.bg_jackpot_background);
            prizeTextSixBackground = (isExpanded) ? AppCompatResources.getDrawable(prizeTextSix.getContext(), R.drawable.bg_jackpot_first_item) : AppCompatResources.getDrawable(prizeTextSix.getContext(), R.drawable.bg_jackpot_background);
            prizeTextEightBackground = (isExpanded) ? AppCompatResources.getDrawable(prizeTextEight.getContext(), R.drawable.bg_jackpot_first_item) : AppCompatResources.getDrawable(prizeTextEight.getContext(), R.drawable.bg_jackpot_background);
            prizeTextOneBackground = (isExpanded) ? AppCompatResources.getDrawable(prizeTextOne.getContext(), R.drawable.bg_jackpot_first_item) : AppCompatResources.getDrawable(prizeTextOne.getContext(), R.drawable.bg_jackpot_background);
            prizeTextFiveBackground = (isExpanded) ? AppCompatResources.getDrawable(prizeTextFive.getContext(), R.drawable.bg_jackpot_first_item) : AppCompatResources.getDrawable(prizeTextFive.getContext(), R.drawable.bg_jackpot_background);
            prizeTextThreeBackground = (isExpanded) ? AppCompatResources.getDrawable(prizeTextThree.getContext(), R.drawable.bg_jackpot_first_item) : AppCompatResources.getDrawable(prizeTextThree.getContext(), R.drawable.bg_jackpot_background);
            labelViewBackground = (isExpanded) ? AppCompatResources.getDrawable(labelView.getContext(), R.drawable.bg_jackpot_first_item) : AppCompatResources.getDrawable(labelView.getContext(), R.drawable.bg_jackpot_background);
            prizeTextSevenBackground = (isExpanded) ? AppCompatResources.getDrawable(prizeTextSeven.getContext(), R.drawable.bg_jackpot_first_item) : AppCompatResources.getDrawable(prizeTextSeven.getContext(), R.drawable.bg_jackpot_background);
            prizeTextTwoBackground = (isExpanded) ? AppCompatResources.getDrawable(prizeTextTwo.getContext(), R.drawable.bg_jackpot_first_item) : AppCompatResources.getDrawable(prizeTextTwo.getContext(), R.drawable.bg_jackpot_background);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // selected is passed to show as given, null included; no unboxing happens on this
            // path.
            ViewBindingAdaptersKt.show(this.iconView, selected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // These writes share the 0x5 mask with the block that computed the drawables, so each
            // background set here was just loaded above rather than left at its initial null.
            this.prizeTextOne.setBackground(prizeTextOneBackground);
            this.prizeTextTwo.setBackground(prizeTextTwoBackground);
            this.prizeTextThree.setBackground(prizeTextThreeBackground);
            this.prizeTextFour.setBackground(prizeTextFourBackground);
            this.prizeTextFive.setBackground(prizeTextFiveBackground);
            this.prizeTextSix.setBackground(prizeTextSixBackground);
            this.prizeTextSeven.setBackground(prizeTextSevenBackground);
            this.prizeTextEight.setBackground(prizeTextEightBackground);
            this.labelView.setBackground(labelViewBackground);
            this.valueView.setBackground(valueViewBackground);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 32 and 62 are the ones the setters pass to notifyPropertyChanged; any other id
        // returns false to report that this binding has no such variable.
        boolean variableSet = true;
        if (32 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (62 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
