/*
 * Fills the jackpot banner's amount text from the prize percentage. setPrizePercent stores the
 * value, sets bit 4 in dirtyFlags and requests a rebind. executeBindings later takes and clears
 * the flags under a lock, and when bit 4 or the full-rebind bit 8 is set it formats the percentage
 * into the amount string. The lock around dirtyFlags keeps setter updates and rebind passes from
 * losing each other's bits.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selvetia.belote.R;
import com.google.android.material.textview.MaterialTextView;
import app.util.AmountFormatter;

public final class JackpotBindingImpl extends JackpotBinding {

    /**
     * Views without binding tags are located by id and placed in slots 2 and 3 of the bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.congratulation, 2);
        sViewsWithIds.put(R.id.jackpot_image, 3);
    }

    public long dirtyFlags;

    public JackpotBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // Four slots in all: the tagged root layout at 0, the amount text at 1, and the two
        // id-mapped views.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private JackpotBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (MaterialTextView) bindings[1], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1L;
        MaterialTextView congratulationText = (MaterialTextView) bindings[2];
        AppCompatImageView jackpotImage = (AppCompatImageView) bindings[3];
        this.amountText.setTag(null);
        // Clears the layout tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets it be found again from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String amount = null;
        Double prizePercent = this.mPrizePercent;
        // Mask 12 covers the prize bit 4 and the full-rebind bit 8. For example, after
        // setPrizePercent(12.5) only bit 4 is set, 4 & 12 is nonzero, and the text is rebuilt.
        if ((dirtyFlags & 12L) != 0L) {
            // A null percentage unboxes to 0.0, so the amount is formatted from zero instead of
            // throwing.
            double unboxedPrizePercent = safeUnbox(prizePercent);
            String formattedPrizePercent = AmountFormatter.formatRate(unboxedPrizePercent);
            amount = this.amountText.getResources().getString(R.string.amd_string, formattedPrizePercent);
        }

        if ((dirtyFlags & 12L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amount);
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only the full-rebind bit.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final void resetJackpotAnimation() {
    }

    @Override
    public final void resetJackpot() {
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final void setPrizePercent(@Nullable Double prizePercent) {
        this.mPrizePercent = prizePercent;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        // Notifies with the same id that setVariable matches, then schedules the rebind.
        this.notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false, telling the caller this layout has no such variable.
        if (56 == variableId) {
            setPrizePercent((Double) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
