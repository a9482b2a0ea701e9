/*
 * Keeps the stake sheet's views in step with a StakeViewModel and a click listener through a set
 * of dirty bits. Setters and observed LiveData changes set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, then rewrites only the views whose
 * mask matches. On a full rebind it also installs a text watcher whose listener writes typed text
 * back into the view model's stake, which closes the two-way loop. The three LiveData are observed
 * in slots 0 to 2 and are registered again whenever the view model changes or a full rebind is
 * due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.lobby.game.bottomsheet.viewmodel.StakeViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Stake amount sheet: the input edits viewModel.stake both ways, the title shows the possible win
 * and the confirm button is enabled while the stake is valid and calls the click listener.
 */
public final class BottomSheetStakeAmountBinding extends StakeSheetBinding {
    public static final SparseIntArray sViewsWithIds = null;

    // slot 0 root, 1 title, 2 input layout, 3 input, 4 confirm button
    public long mDirtyFlags = -1L;

    /**
     * The watcher installed in executeBindings calls this on each edit, and it copies the current
     * text into viewModel.stake; with no view model or a null stake the edit is not stored. The
     * new stake value comes back through onFieldChange as bit 0x1 and writes the same text again,
     * which TextViewBindingAdapter.setText ignores when the text is unchanged.
     */
    public final InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText);
            StakeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> stake = viewModel.getStake();
                if (stake != null) {
                    stake.setValue(text);
                }
            }
        }
    };

    public BottomSheetStakeAmountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BottomSheetStakeAmountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on slot 3 being the input, 1 the title, 4 the button and 2 the input
        // layout, as the slot comment above states.
        super(bindingComponent, root, (TextInputEditText) bindings[3], (MaterialTextView) bindings[1],
                (AppCompatButton) bindings[4], (TextInputLayout) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.inputLayout.setTag(null);
        this.editText.setTag(null);
        this.confirmButton.setTag(null);
        // Storing the binding under R.id.dataBinding lets lookups from the root view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than or-ing drops the initial -1 and leaves only bit 0x20, which
            // every mask in executeBindings includes.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 81 and 8 are the same ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type fails its cast.
        if (81 == variableId) {
            setViewModel((StakeViewModel) variable);
        }
        else if (8 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable StakeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in masks 0x2f, 0x29, 0x2a and 0x2c, so a new view model registers all
            // three LiveData again and rewrites the input, the title and the button state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 0x10 reaches only mask 0x30, which attaches the click listener again; nothing
            // else is rebound.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 stake, 1 possible win, 2 stake validity
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == com.selvetia.belote.BR._all) {
            // Slot n maps to bit 1 << n, so stake, possible win and validity set 0x1, 0x2 and 0x4.
            // Only BR._all changes count; any other field id returns false and causes no rebind.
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
            // Reading and clearing under the same lock means a setter or LiveData change during
            // this pass sets fresh bits, and those are handled in the next pass.
            mDirtyFlags = 0;
        }
        StakeViewModel viewModel = mViewModel;
        View.OnClickListener clickListener = mClickListener;
        LiveData<String> stake = null;
        LiveData<String> possibleWin = null;
        LiveData<Boolean> isStakeValid = null;
        String stakeValue = null;
        String possibleWinValue = null;
        boolean stakeValid = false;
        // Mask 0x2f covers the three LiveData bits, the view-model bit 0x8 and the full bit 0x20,
        // but not the click bit 0x10. A change of click listener alone leaves the values at their
        // null and false defaults, and no later mask then reads them.
        if ((dirtyFlags & 0x2fL) != 0) {
            if (viewModel != null) {
                stake = viewModel.getStake();
                possibleWin = viewModel.getPossibleWin();
                isStakeValid = viewModel.isStakeValid();
            }
            // Registering in fixed slots 0 to 2 routes later changes to onFieldChange with that
            // slot. Passing null, as happens with no view model, drops the slot's previous
            // observer.
            updateLiveDataRegistration(0, stake);
            updateLiveDataRegistration(1, possibleWin);
            updateLiveDataRegistration(2, isStakeValid);
            if (stake != null) {
                stakeValue = stake.getValue();
            }
            if (possibleWin != null) {
                possibleWinValue = possibleWin.getValue();
            }
            if (isStakeValid != null) {
                // safeUnbox turns a null value into false, so the button stays disabled until
                // validity has a value.
                stakeValid = safeUnbox(isStakeValid.getValue());
            }
        }
        // 0x29 is the stake bit, the view-model bit and the full bit. Example: a typed stake sets
        // 0x1. Then 0x1 & 0x29 is nonzero while 0x1 & 0x2a and 0x1 & 0x2c are zero, so only the
        // input is rewritten.
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.editText, stakeValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, possibleWinValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.confirmButton.setEnabled(stakeValid);
        }
        // A null listener is passed on as is.
        if ((dirtyFlags & 0x30L) != 0) {
            this.confirmButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only bit 0x20 reaches this, so the watcher is set up on the first pass and on later
            // invalidateAll calls, never on value changes.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextandroidTextAttrChanged);
        }
    }
}
