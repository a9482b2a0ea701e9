/*
 * Abstract binding for a labelled switch with three public values: a checked state, a change
 * listener and a label. All three setters are abstract, only the label has a getter, and the
 * nullable Boolean lets the checked state stay unset.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchBinding extends ViewDataBinding {
  public Boolean checked;

  public CompoundButton.OnCheckedChangeListener checkedListener;

  public String mLabel;

  public SwitchBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setOnCheckedChange(@Nullable CompoundButton.OnCheckedChangeListener checkedListener);

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setLabel(@Nullable String label);

    public String getLabel() {
        return mLabel;
    }
}
