/*
 * Abstract binding for a notification layout that exposes its buttons, text views and icons as
 * public final fields and holds the NotificationParams a subclass receives through setParams; it
 * reserves no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.notification.NotificationParams;

public abstract class NotificationBinding extends ViewDataBinding {

  public final Button primaryButton;

  public final Button secondaryButton;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final TextView titleText;

  public final TextView bodyText;

  public final TextView footerText;

  public final TextView detailText;

  public final TextView actionText;

  public final ImageView badgeIcon;

  public final ImageView closeIcon;

  public final ImageView extraIcon;

  public NotificationParams params;

  /**
   * Arguments are stored by position, so callers must pass the views in exactly this order;
   * swapping two views of the same type would still compile and bind the wrong view.
   */
  public NotificationBinding(Object dataBindingComponent, View root, Button primaryButton,
      Button secondaryButton, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      TextView titleText, TextView bodyText, TextView footerText, TextView detailText,
      TextView actionText, ImageView badgeIcon, ImageView closeIcon, ImageView extraIcon) {
    super(dataBindingComponent, root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.detailText = detailText;
    this.actionText = actionText;
    this.badgeIcon = badgeIcon;
    this.closeIcon = closeIcon;
    this.extraIcon = extraIcon;
  }

  public abstract void setParams(NotificationParams notificationParams);
}
