/*
 * Binds one row of a card-combination display, made of a text label and a custom progress bar,
 * from a row item, a row-unit item, a label string and a progress value. Every setter is abstract
 * and left to a subclass. Only the label and progress have getters, so row and rowUnit are read
 * through their public fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.response.masterboard.CardsCombinationCaseRowUnitsItem;
import com.selvetia.belote.data.model.response.masterboard.CardsCombinationCaseRowsItem;
import com.selvetia.belote.view.CardCombinationProgressBar;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardCombinationBinding2 extends ViewDataBinding {

    public final MaterialTextView labelView;
    public final CardCombinationProgressBar progressBar;

    public CardsCombinationCaseRowUnitsItem rowUnit;
    public CardsCombinationCaseRowsItem row;
    public Integer mProgress;
    public String mLabel;

    public CardCombinationBinding2(Object fieldBinding, View root, MaterialTextView labelView, CardCombinationProgressBar progressBar) {
        // A count of zero means the base class watches no observable fields for this layout.
        super(fieldBinding, root, 0);

        this.labelView = labelView;
        this.progressBar = progressBar;
    }

    public abstract void setLabel(@Nullable final String label);
    public abstract void setRow(@Nullable final CardsCombinationCaseRowsItem row);
    public abstract void setRowUnit(@Nullable final CardsCombinationCaseRowUnitsItem rowUnit);
    public abstract void setProgress(@Nullable final Integer progress);

    public String getLabel() {
        return mLabel;
    }

    public Integer getProgress() {
        return mProgress;
    }
}
