/*
 * Binding whose only view is a GuestMode widget. inflate builds it from the guest_mode_view_stub
 * layout through DataBindingUtil, which attaches the result to root only when attachToRoot is
 * true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvetia.belote.R;

import com.selvetia.belote.view.GuestMode;

public abstract class GuestModeBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final GuestMode guestMode;

  public GuestModeBinding(Object _bindingComponent, View _root, GuestMode guestMode) {
    super(_bindingComponent, _root, 0);
    this.guestMode = guestMode;
  }

    public static GuestModeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.guest_mode_view_stub, root, attachToRoot);
    }
}
