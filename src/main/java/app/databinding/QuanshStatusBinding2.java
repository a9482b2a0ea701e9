/*
 * Binds a status card in which a QuanshSurStatus picks both the icon and whether the card is
 * shown. setStatus marks bit 0x1 and requests a rebind. executeBindings derives extra bits on its
 * local copy of the flags to decide which parts of the status to read, then applies icon and
 * visibility together.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.enums.QuanshSurStatus;
import com.google.android.material.card.MaterialCardView;

public final class QuanshStatusBinding2 extends QuanshCardBindingBase {

    // dirty flag: 0x1 status, 0x2 initial binding
    public long dirtyFlags = -1L;
    public QuanshStatusBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: card 0, icon 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private QuanshStatusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (MaterialCardView) bindings[0]
            );
        this.icon.setTag(null);
        this.card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The flags become 0x2, which the 0x3 mask in executeBindings covers, so the first pass sets
     * both icon and visibility.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setStatus(QuanshSurStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 57 is notified here and is the id setVariable routes to this setter.
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // status != null
        boolean statusJavaLangObjectNull = false;
        // status == QuanshSurStatus.NONE
        boolean statusNONE = false;
        // status
        QuanshSurStatus status = this.mStatus;
        // status != null ? status.getIcon() : 0
        int statusJavaLangObjectNullStatusGetIcon = 0;

        // (dirtyFlags & 0x3L) != 0
        boolean dirtyFlagsAndL = (dirtyFlags & 0x3L) != 0;
        // Runs only when the status bit or the initial bit is set.
        if (dirtyFlagsAndL) {
            // status != null
            statusJavaLangObjectNull = (status) != (null);
            // A non-null status adds bits 0x8 and 0x20 to the local copy; they gate the NONE
            // comparison and the getIcon read below and never reach the field.
            if(statusJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // status == QuanshSurStatus.NONE
            statusNONE = (status) == (QuanshSurStatus.NONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (status != null) {
                // read status.getIcon()
                statusJavaLangObjectNullStatusGetIcon = status.getIcon();
            }
        }

        if (dirtyFlagsAndL) {
            // With a null status the icon falls back to R.drawable.ic_empty and the card gets
            // false; NONE keeps its own icon but also gets false; any other status shows its icon
            // with true.
            ViewBindingAdaptersKt.srcCompat(this.icon, (statusJavaLangObjectNull) ? (statusJavaLangObjectNullStatusGetIcon) : (R.drawable.ic_empty));
            ViewBindingAdaptersKt.show(this.card, (statusNONE) ? false : (statusJavaLangObjectNull));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (57 == variableId) {
            setStatus((QuanshSurStatus) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
