/*
 * Colours the root layout from a NotificationType. Setting the type marks bit 1 and requests a
 * rebind. executeBindings passes the current type, which may be null, to notificationColor
 * whenever bit 1 or the full-invalidation bit 2 is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.notification.NotificationType;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.textview.MaterialTextView;

public final class NotificationBinding2 extends NotificationItemBinding {

    public static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();

    static {
        // The info_text and close IDs go to slots 1 and 2, which the constructor hands to the
        // superclass as the text view and the image view.
        ID_INDEX_MAP.put(R.id.info_text, 1);
        ID_INDEX_MAP.put(R.id.close, 2);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public NotificationBinding2(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 is the root layout kept in rootLayout, and 1 and 2 hold the views mapped
        // by ID above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ID_INDEX_MAP));
    }

    private NotificationBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (AppCompatImageView) objects[2], (MaterialTextView) objects[1]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 2 so the first pass applies a colour even before any type is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setNotificationType(NotificationType NotificationType) {
        this.notificationType = NotificationType;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Both this bit and bit 2 from invalidateAll match the 0x3 mask in executeBindings, so
        // either one triggers the colour update.
        notifyPropertyChanged(78);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NotificationType notificationType = this.notificationType;

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdaptersKt.notificationColor(this.rootLayout, notificationType);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes id 78, the same id the setter notifies, to setNotificationType; other ids return
        // false.
        if (78 == variableId) {
            setNotificationType((NotificationType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
