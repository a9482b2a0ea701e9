/*
 * Binds one card-theme item to a card view. The item's name goes to a text view, and its four
 * drawables become the background and image of a front and a back image view. setItem stores the
 * item and sets dirty bit 1, and invalidateAll replaces the flags with bit 2. executeBindings
 * reads and clears the flags under the object lock, then pushes values to the views when either
 * bit is set.
 */
package databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.CardsThemeItemBinding;

import com.selvetia.belote.R;
import com.selvetia.belote.data.model.enums.CardsTheme;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CardsThemeItemBindingImpl extends CardsThemeItemBinding {
    /**
     * Dirty bits: 1 means the item changed and 2 means a full refresh. The field starts with every
     * bit set until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1;

    public CardsThemeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for four binding positions, matching the casts in the next constructor:
        // 0 card, 1 front image, 2 back image, 3 name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // bindings holds the layout's views, indexed by binding position
    private CardsThemeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (MaterialCardView) bindings[0], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[3]);
        this.backImage.setTag(null);
        this.card.setTag(null);
        this.frontImage.setTag(null);
        this.nameText.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be found again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills all four views.
        invalidateAll();
    }

    @Override
    public final void setItem(CardsTheme.Item mItem) {
        this.mItem = mItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers with id 70, the same id setVariable routes to this setter.
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing inside the lock means a setter running during the pass sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CardsTheme.Item item = this.mItem;
        // Mask 3 covers both the item bit and the full-refresh bit.
        long j = dirtyFlags & 3;
        String str = null;
        Drawable backBg = null;
        Drawable frontSrc = null;
        Drawable backSrc = null;
        Drawable frontBg = null;
        if (j != 0) {
            // A null item leaves every value null, so both images lose their background and
            // drawable and the name text is set to null.
            if (item != null) {
                Drawable backBg2 = item.getBackBg();
                Drawable frontSrc2 = item.getFrontSrc();
                Drawable backSrc2 = item.getBackSrc();
                Drawable frontBg2 = item.getFrontBg();
                str = item.getName();
                backBg = backBg2;
                backSrc = backSrc2;
                frontSrc = frontSrc2;
                frontBg = frontBg2;
            }
            if (j != 0) {
                this.backImage.setBackground(backBg);
                this.backImage.setImageDrawable(backSrc);
                this.frontImage.setBackground(frontBg);
                this.frontImage.setImageDrawable(frontSrc);
                TextViewBindingAdapter.setText(this.nameText, str);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observed fields, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 70 returns false and leaves the binding unchanged.
        if (70 == variableId) {
            setItem((CardsTheme.Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
