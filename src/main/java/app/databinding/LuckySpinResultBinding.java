/*
 * Shows the outcome of a lucky spin: a header and two texts formatted from the winning position's
 * factor, and a win-count text built from the position and the win amount. setViewModel supplies
 * the view model. Each pass of executeBindings reads its two LiveData objects, registers them in
 * observer slots 0 and 1 and takes their current values. When either LiveData emits, onFieldChange
 * marks the matching bit and another pass is scheduled, so the texts follow the view model with no
 * extra calls. All flag reads and writes happen under the object lock.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.luckyspin.LuckySpinViewModel;
import com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt;
import com.selvetia.belote.data.model.response.takeRisk.SpinWinningPosition;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import app.util.AmountFormatter;

/**
 * Binds the lucky-spin result. Bits: 1 = win position LiveData, 2 = win amount LiveData, 4 = view
 * model, 8 = invalidate.
 */
public final class LuckySpinResultBinding extends LuckySpinBinding3 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no layout tag are found by id and placed at these slots, after the
        // tag-mapped slots 0 to 4.
        sViewsWithIds.put(R.id.luckySpinOkButton, 5);
        sViewsWithIds.put(R.id.luckySpinReSpinButton, 6);
    }

    public final MaterialTextView winCountText;
    public long dirtyFlags = -1L;

    public LuckySpinResultBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // The array length 7 must exceed the largest index used, which is 6 for the re-spin
        // button.
        this(component, view, mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private LuckySpinResultBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order: slots 1, 5, 0, 2
        // and 3 are passed in that order.
        super(component, view, (MaterialTextView) bindings[1], (MaterialButton) bindings[5], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3]);
        final MaterialButton resultButton2 = (MaterialButton) bindings[6];
        // The mapping tags are cleared once the views are found; the root then carries this
        // binding under R.id.dataBinding.
        this.titleText.setTag(null);
        this.winCountText = (MaterialTextView) bindings[4];
        this.winCountText.setTag(null);
        this.resultContainer.setTag(null);
        this.prizeText.setTag(null);
        this.hintText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;

        String details = null;
        LiveData<SpinWinningPosition> winNumberLiveData = null;
        SpinWinningPosition winningNumber = null;
        LiveData<Double> winAmountLiveData = null;
        double unboxedWinAmount = 0.0d;
        String prizeCount = null;
        Double winAmount = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        LuckySpinViewModel viewModel = this.luckySpinViewModel;


        // Mask 0xf covers every source. Re-registering the LiveData here keeps the observers
        // tracking the current view model.
        if ((0xfL & dirtyFlags) != 0) {
            // With a null view model both LiveData locals stay null. Registering null in a slot
            // removes its earlier observer, so a cleared view model stops driving this binding.
            if (viewModel != null) {
                winNumberLiveData = viewModel.getWinNumberLiveData();
                winAmountLiveData = viewModel.getWinAmount();
            }

            // Local field ids 0 and 1 must match the ids checked in onFieldChange.
            updateLiveDataRegistration(0, winNumberLiveData);
            updateLiveDataRegistration(1, winAmountLiveData);

            if (winNumberLiveData != null) {
                winningNumber = winNumberLiveData.getValue();
            }

            if (winAmountLiveData != null) {
                winAmount = winAmountLiveData.getValue();
            }

            // Mask 0xd leaves out bit 2, so a change in win amount alone skips reformatting the
            // factor-based texts.
            if ((dirtyFlags & 0xdL) != 0) {
                Double factor = null;

                if (winningNumber != null) {
                    factor = winningNumber.getFactor();
                }

                // A null position or factor is shown as 0.
                String formattedFactor = AmountFormatter.formatRate(safeUnbox(factor));

                // Both strings use the same formatted factor as their format argument, so the
                // prize and hint texts always show the same rate.
                prizeCount = this.prizeText.getResources().getString(
                        R.string.lucky_spin_win_count,
                        formattedFactor
                );

                details = this.hintText.getResources().getString(
                        R.string.lucky_spin_details_description_text,
                        formattedFactor
                );
            }
            // A win amount that is null, or not yet emitted, is passed on as 0.0.
            unboxedWinAmount = safeUnbox(winAmount);
        }

        // Example: a new win amount alone gives flags 2, and 2 & 0xd is 0. The header, prize and
        // hint keep their text, while the win count below is redrawn with the new amount.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdaptersKt.luckySpinResultHeader(this.titleText, winningNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prizeText, prizeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, details);
        }

        // The win count depends on both the position and the amount, so any bit triggers it.
        if ((dirtyFlags & 0xfL) != 0) {
            // winningNumber may still be null here when no position has been emitted; the adapter
            // receives it as is.
            TextViewBindingAdaptersKt.luckySpinResultWinCount(this.winCountText, winningNumber, unboxedWinAmount);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is included in both masks, so a full invalidate rebinds everything.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Example: the winning-position LiveData emits with localFieldId 0, which sets bit 1, so
        // the next pass recomputes every text. Any id other than 0 or 1 returns false and marks
        // nothing.
        boolean changed = false;
        // The local field id selects which dirty bit to set. Only a fieldId of 0 (the whole value)
        // counts as a change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            // field 1 is the win amount
            MutableLiveData<?> winAmountData = (MutableLiveData<?>) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        // field 0 is the winning position
        LiveData<?> winNumberData = (LiveData<?>) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final void setViewModel(@Nullable LuckySpinViewModel luckySpinViewModel) {
        this.luckySpinViewModel = luckySpinViewModel;
        synchronized (this) {
            // Bit 4 falls in both masks, so a new view model re-registers the LiveData and
            // recomputes all texts on the next pass.
            dirtyFlags |= 4;
        }
        // 81 is the generated property id for the view model.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 81 is accepted; other ids return false and leave the view model unchanged.
        if (81 == variableId) {
            setViewModel((LuckySpinViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
