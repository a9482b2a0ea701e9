/*
 * Base binding for a clickable container with one label. It holds three text values and a click
 * listener, and their setters are left to a concrete subclass. Each getter returns its field as
 * last stored, which is null until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonTextBinding extends ViewDataBinding {
  public final MaterialTextView label;

  public final ConstraintLayout container;

  public String mFirstText;

  public View.OnClickListener mClickListener;

  public String mSecondText;

  public String mThirdText;

  public ButtonTextBinding(Object _bindingComponent, View _root,
      MaterialTextView label, ConstraintLayout container) {
    // Passing 0 means the base class tracks no observable fields for this layout.
    super(_bindingComponent, _root, 0);
    this.label = label;
    this.container = container;
  }

  public abstract void setFirstText(String FirstText);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setSecondText(String SecondText);

  public abstract void setThirdText(String ThirdText);

  /**
   * The value 0 equals View.VISIBLE on Android.
   */
  public static final int DEFAULT_VISIBILITY = 0;

    public String getThirdText() {
        return mThirdText;
    }

    public String getFirstText() {
        return mFirstText;
    }

    public String getSecondText() {
        return mSecondText;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
