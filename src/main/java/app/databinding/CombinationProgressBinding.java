/*
 * Shows one combination row's progress: a level label, a title, an event-count or completed text,
 * a won indicator and a progress bar. The four setters (label, row unit, progress, row) set bits
 * 0x4, 0x1, 0x2 and 0x8 in mDirtyFlags and request a rebind, and 0x10 is the full-rebind bit.
 * executeBindings derives each text from whichever inputs are dirty. It adds the temporary bit
 * 0x20 or 0x40 to its local copy of the flags to record whether the row unit is won, then writes
 * only the views whose inputs changed.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.belote.R;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.response.masterboard.CardsCombinationCaseRowUnitsItem;
import com.selvetia.belote.data.model.response.masterboard.CardsCombinationCaseRowsItem;
import com.selvetia.belote.view.CardCombinationProgressBar;
import com.google.android.material.textview.MaterialTextView;

public final class CombinationProgressBinding extends CardCombinationBinding2 {

    public final MaterialTextView titleView;
    public final MaterialTextView valueView;
    public final View wonIndicator;

    public CombinationProgressBinding(DataBindingComponent scb,
                                      View root) {
        this(scb, root, mapBindings(scb, root, 6,
                null, null));
    }

    private CombinationProgressBinding(DataBindingComponent scb,
                                       View root, Object[] bindings) {
        super(scb, root, (MaterialTextView) bindings[1]
                , (CardCombinationProgressBar) bindings[3]);
        this.labelView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The title, value text and won indicator sit in slots 2, 4 and 5 and are kept here, while
        // slots 1 and 3 go to the parent as the label and progress bar.
        this.titleView = (MaterialTextView) bindings[2];
        this.titleView.setTag(null);
        this.valueView = (MaterialTextView) bindings[4];
        this.valueView.setTag(null);
        this.wonIndicator = (View) bindings[5];
        this.wonIndicator.setTag(null);
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 alone lies inside every mask executeBindings tests, so it forces all views
            // to update.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
                                       int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void setLabel(String Label) {
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setRowUnit(CardsCombinationCaseRowUnitsItem RowUnit) {
        this.rowUnit = RowUnit;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setProgress(Integer Progress) {
        this.mProgress = Progress;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setRow(CardsCombinationCaseRowsItem Row) {
        this.row = Row;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardsCombinationCaseRowUnitsItem rowUnit = this.rowUnit;
        Integer progress = this.mProgress;
        String label = this.mLabel;
        CardsCombinationCaseRowsItem row = this.row;
        // 0x19 covers row unit, row and full rebind; the row is included because the count text
        // reads the row's event count.
        long rowUnitDirty = dirtyFlags & 0x19L;
        boolean rowUnitPlayerWon;
        if (rowUnitDirty != 0) {
            if (rowUnit != null) {
                rowUnitPlayerWon = rowUnit.getPlayerWon();
            } else {
                // A null row unit counts as not won, so the count text is shown.
                rowUnitPlayerWon = false;
            }
            if (rowUnitDirty != 0) {
                if (rowUnitPlayerWon) {
                    // 0x40 and 0x20 exist only in this local copy. 0x20 is what later lets the
                    // count text be built, and 0x40 leads to the completed text.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            rowUnitPlayerWon = false;
        }
        String noText = null;
        long progressDirty = dirtyFlags & 0x1aL;
        String progressLabel;
        int progressValue;
        boolean rowPlayerWon;
        if (progressDirty != 0) {
            // The level text is rebuilt only when progress or a full rebind is dirty, so a row
            // change alone keeps the old label.
            progressLabel = (dirtyFlags & 0x12L) != 0 ? this.labelView.getResources().getString(R.string.masterboard_lvl, progress) : null;
            // A null progress unboxes to 0.
            progressValue = ViewDataBinding.safeUnbox(progress);
            if ((dirtyFlags & 0x18L) != 0 && row != null) {
                rowPlayerWon = row.getPlayerWon();
            } else {
                rowPlayerWon = false;
            }
        } else {
            progressLabel = null;
            progressValue = 0;
            rowPlayerWon = false;
        }
        long labelDirty = dirtyFlags & 0x14L;
        String eventCountText;
        // For example, a row with 3 events and a unit needing 5 gives "3 / 5"; a missing row or
        // unit contributes 0.
        if ((dirtyFlags & 0x20L) != 0) {
            int requiredQuantity = rowUnit != null ? rowUnit.getRequiredQuantityForWin() : 0;
            eventCountText = String.format("%d / %d", Integer.valueOf(row != null ? row.getPlayerEventCount() : 0), Integer.valueOf(requiredQuantity));
        } else {
            eventCountText = null;
        }
        long valueDirty = dirtyFlags & 0x19L;
        // A won row unit shows the completed string instead of the count. When none of row unit,
        // row or full rebind is dirty, the value view is not touched.
        String valueText = valueDirty != 0 ? rowUnitPlayerWon ? valueView.getResources().getString(R.string.completed) : eventCountText : noText;
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, progressLabel);
        }
        if (labelDirty != 0) {
            TextViewBindingAdapter.setText(this.titleView, label);
        }
        if (valueDirty != 0) {
            TextViewBindingAdapter.setText(this.valueView, valueText);
        }
        // The indicator follows the row's own won flag, not the row unit's, and is hidden when the
        // row is null.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdaptersKt.show(this.wonIndicator, rowPlayerWon);
        }
        if (progressDirty != 0) {
            // Runs when progress, row or full rebind is dirty, and hands both the row and the
            // unboxed progress to the adapter.
            ViewBindingAdaptersKt.setMainProgress(this.progressBar, row, progressValue);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1, 36, 55 and 59 reach the four setters; other ids return false.
        if (1 == variableId) {
            setLabel((String) variable);
        }
        else if (36 == variableId) {
            setRowUnit((CardsCombinationCaseRowUnitsItem) variable);
        }
        else if (55 == variableId) {
            setProgress((Integer) variable);
        }
        else if (59 == variableId) {
            setRow((CardsCombinationCaseRowsItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
