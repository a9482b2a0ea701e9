/*
 * Abstract binding for the quick login screen that exposes two buttons and two text views and
 * holds the QuickLoginViewModel, which subclasses store through setViewModel and getViewModel
 * returns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.authgraph.quicklogin.QuickLoginViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class QuickLoginBinding extends ViewDataBinding {

  public final MaterialButton backButton;

  public final MaterialButton nextButton;

  public final MaterialTextView titleText;

  public final TextView subtitleText;

  public QuickLoginViewModel mViewModel;

  public QuickLoginBinding(Object dataBindingComponent, View root, MaterialButton primaryButton,
      MaterialButton secondaryButton, MaterialTextView titleText, TextView subtitleText) {
    // Reserves four observable slots; primaryButton is stored as backButton and secondaryButton as
    // nextButton, so callers must pass the views in that order.
    super(dataBindingComponent, root, 4);
    this.backButton = primaryButton;
    this.nextButton = secondaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(QuickLoginViewModel quickLoginViewModel);

    public QuickLoginViewModel getViewModel() {
        return mViewModel;
    }
}
