/*
 * Abstract binding that exposes a loader layout's root FrameLayout, reserves no observable slots
 * and offers a static inflate helper for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import com.selvetia.belote.R;

public abstract class FrameLayoutBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final FrameLayout rootLayout;

  public FrameLayoutBinding(Object dataBindingComponent, View root, FrameLayout rootLayout) {
    super(dataBindingComponent, root, 0);
    this.rootLayout = rootLayout;
  }

    /**
     * Returns the binding DataBindingUtil creates for R.layout.circle_loader_view; that binding
     * must extend this class or the return fails with a ClassCastException.
     */
    public static FrameLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.circle_loader_view, root, attachToRoot);
    }
}
