package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView;

/**
 * List section base with title, subtitle and an empty-state text; nothing is observed.
 */
public abstract class SnapListBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final TextView emptyText;

  public final GravitySnapRecyclerView snapList;

  public final TextView titleText;

  public final TextView subtitleText;

  public SnapListBinding(Object _bindingComponent, View _root,
      TextView emptyText, GravitySnapRecyclerView snapList, TextView titleText, TextView subtitleText) {
    // No observed fields, so this binding never reacts to data on its own.
    super(_bindingComponent, _root, 0);
    this.emptyText = emptyText;
    this.snapList = snapList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
