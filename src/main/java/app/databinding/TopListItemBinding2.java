/*
 * Binds one row of a top list. A TopListItem supplies the multiplier, win amount and player
 * nickname, and a separate position Integer supplies the rank number. setItem sets bit 1,
 * setPosition bit 2 and invalidateAll bit 4. executeBindings clears the flags under the lock,
 * builds display strings only for the dirty inputs, and then writes just the views tied to those
 * inputs. Item and position can therefore change independently without touching each other's
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvetia.belote.R;
import com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt;
import com.selvetia.belote.data.model.response.takeRisk.TopListItem;
import com.google.android.material.textview.MaterialTextView;

import app.util.AmountFormatter;

public final class TopListItemBinding2 extends TopListItemBinding {
    public final MaterialTextView multipleCountText;
    public long dirtyFlags;

    public TopListItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Five slots, all found by binding tag: the root at 0, three text views passed to the
        // superclass at 1 to 3, and multipleCountText at 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    @Override
    public final void setItem(TopListItem topListItem) {
        this.mItem = topListItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer num) {
        this.mPosition = num;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String playerNickname;
        String multipleCount;
        String winAmountText;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TopListItem topListItem = this.mItem;
        Integer num = this.mPosition;
        String positionText = null;
        // Masks: 5 is item or all, and 6 is position or all. After setPosition(3) alone, dirty is
        // 2, so 2&5 = 0 skips every item view and 2&6 = 2 writes "3" into nameText.
        long itemDirty = 5 & dirty;
        if (itemDirty != 0) {
            Integer multiplier;
            Double winAmount;
            // A null item leaves the multiplier, amount and nickname null. The multiple-count
            // string and the amount are still formatted, from a null argument and from 0.0
            // respectively.
            if (topListItem != null) {
                multiplier = topListItem.getMultiplier();
                winAmount = topListItem.getWinAmount();
                playerNickname = topListItem.getPlayerNickname();
            } else {
                multiplier = null;
                winAmount = null;
                playerNickname = null;
            }
            String multiplierText = multiplier != null ? multiplier.toString() : null;
            // safeUnbox turns a null Double into 0.0, so a missing win amount is formatted as zero
            // instead of throwing on unboxing.
            double winAmountValue = ViewDataBinding.safeUnbox(winAmount);
            multipleCount = this.multipleCountText.getResources().getString(R.string.lucky_spin_multiple_count, multiplierText);
            winAmountText = AmountFormatter.formatAmount(winAmountValue);
        } else {
            multipleCount = null;
            winAmountText = null;
            playerNickname = null;
        }
        long positionDirty = dirty & 6;
        // A null position leaves positionText null, so nameText is cleared whenever bit 2 or 4 is
        // set.
        if (positionDirty != 0 && num != null) {
            positionText = num.toString();
        }
        if (itemDirty != 0) {
            TextViewBindingAdapter.setText(this.multipleCountText, multipleCount);
            // nameText is written by two branches: its background from the item here and its text
            // from the position below, so each input refreshes only its own part of the view.
            TextViewBindingAdaptersKt.luckySpinWinnerNumberBackgroundColor(this.nameText, topListItem);
            // Both nickname adapters write to scoreText, in this order, so whatever
            // playerNicknameOrMe sets is applied after luckySpinUserId.
            TextViewBindingAdaptersKt.luckySpinUserId(this.scoreText, playerNickname);
            TextViewBindingAdaptersKt.playerNicknameOrMe(this.scoreText, playerNickname);
            TextViewBindingAdapter.setText(this.rankText, winAmountText);
        }
        if (positionDirty != 0) {
            TextViewBindingAdapter.setText(this.nameText, positionText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TopListItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        MaterialTextView materialTextView = (MaterialTextView) bindings[4];
        this.multipleCountText = materialTextView;
        materialTextView.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        this.rankText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            setItem((TopListItem) variable);
        }
        else if (55 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
