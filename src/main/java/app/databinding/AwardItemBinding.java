/*
 * Binds one Award to a row of four text views. setAward stores the object and sets bit 1, and
 * invalidateAll sets bit 2; requestRebind then leads to executeBindings, which reads and clears
 * the flags under the lock and rewrites all four texts when either bit is set. The view array
 * comes from mapBindings, which also puts the barrier at index 5 through sViewsWithIds. No field
 * or LiveData is observed, so onFieldChange always declines.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.belote.R;
import com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt;
import com.selvetia.belote.data.model.response.Award;
import com.google.android.material.textview.MaterialTextView;

public final class AwardItemBinding
extends AwardBinding {

    /**
     * Gives the barrier, which has no binding expression, a fixed slot (5) in the array
     * mapBindings fills, so the six-slot array lines up with the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.barrier, 5);
    }

    public AwardItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private AwardItemBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        super(bindingComponent, view, (MaterialTextView)objectArray[1], (MaterialTextView)objectArray[4], (MaterialTextView)objectArray[2], (MaterialTextView)objectArray[3]);
        Barrier barrier = (Barrier)objectArray[5];
        // Every bit is set until invalidateAll narrows it to bit 2 just below, so
        // hasPendingBindings reports true from here on.
        this.dirtyFlags = -1L;
        this.nameText.setTag(null);
        ((ConstraintLayout)objectArray[0]).setTag(null);
        this.valueText.setTag(null);
        this.rankText.setTag(null);
        this.dateText.setTag(null);
        // Stores this object on the root under the dataBinding tag so the library can find the
        // binding from the view later.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void setAward(Award award) {
        this.mAward = award;
        // The flag is set under the same lock executeBindings uses to read and clear it, so a
        // change made during a rebind is kept for the next one.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Id 2 is the one setVariable routes to setAward.
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Award award = this.mAward;
        double point = 0.0;
        int prizePlace = 0;
        String prizeText = null;
        // Bit 1 means the award changed and bit 2 means a full refresh; with neither set, no view
        // is touched.
        long awardFlags = flags & 3L;
        String playerNickName;
        String pointText;
        if (awardFlags != 0L) {
            if (award != null) {
                playerNickName = award.getPlayerNickName();
                prizePlace = award.getPrizePlace();
                point = award.getPoint();
                prizeText = award.getPrizeFormatted();
            } else {
                playerNickName = null;
                prizePlace = 0;
            }
            // Both strings are formatted even for a null award: the point then stays 0.0 and the
            // prize argument stays null. For a point of 12.5 the resource is formatted with Double
            // 12.5.
            pointText = this.dateText.getResources().getString(R.string.point, Double.valueOf(point));
            prizeText = this.valueText.getResources().getString(R.string.amd_string, prizeText);
        } else {
            playerNickName = null;
            pointText = null;
        }
        if (awardFlags != 0L) {
            // The place goes through the position adapter and the nickname through the
            // tournamentId adapter; what they render is decided in those adapters.
            TextViewBindingAdaptersKt.position(this.nameText, prizePlace);
            TextViewBindingAdapter.setText(this.valueText, prizeText);
            TextViewBindingAdaptersKt.tournamentId(this.rankText, playerNickName);
            TextViewBindingAdapter.setText(this.dateText, pointText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone stands for a full refresh; because it falls inside the 3 mask in
            // executeBindings, it forces every text to be rewritten.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell the variable does not belong to this
        // layout.
        if (2 == variableId) {
            setAward((Award) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
