/*
 * Binds a label, a value and a selected flag onto a card that has label, value and hint text
 * views. The dirty bits are 0x1 for the label, 0x2 for the value, 0x4 for selected and 0x8 for a
 * full refresh. Each block in executeBindings masks its own bit together with 0x8; for example,
 * 0xa (0x2|0x8) redoes the value-driven views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.belote.R;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.card.MaterialCardView;

public final class PlayerCardBinding extends LabelValueCardBinding {

  /**
   * -1 sets every bit until the constructor's invalidateAll narrows it to 0x8.
   */
  public long mDirtyFlags = -1L;

  public PlayerCardBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns 4 views: index 0 is cast to the card type, and indexes 1 to 3 are cast
    // to text views for the super call.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private PlayerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (MaterialCardView) bindings[0],
        (TextView) bindings[2], (TextView) bindings[3]);
    this.labelView.setTag(null);
    this.card.setTag(null);
    this.valueView.setTag(null);
    this.hintView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    java.lang.String label = mLabel;
    java.lang.String value = mValue;
    java.lang.Boolean selected = mSelected;
    boolean valueNotNull = false;
    boolean valueNull = false;
    boolean selectedBoolean = false;

    // The two flags are always opposite. valueNotNull goes to show for labelView and hintView, and
    // valueNull goes to show for valueView. For example, value "12" passes true to the first two
    // and false to valueView, while a null value does the reverse.
    if ((dirtyFlags & 0xaL) != 0) {
        // read value != null
        valueNotNull = value != null;
        // read value == null
        valueNull = value == null;
    }
    // safeUnbox turns a null Boolean into false, so an unset selected leaves the card disabled.
    if ((dirtyFlags & 0xcL) != 0) {
        // read selected, null counts as false
        selectedBoolean = safeUnbox(selected);
    }
    // Runs when the label (0x1) or a full refresh (0x8) is pending, and writes the label string
    // into both labelView and valueView.
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.labelView, label);
        TextViewBindingAdapter.setText(this.valueView, label);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        ViewBindingAdaptersKt.show(this.labelView, valueNotNull);
        ViewBindingAdaptersKt.show(this.valueView, valueNull);
        TextViewBindingAdapter.setText(this.hintView, value);
        ViewBindingAdaptersKt.show(this.hintView, valueNotNull);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // The card's enabled state follows selected; null counts as false, as computed above.
        this.card.setEnabled(selectedBoolean);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x8 is set, and every mask in executeBindings includes it, so the next pass rewrites
      // all views.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setSelected(Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // 19, 24 and 80 are the variable ids that setVariable maps to selected, label and value.
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setLabel(String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Override
  public void setValue(java.lang.String Value) {
    this.mValue = Value;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (24 == variableId) {
            setLabel((String) variable);
        }
        else if (80 == variableId) {
            setValue((java.lang.String) variable);
        }
        else {
            // Unknown ids return false without touching any field.
            variableSet = false;
        }
        return variableSet;
    }
}
