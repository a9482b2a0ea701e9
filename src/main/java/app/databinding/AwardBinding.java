/*
 * Holds the four text views of an award row together with the Award they show. A concrete subclass
 * must implement setAward, and getAward only reads back mAward, which stays null until something
 * assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.response.Award;
import com.google.android.material.textview.MaterialTextView;

public abstract class AwardBinding extends ViewDataBinding {
  public final MaterialTextView nameText;

  public final MaterialTextView valueText;

  public final MaterialTextView rankText;

  public final MaterialTextView dateText;

  public Award mAward;

  public AwardBinding(Object _bindingComponent, View _root,
      MaterialTextView nameText, MaterialTextView valueText, MaterialTextView rankText,
      MaterialTextView dateText) {
    // The third argument 0 tells ViewDataBinding that this layout watches no observable fields, so
    // no change listeners are registered for it.
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.valueText = valueText;
    this.rankText = rankText;
    this.dateText = dateText;
  }

  public abstract void setAward(Award award);

    public Award getAward() {
        return mAward;
    }
}
