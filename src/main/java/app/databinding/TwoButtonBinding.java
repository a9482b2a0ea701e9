/*
 * Binding that exposes two MaterialButtons, storing the first constructor argument as btnContinue
 * and the second as btnDeposit. inflate builds it from the fragment_registration_complete layout
 * through DataBindingUtil. That method accepts a null root when attachToRoot is false, in which
 * case the result comes back unattached.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TwoButtonBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnDeposit;

  public TwoButtonBinding(Object _bindingComponent, View _root,
      MaterialButton firstButton, MaterialButton secondButton) {
    super(_bindingComponent, _root, 0);
    this.btnContinue = firstButton;
    this.btnDeposit = secondButton;
  }

    @androidx.annotation.NonNull
    public static TwoButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selvetia.belote.R.layout.fragment_registration_complete, root, attachToRoot);
    }
}
