/*
 * Abstract binding for a notification row made of an icon view and a message text view, taking a
 * NotificationType variable through the abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.notification.NotificationType;
import com.google.android.material.textview.MaterialTextView;

public abstract class NotificationItemBinding extends ViewDataBinding {
     public NotificationType notificationType;
     public final AppCompatImageView iconView;
     public final MaterialTextView messageView;

    public NotificationItemBinding(Object obj, View view, AppCompatImageView iconView, MaterialTextView messageView) {
        // No observable fields are tracked. This class defines no getter, so notificationType is
        // read directly from the public field.
        super(obj, view, 0);
        this.iconView = iconView;
        this.messageView = messageView;
    }

    public abstract void setNotificationType(NotificationType notificationType);

}
