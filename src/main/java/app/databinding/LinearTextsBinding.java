/*
 * Base binding for a LinearLayout with two text labels and two string values, whose setters a
 * subclass implements; the getters return what was last stored in mFirstValue and mSecondValue,
 * which is null before anything is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextsBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public String mFirstValue;

  public String mSecondValue;

  public LinearTextsBinding(Object _bindingComponent, View _root,
      LinearLayout container, TextView firstLabel, TextView secondLabel) {
    // Passing 0 registers no observable fields.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  public abstract void setFirstValue(String FirstValue);

  public abstract void setSecondValue(String SecondValue);

    public String getFirstValue() {
        return mFirstValue;
    }

    public String getSecondValue() {
        return mSecondValue;
    }
}
