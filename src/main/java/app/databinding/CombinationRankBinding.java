/*
 * Declares the views and bindable values for a combination row with a check box, a title and six
 * rank buttons, each rank button being its own RankSelectionBinding. The view fields are fixed at
 * construction. The setters are abstract, and the m-prefixed values they stand for are public
 * fields read back by the getters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.game.popup.OnCombinationRankChosenCallBack;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CombinationRankBinding extends ViewDataBinding {
  public final MaterialCheckBox checkBox;

  public final LinearLayout rootLayout;

  public String mTitle;

  public final RankSelectionBinding rankButton1;

  public final RankSelectionBinding rankButton2;

  public final RankSelectionBinding rankButton3;

  public final RankSelectionBinding rankButton4;

  public final RankSelectionBinding rankButton5;

  public final RankSelectionBinding rankButton6;

  public final ConstraintLayout contentLayout;

  public boolean mSelected;

  public boolean mEnabled;

  public OnCombinationRankChosenCallBack mRankCallback;

  public final TextView titleView;

  public boolean mVisible;

  public CombinationRankBinding(Object _bindingComponent, View _root,
      MaterialCheckBox checkBox, LinearLayout rootLayout, RankSelectionBinding rankButton1,
      RankSelectionBinding rankButton2, RankSelectionBinding rankButton3,
      RankSelectionBinding rankButton4, RankSelectionBinding rankButton5,
      RankSelectionBinding rankButton6, ConstraintLayout contentLayout, TextView titleView) {
    // The third argument reserves six local field-observer slots in the parent binding.
    super(_bindingComponent, _root, 6);
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.rankButton1 = rankButton1;
    this.rankButton2 = rankButton2;
    this.rankButton3 = rankButton3;
    this.rankButton4 = rankButton4;
    this.rankButton5 = rankButton5;
    this.rankButton6 = rankButton6;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }

  /**
   * Each abstract setter is left to a subclass, which decides how the value is stored and when
   * views refresh.
   */
  public abstract void setTitle(String title);

  public abstract void setSelected(boolean selected);

  public abstract void setEnabled(boolean enabled);

  public abstract void setRankCallback(OnCombinationRankChosenCallBack rankCallback);

  public abstract void setVisible(boolean visible);

    /**
     * The getters only read the fields; nothing in this class writes them, so until a subclass
     * setter or a direct write assigns them they return null or false.
     */
    public String getTitle() {
        return mTitle;
    }

    public boolean getSelected() {
        return mSelected;
    }

    public boolean getEnabled() {
        return mEnabled;
    }

    public OnCombinationRankChosenCallBack getRankCallback() {
        return mRankCallback;
    }

    public boolean getVisible() {
        return mVisible;
    }
}
