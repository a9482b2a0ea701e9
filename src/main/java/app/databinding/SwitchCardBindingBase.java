/*
 * Abstract binding for a card holding a switch. A checked flag is set through a subclass setter
 * and kept in the public checked field. No observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchCardBindingBase extends ViewDataBinding {
  public final MaterialCardView card;

  public final SwitchMaterial switchView;

  public SwitchCardBindingBase(Object _bindingComponent, View _root, MaterialCardView card,
      SwitchMaterial switchView) {
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.switchView = switchView;
  }

  public abstract void setChecked(boolean checked);

  public boolean checked;
}
