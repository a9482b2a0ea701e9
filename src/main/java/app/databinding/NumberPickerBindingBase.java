/*
 * Abstract binding exposing a number picker, a button and a title view. Its label variable is set
 * by subclasses, kept in mLabel and read back by getLabel. No observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class NumberPickerBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final NumberPicker picker;

  public final AppCompatButton button;

  public final MaterialTextView title;

  public NumberPickerBindingBase(Object _bindingComponent, View _root, NumberPicker picker,
      AppCompatButton button, MaterialTextView title) {
    super(_bindingComponent, _root, 0);
    this.picker = picker;
    this.button = button;
    this.title = title;
  }

  public abstract void setLabel(String label);

  /**
   * Holds the label passed to the subclass setter, and is null until a value is stored.
   */
  public String mLabel;

    public String getLabel() {
        return mLabel;
    }
}
