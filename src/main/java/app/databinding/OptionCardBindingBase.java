/*
 * Abstract binding for an option card with an image, a title, a subtitle and a title-only text
 * view. Subclass setters supply a click handler, title, subtitle and icon. Title and icon have
 * getters, while the click handler and subtitle are exposed only as public fields.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class OptionCardBindingBase extends ViewDataBinding {
  public final AppCompatImageView image;

  public final TextView titleView;

  public final MaterialCardView card;

  public final TextView subtitleView;

  public final TextView titleOnlyView;

  public OptionCardBindingBase(Object _bindingComponent, View _root, AppCompatImageView image,
      TextView titleView, MaterialCardView card, TextView subtitleView, TextView actionView) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.titleView = titleView;
    this.card = card;
    this.subtitleView = subtitleView;
    // The constructor's actionView argument is stored as titleOnlyView.
    this.titleOnlyView = actionView;
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setIcon(Drawable icon);

  public View.OnClickListener clickHandler;

  public Drawable mIcon;

  public String mTitle;

  public String subtitle;

    public String getTitle() {
        return mTitle;
    }

    public Drawable getIcon() {
        return mIcon;
    }
}
