/*
 * Abstract binding for a card with one icon, driven by a QuanshSurStatus. A subclass setter stores
 * the status in mStatus and getStatus returns it. No observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.enums.QuanshSurStatus;
import com.google.android.material.card.MaterialCardView;

public abstract class QuanshCardBindingBase extends ViewDataBinding {
  public final ImageView icon;

  public final MaterialCardView card;

  public QuanshCardBindingBase(Object _bindingComponent, View _root, ImageView icon,
      MaterialCardView card) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.card = card;
  }

  public abstract void setStatus(QuanshSurStatus status);

  public QuanshSurStatus mStatus;

    public QuanshSurStatus getStatus() {
        return mStatus;
    }
}
