/*
 * Holds the back button, action button and title view for the toolbar_main layout. The fields are
 * fixed at construction, and inflate returns the concrete binding that DataBindingUtil creates.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Superclass for the main toolbar: a title and two buttons; it declares no bound variables.
 */
public abstract class MainToolbarBindingBase extends ViewDataBinding {
  /**
   * A compile-time constant, so its value is inlined wherever it is used.
   */
  public static final int DEFAULT_FLAGS = 0;

  public final MaterialButton btnBack;

  public final MaterialButton btnAction;

  public final MaterialTextView tvTitle;

  public MainToolbarBindingBase(Object _bindingComponent, View _root,
      MaterialButton primaryButton, MaterialButton secondaryButton,
      MaterialTextView messageView) {
    // No observable fields, so the views are never rebound from data through this class.
    super(_bindingComponent, _root, 0);
    // Parameter names differ from the fields: primaryButton goes to btnBack, secondaryButton to
    // btnAction and messageView to tvTitle.
    this.btnBack = primaryButton;
    this.btnAction = secondaryButton;
    this.tvTitle = messageView;
  }

  public static MainToolbarBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned root is not yet added to root, and the caller must
    // attach it.
    return DataBindingUtil.inflate(inflater, R.layout.toolbar_main, root, attachToRoot);
  }
}
