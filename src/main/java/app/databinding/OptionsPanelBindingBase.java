package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Superclass for a panel with a message and two buttons; it declares no bound variables.
 */
public abstract class OptionsPanelBindingBase extends ViewDataBinding {
  /**
   * A compile-time constant, so its value is inlined wherever it is used.
   */
  public static final int DEFAULT_FLAGS = 0;

  public final MaterialButton btnBack;

  public final MaterialButton btnAction;

  public final MaterialTextView tvTitle;

  public OptionsPanelBindingBase(Object _bindingComponent, View _root,
      MaterialButton primaryButton, MaterialButton secondaryButton,
      MaterialTextView messageView) {
    // No observable fields, so the views are never rebound from data through this class.
    super(_bindingComponent, _root, 0);
    this.btnBack = primaryButton;
    this.btnAction = secondaryButton;
    this.tvTitle = messageView;
  }
}
