/*
 * Abstract binding for a titled list that snaps to its items, exposing the list, an empty-state
 * text and title and subtitle texts, with a static inflate helper; it reserves no observable
 * slots.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView;
import com.selvetia.belote.R;

public abstract class SnapListBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final TextView emptyText;

  public final GravitySnapRecyclerView list;

  public final TextView titleText;

  public final TextView subtitleText;

  public SnapListBinding(Object _bindingComponent, View _root,
      TextView emptyText, GravitySnapRecyclerView snapList, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.emptyText = emptyText;
    // The snapList argument is stored as list.
    this.list = snapList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

    /**
     * DataBindingUtil returns the binding for R.layout.layout_score_view; it must be a subclass of
     * this type or the return fails with a ClassCastException.
     */
    public static SnapListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_score_view, root, attachToRoot);
    }
}
