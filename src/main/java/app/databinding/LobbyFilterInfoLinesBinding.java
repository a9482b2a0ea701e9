/*
 * Shows a title and a subtitle taken from the inherited firstText and secondText. Each setter
 * stores its string, sets its own dirty bit, notifies observers under the property id and asks for
 * a rebind. executeBindings then takes and clears the flags and writes only the text views whose
 * bits are set. setVariable routes the same two ids to those setters, so both paths behave alike.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvetia.belote.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Title and subtitle are bound from the inherited firstText and secondText. Bits: 1 = title, 2 =
 * subtitle, 4 = invalidate.
 */
public final class LobbyFilterInfoLinesBinding extends StringPairBinding {

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 4 before any pass runs.
     */
    public long dirtyFlags = -1L;

    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;


    public LobbyFilterInfoLinesBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view);
        // There are no ids without tags, so null is passed instead of an id table. Slots 0 to 2
        // come from the layout tags.
        final Object[] allBindings = mapBindings(component, view, 3, null, null);
        final LinearLayout item = (LinearLayout) allBindings[0];
        // The tags only served mapBindings in locating the views, so they are cleared once the
        // views are found. The root then carries this binding under R.id.dataBinding.
        item.setTag(null);
        this.titleText = (MaterialTextView) allBindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (MaterialTextView) allBindings[2];
        this.subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;

        String title = null;
        String subtitle = null;



        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Both values are read after the flags are cleared, so a value set during this pass
        // triggers another rebind.
        title=this.firstText;
        subtitle=this.secondText;



        // Mask 6 means that changing only the title leaves the subtitle view untouched.
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);

        }


        // Example: after only setFirstText the flags are 1. Then 1 & 6 is 0 and the subtitle is
        // skipped, while 1 & 5 is 1 and the title is set.
        if ((dirtyFlags & 5L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, title);
        }


    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks, so a full invalidate sets both texts.
            this.dirtyFlags = 4;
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
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final void setFirstText(@Nullable java.lang.String firstText) {
        this.firstText = firstText;
        synchronized (this) {
            // OR keeps bits set by an earlier change that has not yet been executed, so setting
            // both texts before one pass updates both views.
            dirtyFlags |= 1;
        }
        // 72 and 80 are the generated property ids for the two texts.
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    @SuppressLint("RestrictedApi")
    public final void setSecondText(@Nullable java.lang.String secondText) {
        this.secondText = secondText;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (72 == variableId) {
            // The cast means a non-String value for id 72 throws ClassCastException instead of
            // returning false.
            setFirstText((java.lang.String) variable);
        }
        else if (80 == variableId) {
            setSecondText((java.lang.String) variable);
        }
        else {
            // Unknown ids return false and change nothing, so the caller learns the variable does
            // not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }
}
