/*
 * Binds a card's title, subtitle and click listener onto its views and redraws only what changed.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags under the lock and updates only the views whose bits are set.
 * Bit 0x1 is the listener, 0x2 the title, 0x4 the subtitle, and 0x8 marks a full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.belote.R;
import com.google.android.material.card.MaterialCardView;

public final class ActionCardBinding extends CardButtonBinding {

    public ActionCardBinding(DataBindingComponent scb,
                             View root) {
        this(scb, root, mapBindings(scb, root, 3,
                null, null));
    }

    private ActionCardBinding(DataBindingComponent scb,
                              View root, Object[] bindings) {
        super(scb, root, (TextView) bindings[1]
                , (MaterialCardView) bindings[0]
                , (TextView) bindings[2]);
        this.labelView.setTag(null);
        this.root.setTag(null);
        this.subtitleView.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets it be looked up from that
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Starts with bit 0x8 alone, so the first pass sets every view.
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
            // 8 alone makes every test in executeBindings true, because each mask there includes
            // 0x8.
            mDirtyFlags = 8;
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
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        String title = this.mTitle;
        String subtitle = this.subtitle;

        // Mask 0xa means title or full rebind. For example, after only setTitle the flags are 0x2,
        // so the label updates, while 0x9 and 0xc miss and the listener and subtitle are left as
        // they are.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.labelView, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.root.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    /**
     * Starts with every bit set; the constructor narrows it to 0x8 through invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Maps the variable ids to the matching setters; any other id returns false and stores
        // nothing.
        if (8 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (72 == variableId) {
            setTitle((String) variable);
        }
        else if (80 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
