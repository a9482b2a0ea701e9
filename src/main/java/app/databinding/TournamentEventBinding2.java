/*
 * Base binding for a tournament event item: an icon, several text views and a nested RecyclerView,
 * plus the TournamentEventTemplate that a subclass's setEvent supplies. bind wraps
 * DataBindingUtil.bind to get a typed binding from an inflated view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.data.model.response.TournamentEventTemplate;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TournamentEventBinding2 extends ViewDataBinding {
  public final RecyclerView betRangesRV;

  public final ShapeableImageView icon;

  public final MaterialTextView titleText;

  public final MaterialTextView dateText;

  public final MaterialTextView priceText;

  public final MaterialTextView statusText;

  public final MaterialTextView prizeText;

  public final MaterialTextView countText;

  public final MaterialTextView detailText;

  public TournamentEventTemplate mEvent;

  public TournamentEventBinding2(Object _bindingComponent, View _root,
      RecyclerView eventList, ShapeableImageView icon, MaterialTextView titleText,
      MaterialTextView dateText, MaterialTextView priceText, MaterialTextView statusText,
      MaterialTextView prizeText, MaterialTextView countText, MaterialTextView detailText) {
    super(_bindingComponent, _root, 0);
    // The eventList constructor parameter is stored as betRangesRV.
    this.betRangesRV = eventList;
    this.icon = icon;
    this.titleText = titleText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.prizeText = prizeText;
    this.countText = countText;
    this.detailText = detailText;
  }

  public abstract void setEvent(TournamentEventTemplate event);

  public static final int DEFAULT_INDEX = 0;

    /**
     * DataBindingUtil.bind returns the binding already attached to the view or creates one. The
     * return type is inferred from the call, so a view whose binding has another type fails with
     * ClassCastException at the call site.
     */
    public static TournamentEventBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    public TournamentEventTemplate getEvent() {
        return mEvent;
    }
}
